/*
 * Checker for API 23 and up. It reads Settings.canDrawOverlays and opens the system
 * overlay-permission screen for this app, doing both through reflection, and it always reports
 * itself supported.
 */
package app.overlay.permission.compat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.overlay.permission.OverlayPermissionManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ModernOverlayChecker implements OverlayPermissionManager.OverlayChecker {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean hasPermission(Context context) {
        boolean ret = true;
        // Below API 23 this returns true without checking. A reflection failure is logged and also
        // leaves the result true.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class clazz = Settings.class;
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                ret = (boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                Log.e("Api23CompatImpl", Log.getStackTraceString(e));
            }
        }
        return ret;
    }

    @Override
    public boolean requestPermission(Context context) {
        try {
            Class clazz = Settings.class;
            Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");

            Intent intent = new Intent(field.get(null).toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package: URI built from the app's own package name opens that app's entry
            // instead of the full list.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
            // True means only that the screen was started, not that the user granted the
            // permission.
            return true;
        } catch (Exception e) {
            Log.e("Api23CompatImpl", Log.getStackTraceString(e));
        }
        return false;
    }
}
