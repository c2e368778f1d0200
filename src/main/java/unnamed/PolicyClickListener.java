package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.prefs.SettingsStore;
import app.main.PolicyCallback;
import consent.privacy.policies.dialog.PolicyHost;

/**
 * action 0 accepts and 1 declines, and any other value throws NullPointerException on click. owner
 * must be a PolicyHost.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;

    public PolicyClickListener(int i, Object obj) {
        this.action = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // The dialog is dismissed before the listener runs. The accepted flag is written last,
        // asynchronously, through apply().
        if (i == 0) {
            PolicyHost.dismiss((PolicyHost) this.owner);
            PolicyHost.PolicyListener listener = ((PolicyHost) this.owner).resultListener;
            // With no listener, only the flag is written.
            if (listener != null) {
                ((PolicyCallback) listener).onPoliciesAccepted(true);
            }
            ((PolicyHost) this.owner).preferences.edit().putBoolean("netExamplePoliciesAccepted", true).apply();
        } else if (i == 1) {
            PolicyHost.dismiss((PolicyHost) this.owner);
            PolicyHost.PolicyListener listener = ((PolicyHost) this.owner).resultListener;
            if (listener != null) {
                PolicyCallback callback = (PolicyCallback) listener;
                // The decline path stores true under "policy" in SettingsStore, separately from the
                // host's flag.
                Log.e("MainActivity", "Policies not accepted");
                Context applicationContext = callback.activity.getApplicationContext();
                SettingsStore.setBoolean(applicationContext, "policy", true);
            }
            ((PolicyHost) this.owner).preferences.edit().putBoolean("netExamplePoliciesAccepted", false).apply();
        } else {
            throw null;
        }
    }
}
