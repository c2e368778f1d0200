/*
 * When run while the given loading activity is still open, posts the string event
 * "LOADING_TIMEOUT" on the default EventBus and then finishes that activity.
 */
package app.loading;

import com.izhifei.common.loading.LoadingActivity;

import org.greenrobot.eventbus.EventBus;

public class LoadingTimeoutTask implements Runnable {

    public final LoadingActivity activity;

    public LoadingTimeoutTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An activity that is already finishing gets no event and no second finish call.
        if (!activity.isFinishing()) {
            EventBus.getDefault().post("LOADING_TIMEOUT");
            activity.finish();
        }
    }
}
