/*
 * Checks that each menu button starts its feature activity and finishes the menu, and that the
 * policy text opens a web page with ACTION_VIEW while the menu stays open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.AppRule;

import com.alvizo.valdemex.R;
import com.module.blowfirescreen.PelviNiaMainActivity;
import com.module.brokenscreen.BrokenScreenActivity;
import com.module.floatbrokenscreen.VelmeNixActivity;
import com.module.rendavel.RendaVelActivity;
import com.module.valdemex.ValdeMexActivity;
import com.zalrevan.quasator.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenLauncherTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Clearing first makes the returned intent the one this click started, not one queued earlier.
     */
    private static Intent click(MainActivity menu, int id) {
        shadowOf(menu).clearNextStartedActivities();
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void eachButtonOpensItsScreenAndThePolicyLinkItsPage() {
        int[] buttons = {R.id.fire, R.id.broken, R.id.electric, R.id.blowfirescreen, R.id.velmenix};
        // Screens are matched to buttons by index, so both arrays must keep the same order.
        Class<?>[] screens = {RendaVelActivity.class, BrokenScreenActivity.class, ValdeMexActivity.class,
                PelviNiaMainActivity.class, VelmeNixActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // A new menu for each button, since each click is expected to finish the menu it came
            // from.
            MainActivity menu = Robolectric.setupActivity(MainActivity.class);
            assertEquals(screens[i].getName(), click(menu, buttons[i]).getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        Intent policy = click(menu, R.id.ptx);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://docs.example/doc/policy", policy.getDataString());
        assertFalse(menu.isFinishing());
    }
}
