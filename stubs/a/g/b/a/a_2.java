package a.g.b.a;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the runtime-permission library's request source (not served): the activity that
 * asks.
 */
public class a_2 {
    public final Activity a;

    public a_2(Activity activity) {
        this.a = activity;
    }

    public void a(Intent intent) {
        a.startActivity(intent);
    }
}
