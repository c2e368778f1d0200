/*
 * On click, stores the type 4 crack drawable id on the activity through setBrokenResId, then calls
 * startBrokenFlow.
 */
package app.velmenix;

import android.view.View;

import com.module.floatbrokenscreen.VelmeNixActivity;

public class CrackType4ClickListener implements View.OnClickListener {

    public final VelmeNixActivity activity;

    public CrackType4ClickListener(VelmeNixActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("all")
    @Override
    public void onClick(View v) {
        VelmeNixActivity.setBrokenResId(activity, DrawableIds.crack_screen_type4_screen);

        activity.startBrokenFlow();
    }
}
