package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    public static final String prefsName = "izhifeimodel";
    public static SharedPreferences prefs;
    public static final String rateKey = "rateok";

    /**
     * A null context or key fails here before the preferences are touched.
     */
    public static final boolean getBoolean(Context paramContext, String paramString, boolean paramBoolean) {
        if (paramContext == null) {
            Intrinsics.checkNotNullParameter(null, "paramContext");
            throw null;
        }
        if (paramString == null) {
            Intrinsics.checkNotNullParameter(null, "paramString");
            throw null;
        }
        return getPrefs(paramContext).getBoolean(paramString, paramBoolean);
    }

    /**
     * The first call caches one instance through the application context, and later calls reuse it
     * whatever context they pass. Mode 0 is MODE_PRIVATE.
     */
    public static final SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(prefsName, 0);
        }
        SharedPreferences prefs2 = prefs;
        if (prefs2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return prefs2;
    }

    public static final String getRateKey() {
        return rateKey;
    }

    public static final void setBoolean(Context context, String str, boolean z) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "paramContext");
            throw null;
        }
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "paramString");
            throw null;
        }
        // commit() writes synchronously, so the calling thread waits for the disk write.
        getPrefs(context).edit().putBoolean(str, z).commit();
    }
}
