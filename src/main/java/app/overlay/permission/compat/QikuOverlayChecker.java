/*
 * Falls back to the standard app details page in Settings, reached through a public Settings
 * action. The inherited startScreen performs the start and reports whether it worked.
 */
package app.overlay.permission.compat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 360 OS: no own screen is known, so the app's page in Settings.
 */
public class QikuOverlayChecker extends AppOpsOverlayChecker {
    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean requestPermission(Context context) {
        // The package: scheme URI selects this app's own details page, not the Settings list of
        // apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        return startScreen(context, intent);
    }
}
