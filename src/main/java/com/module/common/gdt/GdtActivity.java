/*
 * Base activity that builds ads from the com.qq.e SDK using the ids returned by getAppId,
 * getUnitId and getBannerId, which subclasses can override. loadInterstit must run before
 * showInterstitial, because showing does nothing while iad is null. The activity is itself the
 * interstitial's ad listener and media listener. onADReceive attaches the media listener for one
 * ad pattern type, and every other callback is empty. loadBanner returns its view for the caller
 * to place in a layout.
 */
package com.module.common.gdt;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.module.common.gdt.BannerAdListener;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class GdtActivity extends AppCompatActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    public UnifiedBannerView bannerView;
    public UnifiedInterstitialAD iad;
    /**
     * Closes and destroys any earlier interstitial before building a new one, so at most one is
     * held in iad. loadAD only starts the request, and the SDK reports the outcome later through
     * onADReceive or onNoAD.
     */
    public final UnifiedInterstitialAD loadInterstit() {

        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        Log.i("ads","getAppId()"+ getAppId()+"  getUnitId() "+ getUnitId());
        iad = new UnifiedInterstitialAD(this, getAppId(), getUnitId(), this);
        iad.setVideoOption(new VideoOption.Builder().build());
        iad.setVideoPlayPolicy(1);
        iad.loadAD();

        return iad;
    }


    /**
     * Shows the last interstitial built by loadInterstit over the given activity. It is a no-op
     * until loadInterstit has run once.
     */
    public final void showInterstitial(Activity context) {
        if (iad != null) {
            iad.show(context);
        }
    }

    /**
     * Each call creates a new banner view and stores it in bannerView. The banner only appears
     * once the caller attaches the returned view to a layout.
     */
    public final View loadBanner() {

        Log.i("ads","getAppId()"+ getAppId()+"  getBannerId() "+ getBannerId());
        bannerView = new UnifiedBannerView(this, getAppId(), getBannerId(), new BannerAdListener());

        //设置广告定时刷新时间为30秒
        bannerView.setRefresh(30);
        //使用bannerView的loadAD()来拉取广告
        bannerView.loadAD();
        return bannerView;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // 插屏广告
    @Override
    public void onVideoInit() {

    }

    @Override
    public void onADReceive() {

        // 视频广告时监听播放状态
        if (iad != null && iad.getAdPatternType() == 2) {
            // Registers this activity for the onVideo* callbacks. This happens here because the
            // ad's pattern type is only known once the ad has been received.
            iad.setMediaListener(this);
        }

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onVideoComplete() {

    }

    /**
     * The app id is shared by both ad types, while getUnitId and getBannerId give the id for each
     * ad position.
     */
    public String getAppId() {
        return "YOUR_GDT_APP_ID";
    }

    public String getBannerId() {
        return "YOUR_BANNER_POS_ID";
    }

    public String getUnitId() {
        return "YOUR_INTERSTITIAL_POS_ID";
    }
}
