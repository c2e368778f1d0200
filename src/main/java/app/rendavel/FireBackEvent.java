/*
 * Posts the fire "back" signal on the default EventBus when run.
 */
package app.rendavel;

import com.module.rendavel.RendaVelActivity;

import org.greenrobot.eventbus.EventBus;

public class FireBackEvent implements Runnable {


    /**
     * The activity argument is not stored or used.
     */
    public FireBackEvent(RendaVelActivity activity) {
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    public void run() {
        // Subscribers receive this as a plain String event, so they must subscribe to String and
        // compare the text to tell it apart from other String events such as the resume signal.
        EventBus.getDefault().post("EVENT_FIRE_ONBACK");
    }
}
