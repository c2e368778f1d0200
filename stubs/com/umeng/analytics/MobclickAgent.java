package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK (not served): it only logs.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume");
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause");
    }

    /**
     * Only logs, unlike Umeng's onEvent, which records the event.
     */
    public static void onEvent(Context context, String event) {
        Log.i("MobclickAgent", "onEvent " + event);
    }
}
