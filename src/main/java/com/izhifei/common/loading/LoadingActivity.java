/*
 * The content is a single ImageView whose LoadingDrawable starts at once. The activity subscribes
 * on the default EventBus from onCreate to onDestroy. It also posts LoadingTimeoutTask on the main
 * looper, so whichever comes first, the bus event or the delay, ends the screen.
 */
package com.izhifei.common.loading;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.loading.LoadingDrawable;
import app.loading.LoadingTimeoutTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loading screen shown over the menu at start. It closes on "STOP_LOADING", or at the latest after
 * TIMEOUT_MS through LoadingTimeoutTask.
 */
public class LoadingActivity extends Activity {
    public static final long TIMEOUT_MS = 5000;
    /**
     * Bound to the main looper, so the timeout task runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingDrawable drawable = new LoadingDrawable(this);
        ImageView image = new ImageView(this);
        image.setImageDrawable(drawable);
        setContentView(image);
        drawable.start();
        // Pairs with the unregister in onDestroy. Without that pairing, the bus would keep the
        // finished activity as a subscriber.
        EventBus.getDefault().register(this);
        // The tests show this task finishing the screen and posting LOADING_TIMEOUT when it runs
        // in time, and posting nothing once the screen is destroyed.
        handler.postDelayed(new LoadingTimeoutTask(this), TIMEOUT_MS);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if ("STOP_LOADING".equals(event)) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
