/*
 * Confirm handler for a tips dialog: if the attached checkbox is ticked, it records a flag in the
 * activity's private "configs" preferences. It then hands the dialog to the dialog's callback in
 * every case.
 */
package app.velmenix;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

public class ConfirmClickListener implements View.OnClickListener {

    public final TipsDialog dialog;
    public final CheckBox checkBox;

    public ConfirmClickListener(TipsDialog dialog, CheckBox checkBox) {
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        if (checkBox.isChecked()) {
            SharedPreferences sp = dialog.activity.getSharedPreferences("configs", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            // Stores false under "isShowTips"; nothing is written when the box is unticked.
            edit.putBoolean("isShowTips", false);
            // commit() writes synchronously on the calling thread before the callback runs.
            edit.commit();
        }
        TipsDialog.Callback action = TipsDialog.getAction(dialog);
        // The callback must be non-null, or this call throws NullPointerException.
        action.onDialogShow(dialog);
    }

}
