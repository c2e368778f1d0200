/*
 * Opens the special ROM's security screen by action plus explicit component, passing this app's
 * package. The manager test shows that the started intent carries FLAG_ACTIVITY_NEW_TASK, and that
 * a SecurityException from the start makes the result false.
 */
package app.overlay.permission.compat;

import android.content.Context;
import android.content.Intent;

/**
 * A special ROM (Meizu's Flyme): its security app's screen for this app.
 */
public class RomOverlayChecker extends AppOpsOverlayChecker {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean requestPermission(Context context) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        // setClassName pins the target, so the action alone never decides which activity opens.
        intent.setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
        // The test reads this exact extra key back from the started intent.
        intent.putExtra("packageName", context.getPackageName());
        return startScreen(context, intent);
    }
}
