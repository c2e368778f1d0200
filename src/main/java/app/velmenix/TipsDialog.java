/*
 * Dialog subclass that carries a Callback, invoked by ConfirmClickListener with this dialog as
 * argument.
 */
package app.velmenix;

import android.app.Activity;

public class TipsDialog extends VelmeNixDialog {

    public Callback action;

    public TipsDialog(Activity activity, Callback action) {
        super(activity);
        this.action = action;
    }

    /**
     * Static accessor returning the callback stored at construction; null if none was passed.
     */
    public static Callback getAction(TipsDialog dialog) {
        return dialog.action;
    }

    /**
     * Told by ConfirmClickListener when the tips are confirmed.
     */
    public interface Callback {
        void onDialogShow(VelmeNixDialog dialog);
    }

}
