/*
 * Activity reached from VelmeNixActivity. It reads the chosen drawable id from the "broken_res_id"
 * extra and hands a click on main_view to StartServiceClickListener, which holds this activity.
 * Pressing back posts the same exit event as the other screens before closing.
 */
package com.module.floatbrokenscreen;

import app.velmenix.DrawableIds;
import app.velmenix.LayoutIds;
import app.velmenix.StartServiceClickListener;
import app.velmenix.ViewIds;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

public class TransparentActivity extends Activity {
    public int brokenResId;

    /**
     * Static accessor for code outside the class. It returns the id read in onCreate.
     */
    public static int getBrokenResId(TransparentActivity activity) {
        return activity.brokenResId;
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("EVENT_VELMENIX_EXIT");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_transparent);
        // Falls back to DrawableIds.screen when launched without the extra, the same default
        // VelmeNixActivity uses.
        brokenResId = getIntent().getIntExtra("broken_res_id", DrawableIds.screen);
        Log.d("TransparentActivity", "onCreate: resid = " + brokenResId);
        findViewById(ViewIds.main_view).setOnClickListener(new StartServiceClickListener(this));
    }
}
