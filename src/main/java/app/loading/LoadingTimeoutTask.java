package app.loading;

import com.izhifei.common.loading.LoadingActivity;

import d.a.pair.d_2;

public class LoadingTimeoutTask implements Runnable {

    public final LoadingActivity activity;

    public LoadingTimeoutTask(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Does nothing once the activity is finishing. Otherwise it reports LOADING_TIMEOUT, then
        // closes the activity.
        if (!activity.isFinishing()) {
            d_2.a().a("LOADING_TIMEOUT");
            activity.finish();
        }
    }
}
