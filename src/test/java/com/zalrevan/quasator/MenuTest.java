/*
 * Checks the main menu's start-up: the app class is MyApplication, the five feature buttons carry
 * text, the policy link is underlined and READ_PHONE_STATE is requested at once. A second test
 * calls the permission result by hand to check when a toast appears.
 */
package com.zalrevan.quasator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.widget.TextView;

import app.AppRule;

import com.alvizo.valdemex.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void menuStartsWithItsButtonsAndAsksForPhoneState() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(activity.getApplication() instanceof MyApplication);
        int[] buttons = {R.id.fire, R.id.broken, R.id.electric, R.id.blowfirescreen, R.id.velmenix};
        for (int id : buttons) {
            assertTrue(((TextView) activity.findViewById(id)).getText().length() > 0);
        }
        TextView ptx = activity.findViewById(R.id.ptx);
        // Equality rather than a bit test, so the underline must be the only paint flag set.
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, ptx.getPaint().getFlags());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void onlyADeniedPhoneStateShowsTheToast() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        // The result is called directly with request code 11; a grant must leave no toast, and
        // only a denial must show one containing the text checked below.
        activity.onRequestPermissionsResult(11, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNull(ShadowToast.getLatestToast());
        activity.onRequestPermissionsResult(11, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowToast.getTextOfLatestToast().contains("权限"));
    }
}
