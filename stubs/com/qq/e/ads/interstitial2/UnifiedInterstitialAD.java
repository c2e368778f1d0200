package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qq.e.ads.cfg.VideoOption;

/**
 * Stand-in for the ad SDK's interstitial (not served): a load answers on the main thread, after
 * the call has returned, with a blank ad; show displays nothing and only logs.
 */
public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public int getAdPatternType() {
        return 1;
    }

    /**
     * Always reports onADReceive, unlike the real SDK, which can call onNoAD instead.
     */
    public void loadAD() {
        handler.post(listener::onADReceive);
    }

    /**
     * Nothing appears, unlike the real show, which displays the ad.
     */
    public void show(Activity activity) {
        Log.i("UnifiedInterstitialAD", "show");
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
