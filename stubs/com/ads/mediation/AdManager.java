package com.ads.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the ad mediation SDK (not served): a load answers on the main thread, after the
 * call has returned, with a blank ad.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Activity activity, String config) {
        Log.i("AdManager", "init");
    }

    public void loadAd(Activity activity, String placement, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(new InterstitialAd()));
    }
}
