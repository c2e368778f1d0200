/*
 * Click handler that copies the activity's chosen resource id into a static field of
 * BrokenWindowService, requests the service start and closes the activity.
 */
package app.velmenix;

import android.content.Intent;
import android.view.View;

import com.module.floatbrokenscreen.BrokenWindowService;
import com.module.floatbrokenscreen.TransparentActivity;

public class StartServiceClickListener implements View.OnClickListener {

    public final TransparentActivity activity;
    public StartServiceClickListener(TransparentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // Assigned before startService, so the static field already holds this activity's value
        // when the start request is made.
        BrokenWindowService.brokenBackgroundRes = TransparentActivity.getBrokenResId(activity);
        activity.startService(new Intent(activity, BrokenWindowService.class));
        activity.finish();
    }

}
