package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner (not served): an empty view; a load answers on the main thread,
 * after the call has returned.
 */
public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        // Always reports onADReceive, unlike the real banner, which can call onNoAD.
        post(listener::onADReceive);
    }
}
