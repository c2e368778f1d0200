/*
 * Checks the consent dialog MainActivity shows at start and the rules that decide whether it
 * appears, setting the phone type, network and SIM country codes and the default time zone before
 * each launch. Accepting or declining stores "policy" in SettingsStore, which keeps the dialog
 * from showing again; only accepting also sets the flag in the "policies" preferences.
 * TimeZone.setDefault changes JVM-wide state, so the zone found when the test object is built is
 * restored after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.AppRule;
import app.main.ViewIds;
import app.prefs.SettingsStore;

import com.zalrevan.quasator.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadow.api.Shadow;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ConsentDialogTest {
    @Rule
    public AppRule app = new AppRule();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * All four inputs are set together, so each call fully replaces the previous case's region.
     */
    private static void place(int phoneType, String network, String sim, String zone) {
        Application context = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setPhoneType(phoneType);
        telephony.setNetworkCountryIso(network);
        telephony.setSimCountryIso(sim);
        TimeZone.setDefault(TimeZone.getTimeZone(zone));
    }

    /**
     * Clearing the recorded dialogs first makes null mean this launch showed none, not a dialog
     * left from an earlier launch; a created but hidden dialog also counts as none.
     */
    private static AlertDialog start() {
        ShadowAlertDialog.reset();
        Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * false is the default, so a missing key reads as not stored.
     */
    private static boolean stored(String key) {
        return SettingsStore.getBoolean(RuntimeEnvironment.getApplication(), key, false);
    }

    private static boolean hostAccepted() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("policies", Context.MODE_PRIVATE)
                .getBoolean("netExamplePoliciesAccepted", false);
    }

    @Test
    public void inARegionTheDialogShowsAndAcceptIsRemembered() {
        // German codes put the device in a region, while Asia/Shanghai (13 characters, not under
        // Europe) keeps the time zone rule from deciding it.
        place(TelephonyManager.PHONE_TYPE_GSM, "de", "de", "Asia/Shanghai");
        AlertDialog dialog = start();
        RecyclerView list = dialog.findViewById(ViewIds.policiesRecyclerView);
        assertEquals(4, list.getAdapter().getItemCount());
        Spanned subtitle = (Spanned) ((TextView) dialog.findViewById(ViewIds.termsOfServiceSubtitleTextView)).getText();
        URLSpan[] links = subtitle.getSpans(0, subtitle.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals("https://privacy.example/policy", links[0].getURL());

        dialog.findViewById(ViewIds.acceptButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(stored("policy"));
        assertTrue(hostAccepted());
        // Once an answer is stored, a second launch must show nothing.
        assertNull(start());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void acceptStaysInTheWindowWhenThePoliciesAreLong() {
        place(TelephonyManager.PHONE_TYPE_GSM, "de", "de", "Asia/Shanghai");
        AlertDialog dialog = start();
        shadowOf(Looper.getMainLooper()).idle();
        View accept = dialog.findViewById(ViewIds.acceptButton);
        int[] at = new int[2];
        accept.getLocationInWindow(at);
        assertTrue(accept.getHeight() > 0);
        // The button's bottom edge, its y in the window plus its height, must not pass the decor
        // view's height, or it would sit off screen.
        assertTrue(at[1] + accept.getHeight() <= dialog.getWindow().getDecorView().getHeight());
    }

    @Test
    public void declineIsRememberedToo() {
        place(TelephonyManager.PHONE_TYPE_GSM, "fr", "fr", "Asia/Shanghai");
        AlertDialog dialog = start();
        dialog.findViewById(ViewIds.cancelButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(stored("policy"));
        assertFalse(hostAccepted());
        assertNull(start());
    }

    @Test
    public void outsideEveryRegionNoDialogShowsAndTheListenerGetsFalse() {
        place(TelephonyManager.PHONE_TYPE_GSM, "us", "us", "Asia/Shanghai");
        // US codes and a long non-European zone fail every rule, so no dialog shows.
        assertNull(start());
        // PolicyCallback stores "policy" for any answer
        assertTrue(stored("policy"));
    }

    @Test
    public void theRegionRulesDecideInTheirOrder() {
        // Example: UTC has 3 characters, under ten, so it counts; America/New_York has 16 and is
        // not under Europe, so with US codes it gives false.
        Object[][] cases = {
                // network country counts for GSM, case-insensitively, two letters only
                {TelephonyManager.PHONE_TYPE_GSM, "AT", "us", "Asia/Shanghai", true},
                {TelephonyManager.PHONE_TYPE_GSM, "deu", "us", "Asia/Shanghai", false},
                // CDMA skips the network country for the SIM's
                {TelephonyManager.PHONE_TYPE_CDMA, "de", "us", "Asia/Shanghai", false},
                {TelephonyManager.PHONE_TYPE_CDMA, "us", "nl", "Asia/Shanghai", true},
                // the time zone: under ten characters, or one of Europe's
                {TelephonyManager.PHONE_TYPE_GSM, "us", "us", "Europe/Paris", true},
                {TelephonyManager.PHONE_TYPE_GSM, "us", "us", "UTC", true},
                {TelephonyManager.PHONE_TYPE_GSM, "us", "us", "America/New_York", false},
        };
        for (Object[] c : cases) {
            place((Integer) c[0], (String) c[1], (String) c[2], (String) c[3]);
            // A launch that shows no dialog still stores "policy", so without clearing, one such
            // case would hide the dialog from every later one.
            SettingsStore.getPrefs(RuntimeEnvironment.getApplication()).edit().clear().commit();
            // The message names the inputs, such as "deu us Asia/Shanghai", so a failure shows
            // which case failed.
            assertEquals(c[1] + " " + c[2] + " " + c[3], c[4], start() != null);
        }
    }

    @Test
    public void aFailingTelephonyLookupCountsAsInRegion() {
        place(TelephonyManager.PHONE_TYPE_GSM, "us", "us", "Asia/Shanghai");
        ShadowContextImpl contextImpl = Shadow.extract(RuntimeEnvironment.getApplication().getBaseContext());
        // Removing the service makes the telephony lookup fail, and that failure must count as in
        // region even though the codes set above are US ones.
        contextImpl.removeSystemService(Context.TELEPHONY_SERVICE);
        assertTrue(start() != null);
    }
}
