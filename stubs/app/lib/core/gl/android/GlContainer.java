package app.lib.core.gl.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import a.b.a.b.a.l;
import a.b.a.b_2;

/**
 * Stand-in for the GL engine's Android graphics (not served under these names): its view, and a
 * loop that renders the listener once a frame (about 60 a second) on the main thread with that
 * frame's delta.
 */
public class GlContainer extends l implements Runnable {
    private static final long FRAME_MS = 16;
    public final SurfaceView view;
    public final GlInput input = new GlInput();
    public final b_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastFrameMs;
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
    public void run() {
        long now = SystemClock.uptimeMillis();
        k_2 = (now - lastFrameMs) / 1000f;
        lastFrameMs = now;
        o.add(k_2);
        listener.c();
        handler.postDelayed(this, FRAME_MS);
    }

    public void resume() {
        if (running) return;
        running = true;
        lastFrameMs = SystemClock.uptimeMillis();
        listener.d();
        handler.postDelayed(this, FRAME_MS);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(this);
        listener.b();
    }
}
