/*
 * Reads and writes boolean flags in one private SharedPreferences file named by prefsName. Both
 * accessors go through getPrefs, which creates the instance on first use and caches it in the
 * static prefs field. rateKey is the key the rating dialog uses to remember that prompting is
 * done.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class SettingsStore {
    public static final String prefsName = "izhifeimodel";
    public static SharedPreferences prefs;
    public static final String rateKey = "rateok";

    public static final boolean getBoolean(Context context, String key, boolean defValue) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(key, "key");
        // A key that was never written returns defValue.
        return getPrefs(context).getBoolean(key, defValue);
    }

    /**
     * The first call caches one instance through the application context, and later calls reuse it
     * whatever context they pass.
     */
    public static final SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static final String getRateKey() {
        return rateKey;
    }

    public static final void setBoolean(Context context, String key, boolean value) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(key, "key");
        // commit() writes synchronously before returning, so a read that follows, even after a
        // process restart, sees the new value.
        getPrefs(context).edit().putBoolean(key, value).commit();
    }
}
