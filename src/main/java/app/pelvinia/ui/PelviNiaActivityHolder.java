package app.pelvinia.ui;

import app.support.callback.ActivityCallback;

import com.module.blowfirescreen.PelviNiaMainActivity;

/**
 * Keeps a final reference to the activity, set once in the constructor.
 */
public class PelviNiaActivityHolder implements ActivityCallback {

    public final PelviNiaMainActivity activity;

    public PelviNiaActivityHolder(PelviNiaMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Record permission granted: the guide runs, and its end starts recording and the flame.
     */
    @Override
    public void onGranted() {
        activity.showGuide();
    }
}
