package com.ads.mediation;

import android.util.Log;

/**
 * Stand-in for the ad mediation SDK's interstitial (not served): a blank ad, always ready, whose
 * show displays nothing and only logs.
 */
public class InterstitialAd {
    public boolean isReady() {
        return true;
    }

    public void show() {
        Log.i("InterstitialAd", "show");
    }
}
