/*
 * Shared base for overlay checkers. It tests the window-overlay app op through reflection and
 * opens permission screens as new tasks. Subclasses supply isSupported and requestPermission, and
 * inherit hasPermission and the static startScreen helper.
 */
package app.overlay.permission.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import app.overlay.permission.OverlayPermissionManager;

import java.lang.reflect.Method;

abstract public class AppOpsOverlayChecker implements OverlayPermissionManager.OverlayChecker {
    @Override
    public boolean hasPermission(Context context) {

        boolean ret = true;
        // Below API 19 the check is skipped and the method returns true.
        if (Build.VERSION.SDK_INT >= 19) {
            String tag = "FloatPermissionCompat";
            String msg;
            try {
                if (Build.VERSION.SDK_INT >= 19) {
                    AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

                    Class clazz = AppOpsManager.class;
                    // checkOp(int, int, String) is looked up by reflection, so a platform without
                    // that exact signature throws and ends in the catch below.
                    Method method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                    int OP_SYSTEM_ALERT_WINDOW = 24;
                    // OP_SYSTEM_ALERT_WINDOW 返回 0，否则 返回1
                    int result = (int) method.invoke(manager, OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());
                    // A mode of 0, which is AppOpsManager.MODE_ALLOWED, counts as granted; every
                    // other mode gives false.
                    ret = (result == 0);
                } else {
                    msg = "Below API 19 cannot invoke!";
                    Log.e(tag, msg);
                    ret = false;
                }
            } catch (Exception ex) {
                msg = Log.getStackTraceString(ex);
                Log.e(tag, msg);
                ret = false;
            }
        }
        return ret;
    }

    /**
     * Starts a permission screen as a new task: true once started, false when the start throws.
     */
    public static boolean startScreen(Context context, Intent intent) {
        try {
            // setFlags replaces any flags the caller already set on the intent. NEW_TASK lets a
            // non-Activity context start the screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e("FloatPermissionCompat", Log.getStackTraceString(e));
        }
        return false;
    }
}
