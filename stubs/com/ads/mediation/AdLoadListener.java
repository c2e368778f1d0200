package com.ads.mediation;

/**
 * Stand-in for the ad mediation SDK's load callback (not served).
 */
public interface AdLoadListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdFailed();
}
