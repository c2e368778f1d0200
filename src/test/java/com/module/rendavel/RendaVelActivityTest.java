/*
 * Checks the fire screen: a touch drag starts one particle effect at the touch point, a second
 * drag close to it starts nothing, and the effect first emits and then ends as the looper
 * advances. Pressing back must record the resume and back events.
 */
package com.module.rendavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import a.b.a.d.a.b_2;
import a.b.a.d.a.d_2;
import app.AppRule;
import app.lib.core.gl.android.GlContainer;
import app.rendavel.FireEffect;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RendaVelActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Sends a lone ACTION_MOVE with no ACTION_DOWN before it; the test relies on a move alone
     * lighting a fire.
     */
    private static void drag(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    @Test
    public void aDragLightsAFireThatBurnsOut() {
        RendaVelActivity activity = Robolectric.setupActivity(RendaVelActivity.class);
        GlContainer container = (GlContainer) activity.getContainer();
        FireEffect fire = (FireEffect) container.listener;
        shadowOf(Looper.getMainLooper()).idle();
        // Layout must have run during the idle above, since the expected y is measured from the
        // view's bottom.
        int height = container.view.getHeight();
        assertTrue(height > 0);

        drag(container.view, 100, 150);
        assertEquals(1, fire.activeEffects.size());
        b_2 effect = fire.activeEffects.get(0);
        assertTrue(effect.a_4.b > 0);
        // y is counted from the bottom: a drag at y 150 in a view of height H must put every
        // emitter of the effect at H - 150, with x unchanged at 100.
        for (int i = 0; i < effect.a_4.b; i++) {
            assertEquals(100f, effect.a_4.get(i).x, 0f);
            assertEquals(height - 150f, effect.a_4.get(i).y, 0f);
        }
        // within the touch slop of the last fire nothing new starts
        drag(container.view, 102, 151);
        assertEquals(1, fire.activeEffects.size());

        // After 200 ms of frames the first emitter's G must be above 0; two more seconds must let
        // the whole effect finish and leave activeEffects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        d_2 flame = effect.a_4.get(0);
        assertTrue(flame.G > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(fire.activeEffects.isEmpty());
    }

    @Test
    public void backPostsItsEvent() {
        RendaVelActivity activity = Robolectric.setupActivity(RendaVelActivity.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.events.contains("EVENT_FIRE_ONRESUME"));
        assertTrue(app.events.contains("EVENT_FIRE_ONBACK"));
    }
}
