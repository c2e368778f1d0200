/*
 * Checks that the menu screen, once created, puts a banner at the bottom of its ad container and
 * holds an interstitial, and that loading stops and the interstitial shows only after queued
 * main-looper work runs.
 */
package com.module.common.gdt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RelativeLayout;

import app.AppRule;

import com.alvizo.valdemex.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zalrevan.quasator.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GdtActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void theMenuShowsABannerAndTheInterstitialWhenItArrives() {
        // Pausing the main looper keeps posted callbacks queued, so the checks before idle() see
        // the state right after onCreate, before any queued ad callback has run.
        shadowOf(Looper.getMainLooper()).pause();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().get();
        RelativeLayout adView = menu.findViewById(R.id.adView);
        UnifiedBannerView banner = (UnifiedBannerView) adView.getChildAt(0);
        assertTrue(((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
        assertNotNull(menu.iad);
        assertFalse(app.events.contains("STOP_LOADING"));

        // Draining the queue is the step that must produce both the STOP_LOADING event and the
        // interstitial's "show" log.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.events.contains("STOP_LOADING"));
        assertTrue(ShadowLog.getLogsForTag("UnifiedInterstitialAD").stream().anyMatch(log -> log.msg.equals("show")));
    }
}
