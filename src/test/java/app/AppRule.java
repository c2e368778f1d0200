/*
 * Used as a JUnit rule. Before each test it resets the static fields that would otherwise keep
 * values from an earlier test in the same JVM, then subscribes to the default EventBus. Tests read
 * events to see which Strings were posted, in order.
 */
package app;

import app.lib.core.StringsUtil;
import app.prefs.SettingsStore;
import app.rating.RateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Clears the app's static state that outlives one test's application and records the Strings
 * posted on the event bus.
 */
public class AppRule extends ExternalResource {
    public final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(String event) {
        events.add(event);
    }

    @Override
    protected void before() {
        SettingsStore.prefs = null;
        RateDialog.suppressed = false;
        StringsUtil.brokenView = null;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        // Unsubscribing keeps this rule instance from also recording the next test's events.
        EventBus.getDefault().unregister(this);
    }
}
