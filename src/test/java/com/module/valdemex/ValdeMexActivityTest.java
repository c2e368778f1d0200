/*
 * Checks the lightning screen by touching its custom view at (100, 200) and drawing it onto a
 * canvas that only counts drawLine calls: lines must appear after down and move, with a sound on
 * down, and none after the finger lifts. A second test expects the resume event before the exit
 * event once back is pressed.
 */
package com.module.valdemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.AppRule;
import app.module.valdemex.ValdeMexView;
import app.valdemex.SoundIds;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValdeMexActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /** A canvas that counts the lines drawn on it. */
    static class LineCounter extends Canvas {
        int lines;

        LineCounter() {
            // A small real bitmap gives the canvas a target; its size doesn't matter, since
            // drawLine is overridden and never draws.
            super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines++;
        }
    }

    private static int touchAndCount(ValdeMexView view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, 200, 0));
        LineCounter canvas = new LineCounter();
        // A fresh counter per call means each count covers only the frame drawn after this one
        // event.
        view.draw(canvas);
        return canvas.lines;
    }

    @Test
    public void aTouchDrawsLightningWithASoundUntilTheFingerLifts() {
        ValdeMexActivity activity = Robolectric.setupActivity(ValdeMexActivity.class);
        ValdeMexView view = (ValdeMexView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(touchAndCount(view, MotionEvent.ACTION_DOWN) > 0);
        assertTrue(shadowOf(view.soundPool).wasResourcePlayed(SoundIds.sound1));
        assertTrue(touchAndCount(view, MotionEvent.ACTION_MOVE) > 0);
        assertEquals(0, touchAndCount(view, MotionEvent.ACTION_UP));
    }

    @Test
    public void resumeAndBackPostTheirEvents() {
        ValdeMexActivity activity = Robolectric.setupActivity(ValdeMexActivity.class);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // Events are read by index, so resume must be recorded first and exit second.
        assertEquals("EVENT_ELECTRIC_ONRESUME", app.events.get(0));
        assertEquals("EVENT_ELECTRIC_EXIT", app.events.get(1));
    }
}
