/*
 * Logs the two banner outcomes under the tag ads: a banner received, or no banner with the error
 * message. It holds no state.
 */
package app.module.common.gdt;

import android.util.Log;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

/**
 * Banner callbacks of GdtActivity's banner; they are only logged.
 */
public class BannerAdListener implements UnifiedBannerADListener {
    @Override
    public void onADReceive() {
        Log.i("ads", "banner onADReceive");
    }

    @Override
    public void onNoAD(AdError adError) {
        // The error is dereferenced for its message, so it must not be null.
        Log.i("ads", "banner onNoAD " + adError.getErrorMsg());
    }
}
