/*
 * Checks that BrokenEventReceiver, once its shared instance exists, answers each screen's leave
 * event on the default EventBus. For each one it must start MainActivity from the application with
 * exactly FLAG_ACTIVITY_NEW_TASK. A resume event must start nothing.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalrevan.quasator.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrokenEventReceiverTest {
    @Test
    public void leavingAScreenReopensTheMenuAndResumingDoesNot() {
        // Called only for its effect, so that the receiver exists before anything is posted. The
        // returned value is not used.
        BrokenEventReceiver.getShared();
        Application application = RuntimeEnvironment.getApplication();
        String[] leave = {"EVENT_FIRE_ONBACK", "EVENT_BROKEN_EXIT", "EVENT_ELECTRIC_EXIT", "EVENT_PELVINIA_ONBACK", "EVENT_VELMENIX_EXIT"};
        for (String event : leave) {
            EventBus.getDefault().post(event);
            // getNextStartedActivity consumes the recorded intent, so each pass through the loop
            // sees only the start caused by its own post.
            Intent menu = shadowOf(application).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
            // Comparing the whole flags value means no other flag may be set.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, menu.getFlags());
        }
        EventBus.getDefault().post("EVENT_FIRE_ONRESUME");
        // All five leave starts were already consumed, so null here shows that the resume event
        // added none.
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
