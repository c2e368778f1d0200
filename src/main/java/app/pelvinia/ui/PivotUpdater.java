/*
 * Runs on the UI thread after MeasureRunnable. It moves fireImage's pivot to the middle of its
 * bottom edge and only then asks for record permission.
 */
package app.pelvinia.ui;

import android.util.Log;

import com.module.blowfirescreen.PelviNiaMainActivity;

public class PivotUpdater implements Runnable{
    public final MeasureRunnable measureRunnable;
    public final float height;
    public final float width;

    public PivotUpdater(MeasureRunnable measureRunnable, float height, float width) {
        this.measureRunnable = measureRunnable;
        this.height = height;
        this.width = width;
    }

    @Override
    public void run() {
        Log.d("PelviNiaMainActivity", "run: ");
        // For example, height 400 and width 300 give pivot (150, 400).
        this.measureRunnable.activity.fireImage.setPivotY(this.height);
        this.measureRunnable.activity.fireImage.setPivotX(this.width / 2.0F);
        this.measureRunnable.activity.requestRecordPermission();
    }
}
