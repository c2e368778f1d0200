package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not served): it only logs.
 */
public class UMConfigure {
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        // Ignores appKey and channel, which Umeng's real init uses to start its SDK.
        Log.i("UMConfigure", "init " + context.getPackageName());
    }
}
