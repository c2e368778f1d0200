/*
 * Handles a tap on the service notification: it posts the exit event string on the default
 * EventBus and, if the overlay service is running, stops it.
 */
package com.module.floatbrokenscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

public class NotificationClickReceiver extends BroadcastReceiver {

    public NotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post("EVENT_VELMENIX_EXIT");
        if (BrokenWindowService.instance != null) {
            BrokenWindowService.instance.stopBrokenService();
        }
    }
}
