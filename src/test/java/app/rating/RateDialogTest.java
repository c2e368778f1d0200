/*
 * Exercises the rating dialog that MainActivity shows on back until a rate flag is stored in
 * SettingsStore. The back helper starts a fresh menu, clears the starts made so far and presses
 * back to get the dialog. flagStored reads the flag. The tests cover five stars opening the store,
 * fewer stars only storing the flag, and decline and cancel both finishing the menu. They also
 * cover a stored flag replacing the dialog with an interstitial, and the label and colour shown
 * for each whole rating.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.RatingBar;
import android.widget.TextView;

import app.AppRule;
import app.main.ViewIds;
import app.prefs.SettingsStore;

import com.alvizo.valdemex.R;
import com.zalrevan.quasator.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    @Rule
    public AppRule app = new AppRule();
    private MainActivity menu;

    /**
     * Clearing drops the starts made during setup, so later checks see only what the dialog
     * starts.
     */
    private RateDialog back() {
        menu = Robolectric.setupActivity(MainActivity.class);
        shadowOf(menu).clearNextStartedActivities();
        menu.onBackPressed();
        // The cast holds only while the flag is unset and RateDialog.suppressed is false, which
        // AppRule and the tests arrange.
        return (RateDialog) ShadowDialog.getLatestDialog();
    }

    private boolean flagStored() {
        // false is returned when nothing has been stored yet.
        return SettingsStore.getBoolean(menu, SettingsStore.getRateKey(), false);
    }

    @Test
    public void fiveStarsOpenTheStore() {
        RateDialog dialog = back();
        assertTrue(dialog.isShowing());
        assertFalse(menu.isFinishing());
        ((RatingBar) dialog.findViewById(ViewIds.dialog_rating_rating_bar)).setRating(5);
        // The positive button acts on the rating set just before it.
        dialog.findViewById(ViewIds.dialog_rating_button_positive).performClick();
        Intent store = shadowOf(menu.getApplication()).getNextStartedActivity();
        // Five stars open this package's store page through its market URI.
        assertEquals("market://details?id=" + menu.getPackageName(), store.getDataString());
        assertTrue(flagStored());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fewerStarsOnlyStoreTheFlag() {
        RateDialog dialog = back();
        ((RatingBar) dialog.findViewById(ViewIds.dialog_rating_rating_bar)).setRating(4);
        dialog.findViewById(ViewIds.dialog_rating_button_positive).performClick();
        // Four stars start nothing but still store the flag, just as five stars do.
        assertNull(shadowOf(menu.getApplication()).getNextStartedActivity());
        assertTrue(flagStored());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineAndCancelCloseTheMenu() {
        RateDialog dialog = back();
        dialog.findViewById(ViewIds.dialog_rating_button_negative).performClick();
        assertTrue(flagStored());
        assertTrue(menu.isFinishing());

        // Both the stored flag and the static suppressed field are reset so that the second back
        // shows the dialog again.
        SettingsStore.setBoolean(menu, SettingsStore.getRateKey(), false);
        RateDialog.suppressed = false;
        dialog = back();
        // A cancel, as from the back key, takes the same path as decline: the flag is stored and
        // the menu finishes.
        dialog.cancel();
        assertTrue(flagStored());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void onceRatedBackShowsTheInterstitialAndCloses() {
        menu = Robolectric.setupActivity(MainActivity.class);
        // With the flag already true, back skips the dialog.
        SettingsStore.setBoolean(menu, SettingsStore.getRateKey(), true);
        // Clearing the log means a show entry can only come from this back press.
        ShadowLog.clear();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
        // The interstitial is observed only through the show message under its log tag.
        assertTrue(ShadowLog.getLogsForTag("UnifiedInterstitialAD").stream().anyMatch(log -> log.msg.equals("show")));
    }

    @Test
    public void eachWholeRatingSetsItsLabel() {
        RateDialog dialog = back();
        RatingBar bar = dialog.findViewById(ViewIds.dialog_rating_rating_bar);
        TextView like = dialog.findViewById(ViewIds.like);
        // The index is stars - 1. One star expects c_hate_it with #fff07f98, and five stars expect
        // c_love_it with #ff90c291.
        int[] labels = {R.string.c_hate_it, R.string.c_dislike, R.string.c_it_is_ook, R.string.c_like_it, R.string.c_love_it};
        String[] colours = {"#fff07f98", "#fff98ca1", "#fffdc786", "#66009688", "#ff90c291"};
        for (int stars = 1; stars <= 5; stars++) {
            bar.setRating(stars);
            // The label and its colour follow the rating change itself, without any button press.
            assertEquals(menu.getString(labels[stars - 1]), like.getText().toString());
            assertEquals(Color.parseColor(colours[stars - 1]), like.getCurrentTextColor());
        }
    }
}
