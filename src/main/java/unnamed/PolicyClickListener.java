/*
 * Handles taps on the policy dialog's buttons. Each handled tap dismisses the PolicyHost, notifies
 * its result listener if one is set, and then records the choice under the host's accepted flag in
 * its preferences.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import app.prefs.SettingsStore;
import app.main.PolicyCallback;
import consent.privacy.policies.dialog.PolicyHost;

/**
 * action 0 accepts and 1 declines, and any other value throws NullPointerException on click.
 */
public final class PolicyClickListener implements View.OnClickListener {
    public final int action;
    public final PolicyHost owner;

    public PolicyClickListener(int action, PolicyHost owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (action == 0) {
            PolicyHost.dismiss(owner);
            PolicyHost.PolicyListener listener = owner.resultListener;
            if (listener != null) {
                listener.onPoliciesAccepted(true);
            }
            // The flag is written after the listener call, so a listener that reads this
            // preference during the callback still sees the old value.
            owner.preferences.edit().putBoolean("netExamplePoliciesAccepted", true).apply();
        } else if (action == 1) {
            PolicyHost.dismiss(owner);
            PolicyHost.PolicyListener listener = owner.resultListener;
            if (listener != null) {
                // The cast requires the listener to be a PolicyCallback; any other listener type
                // throws ClassCastException here.
                PolicyCallback callback = (PolicyCallback) listener;
                // The decline path stores true under "policy" in SettingsStore, separately from the
                // host's flag.
                Log.e("MainActivity", "Policies not accepted");
                SettingsStore.setBoolean(callback.activity.getApplicationContext(), "policy", true);
            }
            // The flag is written whether or not a listener was set, so a decline is always
            // recorded in the host's preferences.
            owner.preferences.edit().putBoolean("netExamplePoliciesAccepted", false).apply();
        } else {
            throw null;
        }
    }
}
