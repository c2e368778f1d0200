/*
 * Records acceptance of the policy dialog by setting the "policy" flag to true in SettingsStore
 * through the held activity's application context, whatever isNew is.
 */
package app.main;

import android.util.Log;

import consent.privacy.policies.dialog.PolicyHost.PolicyListener;
import app.prefs.SettingsStore;

import com.zalrevan.quasator.MainActivity;

public final class PolicyCallback implements PolicyListener {
    public final MainActivity activity;

    public PolicyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPoliciesAccepted(boolean isNew) {
        Log.e("MainActivity", "Policies accepted");
        SettingsStore.setBoolean(activity.getApplicationContext(), "policy", true);
    }
}
