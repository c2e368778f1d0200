package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalrevan.quasator.MainActivity;
import com.module.blowfirescreen.PelviNiaMainActivity;
import com.module.brokenscreen.BrokenScreenActivity;
import com.module.valdemex.ValdeMexActivity;
import com.module.rendavel.RendaVelActivity;
import com.module.floatbrokenscreen.VelmeNixActivity;

/**
 * screenIndex picks the click action: 0 to 4 open a screen activity and finish the host, and 5
 * opens a web page. The activity must be a MainActivity, or the click fails with
 * ClassCastException.
 */
public final class ScreenLauncher implements View.OnClickListener {
    public final int screenIndex;
    public final Object activity;

    public ScreenLauncher(int screenIndex, Object obj) {
        this.screenIndex = screenIndex;
        this.activity = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.screenIndex;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // throw null raises NullPointerException for any index outside 0
                                // to 5.
                                throw null;
                            } else {
                                Uri uri = Uri.parse("https://docs.example/doc/policy");
                                // This implicit VIEW intent leaves the host running, so back
                                // returns to it.
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                ((MainActivity) this.activity).startActivity(intent);
                                return;
                            }
                        } else {
                            // Finishing the host after the launch removes it from the back stack,
                            // so back leaves the new screen instead of returning here.
                            Intent intent = new Intent((MainActivity) this.activity, VelmeNixActivity.class);
                            ((MainActivity) this.activity).startActivity(intent);
                            ((MainActivity) this.activity).finish();
                            return;
                        }
                    } else {
                        Intent intent = new Intent((MainActivity) this.activity, PelviNiaMainActivity.class);
                        ((MainActivity) this.activity).startActivity(intent);
                        ((MainActivity) this.activity).finish();
                        return;
                    }
                } else {
                    Intent intent = new Intent((MainActivity) this.activity, ValdeMexActivity.class);
                    ((MainActivity) this.activity).startActivity(intent);
                    ((MainActivity) this.activity).finish();
                    return;
                }
            } else {
                Intent intent = new Intent((MainActivity) this.activity, BrokenScreenActivity.class);
                ((MainActivity) this.activity).startActivity(intent);
                ((MainActivity) this.activity).finish();
                return;
            }
        } else {
            Intent intent = new Intent((MainActivity) this.activity, RendaVelActivity.class);
            ((MainActivity) this.activity).startActivity(intent);
            ((MainActivity) this.activity).finish();
        }
    }
}
