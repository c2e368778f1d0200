/*
 * Drives the floating broken-screen flow from the home screen through TransparentActivity to
 * BrokenWindowService, feeding each recorded intent by hand into the next Robolectric controller,
 * since nothing is launched for real. The crack type chosen travels as the broken_res_id extra and
 * ends as the overlay's background, and the service's foreground notification removes the overlay
 * and stops the service. Other tests cover the tips preference, a missing overlay permission and a
 * sound pool that must load before it plays.
 */
package com.module.floatbrokenscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.AppRule;
import app.lib.core.StringsUtil;
import app.quasator.BrokenIds;
import app.velmenix.DrawableIds;
import app.velmenix.StringIds;
import app.velmenix.ViewIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class VelmeNixActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * The overlay permission is set before the activity is built, so whatever check runs on a tap
     * sees the chosen value.
     */
    private static VelmeNixActivity home(boolean overlayAllowed) {
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        return Robolectric.setupActivity(VelmeNixActivity.class);
    }

    @Test
    public void confirmedTipsLeadToAnOverlayThatItsNotificationRemoves() throws Exception {
        VelmeNixActivity home = home(true);
        home.findViewById(ViewIds.id_home_iv_broken_type_3).performClick();
        // Draining the looper lets work posted by the click run before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog tips = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        ((CheckBox) tips.findViewById(ViewIds.id_dialog_cb_remove)).setChecked(true);
        tips.findViewById(ViewIds.id_tips_dialog_tv_remove_ok).performClick();
        // The default of true means a missing isShowTips key fails this check, so the confirm
        // click must write false.
        assertFalse(home.getSharedPreferences("configs", Context.MODE_PRIVATE).getBoolean("isShowTips", true));
        assertTrue(home.isFinishing());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawableIds.crack_screen_type3_screen, next.getIntExtra("broken_res_id", 0));

        // Robolectric records started activities without launching them, so the captured intent is
        // replayed into a new controller.
        TransparentActivity transparent = Robolectric.buildActivity(TransparentActivity.class, next).setup().get();
        transparent.findViewById(ViewIds.main_view).performClick();
        Intent start = shadowOf(transparent).getNextStartedService();
        assertEquals(BrokenWindowService.class.getName(), start.getComponent().getClassName());

        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<BrokenWindowService> controller = Robolectric.buildService(BrokenWindowService.class, start).create().startCommand(0, 1);
        BrokenWindowService service = controller.get();
        View overlay = StringsUtil.brokenView;
        assertEquals(DrawableIds.crack_screen_type3_screen, shadowOf(overlay.getBackground()).getCreatedFromResId());
        assertTrue(overlay.getParent() != null);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
        assertTrue(shadowOf(service.soundPool).wasResourcePlayed(BrokenIds.broken));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(service.getString(StringIds.float_name), notification.extras.getString(Notification.EXTRA_TITLE));

        // The notification's own PendingIntent is sent and the looper then drained, since the
        // removal may be posted rather than done at once.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlay.getParent());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(app.events.contains("EVENT_VELMENIX_EXIT"));
    }

    @Test
    public void withTipsOffATapGoesStraightOn() {
        VelmeNixActivity home = home(true);
        // commit() writes synchronously, so the value is in place before the click reads it.
        home.getSharedPreferences("configs", Context.MODE_PRIVATE).edit().putBoolean("isShowTips", false).commit();
        home.findViewById(ViewIds.id_home_iv_broken_type_2).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DrawableIds.screen, next.getIntExtra("broken_res_id", 0));
        assertTrue(home.isFinishing());
    }

    @Test
    public void withoutTheOverlayPermissionTheDialogOpensItsSettings() {
        VelmeNixActivity home = home(false);
        home.findViewById(ViewIds.id_home_iv_broken_type_1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
        assertFalse(home.isFinishing());
    }

    /** A SoundPool that, as on a device, plays nothing until its sample has loaded. */
    @Implements(SoundPool.class)
    public static class LoadingSoundPool extends ShadowSoundPool {
        /**
         * Set only by notifyResourceLoaded, so every play before a successful load returns 0 and
         * is not recorded.
         */
        private boolean loaded;

        @Override
        @Implementation
        protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
            // 0 is what SoundPool.play returns when it fails.
            return loaded ? super._play(soundId, left, right, priority, loop, rate) : 0;
        }

        @Override
        public void notifyResourceLoaded(int resId, boolean success) {
            // A failed load clears the flag again.
            loaded = success;
            super.notifyResourceLoaded(resId, success);
        }
    }

    @Test
    @Config(shadows = LoadingSoundPool.class)
    public void theFirstStartPlaysItsSoundOnceLoaded() {
        BrokenWindowService service = Robolectric.buildService(BrokenWindowService.class).create().startCommand(0, 1).get();
        ShadowSoundPool pool = shadowOf(service.soundPool);
        assertFalse(pool.wasResourcePlayed(BrokenIds.broken));
        pool.notifyResourceLoaded(BrokenIds.broken, true);
        assertTrue(pool.wasResourcePlayed(BrokenIds.broken));
    }
}
