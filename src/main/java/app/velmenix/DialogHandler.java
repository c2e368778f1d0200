/*
 * Runs dialog show and dismiss requests for a VelmeNixDialog on the handler's thread, chosen by
 * the message code.
 */
package app.velmenix;

import android.os.Handler;
import android.os.Message;

public class DialogHandler extends Handler {

    public final VelmeNixDialog owner;

    public DialogHandler(VelmeNixDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Code 96 shows the dialog; arg1 equal to 1 makes it cancelable, and any other value
            // does not.
            case 96:
                boolean cancelable = msg.arg1 == 1;
                VelmeNixDialog.showDialog(this.owner, cancelable);
                break;
            // Code 97 dismisses the dialog. Any other code is ignored.
            case 97:
                VelmeNixDialog.dismissDialog(this.owner);
        }
    }
}
