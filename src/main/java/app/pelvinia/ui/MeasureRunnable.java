/*
 * Reads fireImage's measured height and width, logs the height, and hands both to a PivotUpdater
 * run on the UI thread. A view that has not been measured yet reports 0 for each.
 */
package app.pelvinia.ui;

import android.util.Log;

import com.module.blowfirescreen.PelviNiaMainActivity;

public class MeasureRunnable implements Runnable {
    public final PelviNiaMainActivity activity;

    public MeasureRunnable(PelviNiaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        float ivHeight = this.activity.fireImage.getMeasuredHeight();
        float ivWidth = this.activity.fireImage.getMeasuredWidth();
        Log.d("PelviNiaMainActivity", "run: ivHeight = " + ivHeight);
        this.activity.runOnUiThread(new PivotUpdater(this, ivHeight, ivWidth));
    }
}
