/*
 * Covers the two ways LoadingActivity closes and what its timeout does after the screen is gone.
 * AppRule subscribes to the bus, so its events list shows exactly what the timeout task posted.
 */
package com.izhifei.common.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.AppRule;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void stopLoadingClosesTheAnimatedScreen() {
        LoadingActivity activity = Robolectric.setupActivity(LoadingActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content's only child is the ImageView. Its drawable is expected to be an
        // AnimationDrawable of 12 frames that is already running after setup.
        AnimationDrawable drawable = (AnimationDrawable) ((ImageView) content.getChildAt(0)).getDrawable();
        assertEquals(12, drawable.getNumberOfFrames());
        assertTrue(drawable.isRunning());
        // The test runs on the main thread, so a MAIN subscriber receives this post at once and
        // the activity is finishing by the next line.
        EventBus.getDefault().post("STOP_LOADING");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutStopLoadingTheTimeoutClosesItOnce() {
        LoadingActivity activity = Robolectric.setupActivity(LoadingActivity.class);
        // Half the timeout, 2500 ms, fires nothing. The second half reaches 5000 ms and runs the
        // task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.TIMEOUT_MS / 2));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.TIMEOUT_MS / 2));
        assertTrue(activity.isFinishing());
        // Exactly one LOADING_TIMEOUT shows that the task ran once. Any STOP_LOADING post would
        // also have been recorded here.
        assertEquals(Collections.singletonList("LOADING_TIMEOUT"), app.events);
    }

    @Test
    public void aTimeoutAfterTheScreenClosedPostsNothing() {
        ActivityController<LoadingActivity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        EventBus.getDefault().post("STOP_LOADING");
        // onDestroy does not remove the posted task, so idling the full timeout still runs it. It
        // must then post nothing for a destroyed screen.
        controller.pause().stop().destroy();
        // Clearing drops the STOP_LOADING just recorded, so only later posts count.
        app.events.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingActivity.TIMEOUT_MS));
        assertTrue(app.events.isEmpty());
    }
}
