/*
 * Opens the system manager's floating-window screen by explicit component. The permission check is
 * inherited from AppOpsOverlayChecker, and isSupported is forced to true. startScreen performs the
 * start and reports whether it worked.
 */
package app.overlay.permission.compat;

import android.content.Context;
import android.content.Intent;

/**
 * EMUI: the system manager's floating-window screen.
 */
public class HuaweiOverlayChecker extends AppOpsOverlayChecker {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean requestPermission(Context context) {
        Intent intent = new Intent();
        // The intent has no action, so only this one class can receive it.
        intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity");
        return startScreen(context, intent);
    }
}
