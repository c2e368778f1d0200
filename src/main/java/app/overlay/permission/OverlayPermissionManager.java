/*
 * Chooses one overlay-permission checker when the manager is built and exposes it through a lazily
 * created shared instance. Below API 23 the order of tests decides the result: a non-empty MIUI
 * version property wins, then the special-ROM test, then a HUAWEI match in the manufacturer, then
 * QiKU, and otherwise the fallback. From API 23 the special-ROM test is the only check made before
 * the Settings-based checker. Callers then use checker's isSupported, hasPermission and
 * requestPermission.
 */
package app.overlay.permission;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.lib.core.StringsUtil;
import app.overlay.permission.compat.HuaweiOverlayChecker;
import app.overlay.permission.compat.MiuiOverlayChecker;
import app.overlay.permission.compat.ModernOverlayChecker;
import app.overlay.permission.compat.QikuOverlayChecker;
import app.overlay.permission.compat.RomOverlayChecker;

public class OverlayPermissionManager {
    public static OverlayPermissionManager instance;
    public OverlayChecker checker;

    public static OverlayPermissionManager getInstance() {
        if (instance == null) {
            instance = new OverlayPermissionManager();
        }
        return instance;
    }


    public OverlayPermissionManager() {
        if (Build.VERSION.SDK_INT < 23) {
            if (!TextUtils.isEmpty(StringsUtil.getSystemProperty("ro.miui.ui.version.name"))) {
                checker = new MiuiOverlayChecker();
            } else if (StringsUtil.isSpecialRom()) {
                checker = new RomOverlayChecker();
            } else if (Build.MANUFACTURER.contains("HUAWEI")) {
                checker = new HuaweiOverlayChecker();
            } else if (Build.MANUFACTURER.contains("QiKU")) {
                checker = new QikuOverlayChecker();
            } else {
                checker = new DefaultOverlayPermission(this);
            }
        } else {
            if (StringsUtil.isSpecialRom()) {
                checker = new RomOverlayChecker();
            } else {
                checker = new ModernOverlayChecker();
            }
        }
    }

    public interface OverlayChecker {
        boolean isSupported();

        boolean hasPermission(Context context);

        boolean requestPermission(Context context);
    }
}
