/*
 * Drives BrokenScreenActivity under native graphics. Touches on its CrackView must leave
 * crack-coloured pixels at the touch points and play the broken sound. Resume and back must post
 * their events in order. AppRule resets static state and collects the bus events for the second
 * test.
 */
package app.quasator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import app.AppRule;
import com.module.brokenscreen.BrokenScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BrokenScreenActivityTest {
    /**
     * The colour expected exactly at each touch point.
     */
    private static final int CRACK = Color.parseColor("#B71C1C");

    @Rule
    public AppRule app = new AppRule();

    /**
     * Sends one DOWN at (x, y), then draws the view into the shared bitmap so that earlier cracks
     * stay visible. It returns how many plays of BrokenIds.broken were recorded.
     */
    private static int touchAndDraw(CrackView view, Bitmap screen, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.draw(new Canvas(screen));
        // every load so far completes again here, so each touch's load plays once
        ShadowSoundPool pool = shadowOf(view.soundHelper.soundPool);
        pool.clearPlayed();
        pool.notifyResourceLoaded(BrokenIds.broken, true);
        // Every load completes again, so the count equals the touches made so far: 1 after the
        // first touch, 2 after the second.
        return pool.getResourcePlaybacks(BrokenIds.broken).size();
    }

    @Test
    public void eachTouchCracksTheScreenWithASound() {
        BrokenScreenActivity activity = Robolectric.setupActivity(BrokenScreenActivity.class);
        CrackView view = (CrackView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // One bitmap serves both draws, so checking the first point again shows that a crack
        // survives a second touch and redraw.
        Bitmap screen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        assertEquals(1, touchAndDraw(view, screen, 80, 100));
        assertEquals(CRACK, screen.getPixel(80, 100));
        assertEquals(2, touchAndDraw(view, screen, 240, 380));
        assertEquals(CRACK, screen.getPixel(240, 380));
        assertEquals(CRACK, screen.getPixel(80, 100));
        // (240, 100) lies between the two touches but on neither. A value of 0 is fully
        // transparent, so nothing was drawn there.
        assertEquals(0, screen.getPixel(240, 100));
    }

    @Test
    public void resumeAndBackPostTheirEvents() {
        BrokenScreenActivity activity = Robolectric.setupActivity(BrokenScreenActivity.class);
        activity.onBackPressed();
        // Idling runs the queued handler messages that turn resume and back into bus posts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        // The resume happened during setup, so its event comes first.
        assertEquals("EVENT_BROKEN_ONRESUME", app.events.get(0));
        assertEquals("EVENT_BROKEN_EXIT", app.events.get(1));
    }
}
