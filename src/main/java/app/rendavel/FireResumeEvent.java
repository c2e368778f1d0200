/*
 * Posts the fire "resume" signal on the default EventBus when run.
 */
package app.rendavel;

import com.module.rendavel.RendaVelActivity;

import org.greenrobot.eventbus.EventBus;

public class FireResumeEvent implements Runnable {


    /**
     * The activity argument is not stored or used.
     */
    public FireResumeEvent(RendaVelActivity activity) {
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void run() {
        // Delivered as a plain String event, so subscribers must tell it apart from the back
        // signal by comparing the text.
        EventBus.getDefault().post("EVENT_FIRE_ONRESUME");
    }
}
