/*
 * Tests the blow-fire screen. With RECORD_AUDIO granted, a guide animation runs for about three
 * seconds, then the fire animation starts and a recording thread scales the flame by loudness.
 * Without the permission, a PermissionActivity is started to ask for it. Loudness bands are driven
 * directly through handler message 10002, and back must post the screen's events. After each test
 * the activity is paused and the fake audio source cleared, so neither the recording thread nor
 * the source reaches the next test.
 */
package com.module.blowfirescreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Handler;
import android.view.View;

import app.AppRule;

import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PelviNiaMainActivityTest {
    private static final String[] RECORD = {Manifest.permission.RECORD_AUDIO};

    @Rule
    public AppRule app = new AppRule();
    private ActivityController<PelviNiaMainActivity> controller;

    private PelviNiaMainActivity start(boolean granted) {
        // Granting before the activity is built means it already sees the permission when it
        // starts. Without the grant, the request path is taken.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD);
        controller = Robolectric.buildActivity(PelviNiaMainActivity.class).setup();
        // Idling runs the messages posted while the activity was set up.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @After
    public void stopRecording() {
        // Pausing ends the recording thread. The null check skips tests that never built a
        // controller.
        if (controller != null) controller.pause();
        ShadowAudioRecord.clearSource();
    }

    private static float flameAt(PelviNiaMainActivity activity, byte loudness, boolean empty) throws InterruptedException {
        // Each read fills the requested range with the same byte, so loudness is a constant signal
        // of that value. With empty set, the read returns 0 bytes.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                java.util.Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, loudness);
                return empty ? 0 : sizeInBytes;
            }
        });
        // The real sleep gives the recording thread, which runs outside the main looper, time to
        // read the new source and post its result. Idling then runs the posted flame update.
        Thread.sleep(500);
        idle(1000);
        // The flame's horizontal scale is the value the assertions compare.
        return activity.fireImage.getScaleX();
    }

    @Test
    public void withTheMicrophoneTheGuideRunsThenTheFlameFollowsTheSound() throws Exception {
        PelviNiaMainActivity activity = start(true);
        assertEquals(View.VISIBLE, activity.guideImage.getVisibility());
        assertTrue(activity.guideAnimation.isRunning());
        // Three seconds of looper time is enough to end the guide.
        idle(3000);
        assertEquals(View.INVISIBLE, activity.guideImage.getVisibility());
        assertTrue(activity.fireAnimation.isRunning());
        // The thread is kept so that its end can be checked after the pause.
        Thread recording = activity.recordThread;
        assertTrue(recording.isAlive());
        float quiet = flameAt(activity, (byte) 5, false);
        float loud = flameAt(activity, (byte) 50, false);
        // If the assertion fails, its message prints both scales.
        assertTrue(quiet + " < " + loud, quiet < loud);
        // an empty read is silence, and silence leaves the flame at its smallest
        assertEquals(0, flameAt(activity, (byte) 50, true), 0);
        // the pause waits for the thread to leave its loop before the recorder is released
        controller.pause();
        assertFalse(recording.isAlive());
    }

    @Test
    public void withoutTheMicrophoneItIsAskedFor() {
        PelviNiaMainActivity activity = start(false);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // KEY_INPUT_PERMISSIONS is the extra from which PermissionActivity takes what to request.
        assertArrayEquals(RECORD, ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS"));
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Setting PermissionActivity up makes it request the permission from the system.
        assertArrayEquals(RECORD, shadowOf(permission).getLastRequestedPermission().requestedPermissions);

        // a denial reaches PelviNiaPermissionCallback, which leaves the guide unended
        permission.onRequestPermissionsResult(PermissionActivity.REQUEST_CODE, RECORD, new int[]{PackageManager.PERMISSION_DENIED});
        // The request screen closes after a result, even a denial.
        assertTrue(permission.isFinishing());
        // Even after the guide's three seconds have passed, the guide is still visible.
        idle(3000);
        assertEquals(View.VISIBLE, activity.guideImage.getVisibility());

        // A second request starts a new PermissionActivity. The grant is made in the shadow before
        // the result arrives, so the permission holds when the flow resumes.
        activity.requestRecordPermission();
        permission = Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECORD);
        permission.onRequestPermissionsResult(PermissionActivity.REQUEST_CODE, RECORD, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(3000);
        assertEquals(View.INVISIBLE, activity.guideImage.getVisibility());
        assertTrue(activity.fireAnimation.isRunning());
    }

    @Test
    public void theLoudnessBandsSetTheFlame() {
        // Every media source reports a 60000 ms duration with no preparation delay, so the wind
        // sound keeps playing through the whole loop.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        PelviNiaMainActivity activity = start(true);
        // above 3500 the wind sound starts, and while it plays the flame follows loudness + 2000
        float[] loudness = {0, 500, 1500, 2500, 3500, 4500, 7000};
        float[] height = {0, 500, 500, 500, 5500, 6500, 9000};
        Handler handler = activity.handler;
        handler.removeMessages(10001); // the guide's end would start recording
        for (int i = 0; i < loudness.length; i++) {
            // Message 10002 carries the loudness as a boxed Float in obj, so the microphone is
            // bypassed.
            handler.sendMessage(handler.obtainMessage(10002, loudness[i]));
            idle(1000);
            // The expected scale is screenHeight / 3000 times the table height. For a screen 1200
            // pixels high at loudness 4500, that gives 1200 / 3000 * 6500 = 2600.
            assertEquals(activity.screenHeight / 3000f * height[i], activity.fireImage.getScaleX(), 0.001f);
        }
    }

    @Test
    public void backPostsItsEvent() {
        PelviNiaMainActivity activity = start(true);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the presence of each event is checked, not their order.
        assertTrue(app.events.contains("EVENT_PELVINIA_ONRESUME"));
        assertTrue(app.events.contains("EVENT_PELVINIA_ONBACK"));
    }
}
