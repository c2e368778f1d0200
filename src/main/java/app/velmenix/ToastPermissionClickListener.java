/*
 * Dialog button handler that asks OverlayPermissionManager's checker for overlay permission on
 * behalf of the activity. When the checker reports no support, it shows a short toast telling the
 * user to set the permission manually instead.
 */
package app.velmenix;

import android.content.DialogInterface;
import android.widget.Toast;

import app.overlay.permission.OverlayPermissionManager;

import com.module.floatbrokenscreen.VelmeNixActivity;

public class ToastPermissionClickListener implements DialogInterface.OnClickListener {
    public final VelmeNixActivity activity;

    public ToastPermissionClickListener(VelmeNixActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        OverlayPermissionManager manager = OverlayPermissionManager.getInstance();
        // The checker is taken from the singleton each click, so its support answer is rechecked
        // every time.
        if(manager.checker.isSupported()) {
            manager.checker.requestPermission(this.activity);
        } else {
            Toast.makeText(this.activity, "请手动设置系统悬浮窗权限", Toast.LENGTH_SHORT).show();
        }

    }
}
