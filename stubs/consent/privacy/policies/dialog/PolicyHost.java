package consent.privacy.policies.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.alvizo.valdemex.R;

import java.util.ArrayList;

/**
 * Stand-in for the consent-dialog library's host (not served): it holds what the app's dialog code
 * reads (texts, colours, urls, paragraphs, listener, the library's own preferences) and closes the
 * dialog.
 */
public class PolicyHost {
    public final Activity activity;
    public final String termsOfServiceUrl;
    public final String privacyPolicyUrl;
    public final ArrayList<String> paragraphs = new ArrayList<>();
    public final SharedPreferences preferences;
    public PolicyListener resultListener;
    public boolean europeOnly = true;
    public String termsOfServiceTitle;
    public String termsOfServiceSubtitle;
    public String acceptText;
    public String cancelText;
    public int backgroundColor = Color.WHITE;
    public int titleTextColor = Color.BLACK;
    public int subtitleTextColor = Color.DKGRAY;
    public int itemTextColor = Color.DKGRAY;
    public int linkTextColor = Color.BLUE;
    public int acceptTextColor = Color.WHITE;
    public int acceptButtonColor = Color.parseColor("#1565C0");
    public int cancelTextColor = Color.DKGRAY;
    public PolicyAdapter adapter;
    public AlertDialog dialog;

    public PolicyHost(Activity activity, String termsOfServiceUrl, String privacyPolicyUrl) {
        this.activity = activity;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        preferences = activity.getSharedPreferences("policies", Context.MODE_PRIVATE);
        termsOfServiceTitle = activity.getString(R.string.policy_title);
        termsOfServiceSubtitle = activity.getString(R.string.policy_subtitle);
        acceptText = activity.getString(R.string.net_khirr_accept);
        cancelText = activity.getString(R.string.cancel);
    }

    public void addParagraph(String paragraph) {
        paragraphs.add(paragraph);
    }

    public static void dismiss(PolicyHost host) {
        if (host.dialog != null) {
            host.dialog.dismiss();
        }
    }

    public interface PolicyListener {
        void onPoliciesAccepted(boolean isNew);
    }
}
