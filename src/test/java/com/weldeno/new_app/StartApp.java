package com.weldeno.new_app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.Nameable;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import shop.ShopServer;

/**
 * Starts the app in Robolectric, its host here: `mvn test -Dtest=StartApp [-Dmenu=FILE] [-Dpick=N]`.
 * It runs SplashScreen, follows the intent that it starts into MainActivity while the shop's
 * stand-in (stubs/) serves the menu file, opens drawer entry N if asked, prints what the screen
 * shows and writes it, drawer open, to target/screen.png. The tests share its helpers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The splash wait passes in real time, covered by waitFor's sleeps.
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        System.out.println("SplashScreen shown, waiting for it to start the next screen");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Pausing stands in for the user leaving for MainActivity, which makes SplashScreen
        // finish.
        splash.pause();
        System.out.println("SplashScreen started " + next.getComponent().getShortClassName()
                + ", finished on pause: " + splash.get().isFinishing());

        // -Dmenu names another file; a file that doesn't exist makes the menu request answer 404.
        try (ShopServer shop = new ShopServer(System.getProperty("menu", "stubs/menu.json"))) {
            // Passing next keeps the intent that SplashScreen built, extras included.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            System.out.println("Toolbar title: " + main.toolbar.getTitle());
            System.out.println("Shop page: " + shadowOf((WebView) main.findViewById(R.id.activityweb)).getLastLoadedUrl());
            waitForMenu(main);
            System.out.println(main.jsonResponse == null ? "Menu not loaded: " + ShadowLog.getLogsForTag("Error")
                    : "Menu loaded; drawer entries:");
            Drawer drawer = drawer(main);
            for (String title : titles(drawer)) {
                System.out.println(title);
            }
            String pick = System.getProperty("pick");
            if (pick != null) {
                // -Dpick must be a whole number, else NumberFormatException; positions count as in
                // the tests, from 1.
                drawer.setSelectionAtPosition(Integer.parseInt(pick));
                shadowOf(Looper.getMainLooper()).idle();
                Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
                System.out.println("Entry " + pick + " opened " + (page == null ? "nothing"
                        : page.getClass().getSimpleName() + " at " + shadowOf((WebView) page.getView().findViewById(R.id.demoweb)).getLastLoadedUrl()));
            }
            drawer.openDrawer();
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                // drawFrames lets the drawer's opening animation finish before the last frame is
                // kept; PNG ignores the quality of 100.
                drawFrames(main).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/screen.png");
        }
    }

    /** Runs the main looper until done holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, which is ten seconds of real sleep. On timeout this returns
        // without failing, so callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Draws the screen for a second of the main looper's time, so that animations such as the
     * drawer's take their steps, and returns the last frame.
     */
    static Bitmap drawFrames(MainActivity main) {
        View screen = main.getWindow().getDecorView();
        // The decor view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        // 10 × 100 ms is one second of looper time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            screen.draw(canvas);
        }
        return frame;
    }

    /**
     * Waits until the menu has arrived or onFailure has logged. An error status does neither, so it
     * then waits the whole ten seconds.
     */
    static void waitForMenu(MainActivity main) throws InterruptedException {
        // Either condition ends the wait, so callers must check which one happened.
        waitFor(() -> main.jsonResponse != null || !ShadowLog.getLogsForTag("Error").isEmpty());
    }

    static Drawer drawer(MainActivity main) throws ReflectiveOperationException {
        // Read by reflection, so renaming the field breaks every caller at run time, not at
        // compile time.
        Field field = MainActivity.class.getDeclaredField("drawer");
        field.setAccessible(true);
        return (Drawer) field.get(main);
    }

    static List<String> titles(Drawer drawer) {
        List<String> titles = new ArrayList<>();
        for (IDrawerItem item : drawer.getDrawerItems()) {
            // Every drawer item must implement Nameable, else ClassCastException.
            titles.add(((Nameable) item).getName().getText(RuntimeEnvironment.getApplication()));
        }
        return titles;
    }
}
