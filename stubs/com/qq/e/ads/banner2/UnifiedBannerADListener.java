package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the ad SDK's banner callbacks (not served).
 */
public interface UnifiedBannerADListener {
    void onADReceive();

    void onNoAD(AdError adError);
}
