package app.lib.core.gl.android;

import android.view.MotionEvent;
import android.view.View;

import a.b.a.h;

/**
 * Stand-in for the GL engine's Android input (not served under these names): a finger dragged on
 * the view reaches the input processor set by a(processor).
 */
public class GlInput implements View.OnTouchListener {
    private h processor;

    public void a(h processor) {
        this.processor = processor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (processor != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            for (int index = 0; index < event.getPointerCount(); index++) {
                processor.a((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
            }
        }
        return true;
    }
}
