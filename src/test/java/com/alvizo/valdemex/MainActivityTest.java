/*
 * Checks that MainActivity's content is a ValdeMexView and that back shows the exit dialog while
 * the interstitial logs show. The neutral button must lead to a showOtherInsert entry under the
 * MobAssist tag. Cancel must close the dialog without finishing the activity. Ads and promos are
 * observed only through their log tags.
 */
package com.alvizo.valdemex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import app.module.valdemex.ValdeMexView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void backOffersTheExitDialogAndTheLoadedAd() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof ValdeMexView);
        // Idling runs the work posted during startup, so the ad is loaded before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(logged("InterstitialAd", "show"));

        // The neutral button is more games, which calls the listener's showPromoInsert.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("MobAssist", "showOtherInsert"));

        activity.onBackPressed();
        // Each back builds a new dialog, so the latest one is fetched again.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A button's dismiss is delivered through the main looper, so it has to run before
        // isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel has no listener, so the activity stays open.
        assertFalse(activity.isFinishing());
    }
}
