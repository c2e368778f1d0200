/*
 * Base for dialogs whose AlertDialog is built lazily, and shown or dismissed through handler
 * messages 96 and 97 sent to its DialogHandler. The object registers itself as the dialog's show
 * and dismiss listener and forwards both events to the optional showListener and dismissListener.
 * showDialog builds the content from TipsDialog fields, so it works only when the instance is a
 * TipsDialog.
 */
package app.velmenix;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public abstract class VelmeNixDialog implements DialogInterface.OnShowListener ,DialogInterface.OnDismissListener  {

    public AlertDialog dialog;
    public DialogInterface.OnShowListener showListener;
    public DialogInterface.OnDismissListener dismissListener;
    public Activity activity;
    /**
     * Receives codes 96 and 97; created in the constructor, so posting is possible from the moment
     * the object exists.
     */
    public Handler handler;

    public VelmeNixDialog(Activity activity) {
        this.activity = activity;
        this.handler = new DialogHandler(this);
    }

    /**
     * Builds the dialog only on the first call. cancelable and the content view are fixed then,
     * and later calls only re-show the existing dialog.
     */
    public static void showDialog(VelmeNixDialog velmeNixDialog, boolean cancelable){
        if(velmeNixDialog.dialog == null){
            AlertDialog.Builder lBuilder = new AlertDialog.Builder(velmeNixDialog.activity);
            //通过兼容库，创建一个兼容的AlertDialog
            velmeNixDialog.dialog = lBuilder.create();
            // The cast throws ClassCastException for any subclass that is not TipsDialog.
            TipsDialog tipsDialog = (TipsDialog) velmeNixDialog;
            //获取需要展示的View
            View contentView = LayoutInflater.from(tipsDialog.activity).inflate(LayoutIds.dialog_tips, null);
            CheckBox CBRemove = contentView.findViewById(ViewIds.id_dialog_cb_remove);
            TextView TVRemoveOK = contentView.findViewById(ViewIds.id_tips_dialog_tv_remove_ok);
            // The confirm text gets a click listener only when action is set; otherwise tapping it
            // does nothing.
            if(tipsDialog.action!=null){
                TVRemoveOK.setOnClickListener(new ConfirmClickListener(tipsDialog,CBRemove));
            }
            //将自定义View设置给AlertDialog
            velmeNixDialog.dialog.setView(contentView);
            velmeNixDialog.dialog.setCancelable(cancelable);

            // Registering this object routes show and dismiss events to onShow and onDismiss
            // below.
            velmeNixDialog.dialog.setOnShowListener(velmeNixDialog);
            velmeNixDialog.dialog.setOnDismissListener(velmeNixDialog);
        }

        if(!velmeNixDialog.dialog.isShowing()){
            velmeNixDialog.dialog.show();
            // After showing, any queued dismiss (code 97) is cancelled, so a dismiss posted before
            // this show cannot close the newly shown dialog.
            velmeNixDialog.handler.removeMessages(97);
        }
    }

    public static void dismissDialog(VelmeNixDialog velmeNixDialog){
        // Pending dismiss messages are dropped first, so a delayed 97 does not run again after
        // this dismissal. Calling this before the dialog exists, or while it is hidden, does
        // nothing else.
        velmeNixDialog.handler.removeMessages(97);
        if(velmeNixDialog.dialog != null && velmeNixDialog.dialog.isShowing()){
            velmeNixDialog.dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The forwarding listeners are optional; when they are null, the event is simply dropped.
        if(this.dismissListener != null) {
            this.dismissListener.onDismiss(dialog);
        }

    }

    @Override
    public void onShow(DialogInterface dialog) {
        if(this.showListener != null) {
            this.showListener.onShow(dialog);
        }
    }
}
