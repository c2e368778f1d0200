package app.lib.core.gl.android;

import android.app.Activity;
import android.view.View;

import a.b.a.b.a.i;
import a.b.a.b.a.j;
import a.b.a.b_2;
import a.b.a.e_2;

/**
 * Stand-in for the GL engine's Android activity (not served under these names): createView sets
 * the engine's statics, creates the listener and returns the view that renders it while the
 * activity is resumed.
 */
public class GlBaseActivity extends Activity {
    private GlContainer container;

    public View createView(b_2 listener, GlConfig config) {
        container = new GlContainer(this, listener);
        e_2.b_4 = container;
        e_2.c = container.input;
        e_2.d = new i(getAssets());
        e_2.e = new j();
        listener.a();
        return container.view;
    }

    public Object getContainer() {
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (container != null) container.resume();
    }

    @Override
    public void onPause() {
        if (container != null) container.pause();
        super.onPause();
    }
}
