/*
 * Checks that SplashScreen is the launcher activity, that it starts MainActivity no sooner than
 * 5000 ms after setup, and that it finishes only once it is paused.
 */
package com.weldeno.new_app;

import static com.weldeno.new_app.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherStartsMainActivityAfterItsWaitAndFinishesOnPause() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(SplashScreen.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        // The timer starts before setup, so the measured time covers the whole splash wait.
        long start = System.currentTimeMillis();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Real wall-clock time, as waitFor sleeps between its looper idles.
        assertTrue(System.currentTimeMillis() - start >= 5000);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Starting MainActivity alone doesn't finish the splash; only pause() does.
        assertFalse(splash.get().isFinishing());
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }
}
