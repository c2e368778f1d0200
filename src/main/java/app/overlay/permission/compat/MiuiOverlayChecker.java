/*
 * Opens the security app's permission editor through its action, naming this app in extra_pkgname.
 * isSupported is always true, and the result is whatever startScreen reports.
 */
package app.overlay.permission.compat;

import android.content.Context;
import android.content.Intent;

/**
 * MIUI: its security app's permission editor for this app.
 */
public class MiuiOverlayChecker extends AppOpsOverlayChecker {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean requestPermission(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        return startScreen(context, intent);
    }
}
