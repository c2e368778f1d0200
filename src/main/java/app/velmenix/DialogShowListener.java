package app.velmenix;

import com.module.floatbrokenscreen.VelmeNixActivity;

public class DialogShowListener implements TipsDialog.Callback{

    public final VelmeNixActivity activity;

    public DialogShowListener(VelmeNixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogShow(VelmeNixDialog dialog) {
        // On the confirm tap: queues a dismiss 50 ms later, then opens the transparent activity.
        dialog.handler.sendEmptyMessageDelayed(97,50L);
        VelmeNixActivity.launchTransparent(activity);
    }
}
