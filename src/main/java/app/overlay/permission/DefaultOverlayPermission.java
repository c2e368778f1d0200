/*
 * Fallback overlay checker: it inherits the AppOps-based permission check, reports itself
 * unsupported, and its request returns false without opening any screen.
 */
package app.overlay.permission;

import android.content.Context;

import app.overlay.permission.compat.AppOpsOverlayChecker;

public class DefaultOverlayPermission extends AppOpsOverlayChecker {

    public DefaultOverlayPermission(OverlayPermissionManager overlayPermissionManager) {
    }

    @Override
    public boolean requestPermission(Context context) {
        return false;
    }

    @Override
    public boolean isSupported() {
        return false;
    }
}
