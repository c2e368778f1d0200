/*
 * On click, stores the drawable id DrawableIds.screen on the activity through setBrokenResId, then
 * calls startBrokenFlow.
 */
package app.velmenix;

import android.view.View;

import com.module.floatbrokenscreen.VelmeNixActivity;

public class ScreenClickListener implements View.OnClickListener {

    public final VelmeNixActivity activity;

    public ScreenClickListener(VelmeNixActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public void onClick(View v) {
        VelmeNixActivity.setBrokenResId(activity, DrawableIds.screen);

        activity.startBrokenFlow();
    }
}
