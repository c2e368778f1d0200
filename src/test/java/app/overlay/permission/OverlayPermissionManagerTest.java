/*
 * Shows that OverlayPermissionManager chooses its checker from Build facts. By default it picks
 * ModernOverlayChecker. After MANUFACTURER is replaced through reflection with the special ROM's
 * value, it picks RomOverlayChecker. The test then checks the started intent, and that a start
 * throwing SecurityException makes requestPermission return false. The finally block restores
 * MANUFACTURER so later tests in the JVM see the default.
 */
package app.overlay.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import app.overlay.permission.compat.ModernOverlayChecker;
import app.overlay.permission.compat.RomOverlayChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionManagerTest {
    @Test
    public void aSpecialRomGetsItsOwnScreenAndAFailedStartIsFalse() {
        // Checked before the field is changed, under Robolectric's default manufacturer.
        assertTrue(new OverlayPermissionManager().checker instanceof ModernOverlayChecker);
        String manufacturer = Build.MANUFACTURER;
        // MANUFACTURER is a static final field, so ReflectionHelpers is needed to replace it.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Meizu");
        try {
            OverlayPermissionManager.OverlayChecker checker = new OverlayPermissionManager().checker;
            assertTrue(checker instanceof RomOverlayChecker);
            Application application = RuntimeEnvironment.getApplication();
            // The Robolectric application records the start instead of launching anything, so the
            // request succeeds.
            assertTrue(checker.requestPermission(application));
            Intent screen = shadowOf(application).getNextStartedActivity();
            assertEquals("com.meizu.safe", screen.getComponent().getPackageName());
            assertEquals(application.getPackageName(), screen.getStringExtra("packageName"));
            // The flag is required because the start comes from the application context, outside
            // any activity task.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, screen.getFlags());

            // This wrapper throws from startActivity the way a non-exported target would, so only
            // the failure path of requestPermission runs.
            Context failing = new ContextWrapper(application) {
                @Override
                public void startActivity(Intent intent) {
                    throw new SecurityException("not exported");
                }
            };
            // The same checker is reused and only the context differs, so false can come only from
            // the thrown exception.
            assertFalse(checker.requestPermission(failing));
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
        }
    }
}
