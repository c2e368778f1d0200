package com.mobbanana.host;

import android.util.Log;

/**
 * Stand-in for an ad SDK (not served): the promotion insert shows nothing and only logs.
 */
public class MobAssist {
    public static void showOtherInsert() {
        Log.i("MobAssist", "showOtherInsert");
    }
}
