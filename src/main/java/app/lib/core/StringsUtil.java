/*
 * Keeps one static reference to the crack overlay so that any screen can later take it off the
 * window manager. It also reads system facts that decide which overlay permission checker is
 * chosen. removeViews needs a context that can reach the window service. The ROM test reads only
 * Build fields and needs no context.
 */
package app.lib.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Holds the floating crack's overlay view and reads the system facts that choose the overlay
 * permission checker.
 */
public final class StringsUtil {
    /**
     * The overlay BrokenWindowService added last.
     */
    public static View brokenView;

    /**
     * Takes brokenView off the window manager while it is attached.
     */
    public static void removeViews(Context context) {
        // The parent check means removeView is only called for a view that is attached now.
        // brokenView is not cleared here, so a later call while it is detached does nothing.
        if (brokenView != null && brokenView.getParent() != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(brokenView);
        }
    }

    /**
     * An Android system property, null or empty when it is absent or cannot be read.
     */
    public static String getSystemProperty(String key) {
        try {
            // SystemProperties is not public API, so its static get is found by reflection and
            // invoked with a null receiver.
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or method, ends as null instead of
            // an exception.
            return null;
        }
    }

    /**
     * A ROM whose floating-window permission lives in its own security app (Meizu's Flyme).
     */
    public static boolean isSpecialRom() {
        // Either test is enough. The manufacturer is compared ignoring case, so a differently
        // cased value still matches. Otherwise the build display string only has to contain the
        // ROM name.
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER) || Build.DISPLAY.contains("Flyme");
    }
}
