/*
 * Reopens MainActivity in a new task when certain string events arrive on the default EventBus.
 * The static shared instance registers itself in its constructor, so it is subscribed once the
 * class loads. onMessageEvent runs on the main thread and builds the intent first. For the five
 * listed event names it starts the activity from the application context; any other string returns
 * without starting anything.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import com.zalrevan.quasator.MainActivity;
import com.zalrevan.quasator.MyApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class BrokenEventReceiver {
    public static final BrokenEventReceiver instance = null;
    public static final BrokenEventReceiver shared = new BrokenEventReceiver();

    public static final BrokenEventReceiver getShared() {
        return shared;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(String event) {
        Context appContext;
        Intent intent = new Intent(MyApplication.getAppContext(), MainActivity.class);
        // Starting an activity from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (event) {
            case "EVENT_BROKEN_EXIT":
                appContext = MyApplication.getAppContext();
                break;
            case "EVENT_VELMENIX_EXIT":
                appContext = MyApplication.getAppContext();
                break;
            case "EVENT_ELECTRIC_EXIT":
                appContext = MyApplication.getAppContext();
                break;
            case "EVENT_PELVINIA_ONBACK":
                appContext = MyApplication.getAppContext();
                break;
            case "EVENT_FIRE_ONBACK":
                appContext = MyApplication.getAppContext();
                break;
            default:
                return;
        }

        if (null != appContext) {
            appContext.startActivity(intent);
        }
    }

    public BrokenEventReceiver() {
        // Each constructed instance registers separately, so every extra instance also receives
        // and handles the same events.
        EventBus.getDefault().register(this);
    }
}
