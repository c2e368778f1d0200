package app.lib.core.gl.android;

import android.content.Context;
import android.view.Choreographer;
import android.view.SurfaceView;

import a.b.a.b.a.l;
import a.b.a.b_2;

/**
 * Stand-in for the GL engine's Android graphics (not served under these names): its view, and a
 * loop that renders the listener once a frame on the main thread with that frame's delta.
 */
public class GlContainer extends l implements Choreographer.FrameCallback {
    public final SurfaceView view;
    public final GlInput input = new GlInput();
    public final b_2 listener;
    private long lastFrameNanos;
    private boolean running;

    public GlContainer(Context context, b_2 listener) {
        this.listener = listener;
        view = new SurfaceView(context);
        view.setOnTouchListener(input);
    }

    @Override
    public int c() {
        return view.getHeight();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) return;
        k_2 = lastFrameNanos == 0 ? 0 : (frameTimeNanos - lastFrameNanos) / 1e9f;
        lastFrameNanos = frameTimeNanos;
        o.add(k_2);
        listener.c();
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void resume() {
        if (running) return;
        running = true;
        lastFrameNanos = 0;
        listener.d();
        Choreographer.getInstance().postFrameCallback(this);
    }

    public void pause() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
        listener.b();
    }
}
