/*
 * Sends a tap from MainActivity to one of several destinations chosen by a fixed index. The nested
 * inequality checks fall through until one fails, and that branch runs. Five branches start an
 * explicit Intent for a module activity and then finish MainActivity. The sixth hands a policy
 * address to whichever app handles ACTION_VIEW. Each branch ends the method right after starting
 * its activity, so one tap launches a single destination.
 */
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
 * opens a web page.
 */
public final class ScreenLauncher implements View.OnClickListener {
    public final int screenIndex;
    public final MainActivity activity;

    public ScreenLauncher(int screenIndex, MainActivity activity) {
        this.screenIndex = screenIndex;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Example: index 2 passes the checks for 0 and 1, fails the check for 2, and takes that
        // else branch, which opens ValdeMexActivity.
        if (screenIndex != 0) {
            if (screenIndex != 1) {
                if (screenIndex != 2) {
                    if (screenIndex != 3) {
                        if (screenIndex != 4) {
                            if (screenIndex != 5) {
                                // A negative index, or any index above 5, reaches this line and
                                // throws NullPointerException.
                                throw null;
                            } else {
                                // Unlike the other branches, this one does not finish the host, so
                                // leaving the viewer returns to MainActivity.
                                Uri uri = Uri.parse("https://docs.example/doc/policy");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                activity.startActivity(intent);
                                return;
                            }
                        } else {
                            Intent intent = new Intent(activity, VelmeNixActivity.class);
                            activity.startActivity(intent);
                            // Finishing after startActivity takes MainActivity off the back stack,
                            // so pressing back in the new screen does not return to it.
                            activity.finish();
                            return;
                        }
                    } else {
                        Intent intent = new Intent(activity, PelviNiaMainActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                } else {
                    Intent intent = new Intent(activity, ValdeMexActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }
            } else {
                Intent intent = new Intent(activity, BrokenScreenActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        } else {
            Intent intent = new Intent(activity, RendaVelActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
