package com.analytics.session;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for an analytics SDK (not served): it only logs.
 */
public class SessionTracker {
    public static void onResume(Context context) {
        Log.i("SessionTracker", "onResume");
    }

    public static void onPause(Context context) {
        Log.i("SessionTracker", "onPause");
    }
}
