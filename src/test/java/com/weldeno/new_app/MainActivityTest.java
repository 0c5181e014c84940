/*
 * Robolectric tests of MainActivity's shop WebView, of the drawer it builds from the menu that
 * ShopServer serves, of the placeholder drawer kept when that fetch fails, and of navigation, back
 * handling and recreation. Every test that needs a server opens ShopServer in try-with-resources
 * before the activity is built, so the proxy is already in place when the menu is requested.
 * startWithMenu then blocks on StartApp.waitForMenu. Expected titles and URLs come from
 * stubs/menu.json through values(), so editing that file changes the expectations too.
 */
package com.weldeno.new_app;

import static com.weldeno.new_app.StartApp.drawFrames;
import static com.weldeno.new_app.StartApp.drawer;
import static com.weldeno.new_app.StartApp.titles;
import static com.weldeno.new_app.StartApp.waitForMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A relative path, resolved against the JVM's working directory; values() and ShopServer both
     * read the file from there.
     */
    private static final String MENU = "stubs/menu.json";

    /** The values of one key in the menu file, in the file's order. */
    private static List<String> values(String key) throws Exception {
        // The file is read again on every call, so it always reflects the file that ShopServer
        // serves.
        String json = new String(Files.readAllBytes(Paths.get(MENU)), StandardCharsets.UTF_8);
        // Needs exactly one space after the colon and a quoted value without inner quotes:
        // "Title": "Shop" yields Shop, while "Title":"Shop" or a number is skipped.
        Matcher matcher = Pattern.compile("\"" + key + "\": \"([^\"]*)\"").matcher(json);
        List<String> values = new ArrayList<>();
        // Matches are taken front to back, so the list keeps the file's order, which the title and
        // position checks rely on.
        while (matcher.find()) {
            values.add(matcher.group(1));
        }
        return values;
    }

    /**
     * setup() drives the activity to resumed; the menu arrives later and asynchronously, hence the
     * wait.
     */
    private static MainActivity startWithMenu(ActivityController<MainActivity> controller) throws Exception {
        MainActivity main = controller.setup().get();
        waitForMenu(main);
        return main;
    }

    /** onFailure has run that many times, and the placeholder drawer is still in place. */
    private static void assertPlaceholderKept(MainActivity main, int failures) throws Exception {
        // Counts log entries under the tag "Error", which onFailure writes one per call.
        assertEquals(failures, ShadowLog.getLogsForTag("Error").size());
        assertNull(main.jsonResponse);
        // The placeholder drawer holds two entries, both titled "a".
        assertEquals(Arrays.asList("a", "a"), titles(drawer(main)));
    }

    @Test
    public void shopPageLoadsWithJavaScriptUnderTheToolbar() {
        // No ShopServer and no wait, because only what setup builds synchronously is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = main.findViewById(R.id.activityweb);
        // The shadow records the URL passed to loadUrl; no page is fetched.
        assertEquals("https://shop.example/?mobile=true", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(web).getWebViewClient());
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle());
    }

    @Test
    public void placeholderDrawerStaysWhenNoServerAnswers() throws Exception {
        // With no ShopServer the menu request can't reach the shop host, so onFailure runs once.
        MainActivity main = startWithMenu(Robolectric.buildActivity(MainActivity.class));
        assertPlaceholderKept(main, 1);
    }

    @Test
    public void placeholderDrawerStaysWhenTheReplyIsNotMenuJson() throws Exception {
        File bad = File.createTempFile("menu", ".json");
        // A truncated body, "{\"Menu\": [", comes back with status 200 but can't be parsed as a
        // Repo, which is expected to count as one failure.
        Files.write(bad.toPath(), "{\"Menu\": [".getBytes(StandardCharsets.UTF_8));
        try (ShopServer shop = new ShopServer(bad.getPath())) {
            MainActivity main = startWithMenu(Robolectric.buildActivity(MainActivity.class));
            assertPlaceholderKept(main, 1);
        }
    }

    @Test
    public void placeholderDrawerStaysWhenTheServerAnswersAnError() throws Exception {
        // The missing file makes the server answer 404; the expected count of 0 means an error
        // status never reaches onFailure, so waitForMenu runs its full ten seconds here.
        try (ShopServer shop = new ShopServer("stubs/missing.json")) {
            MainActivity main = startWithMenu(Robolectric.buildActivity(MainActivity.class));
            assertPlaceholderKept(main, 0);
        }
    }

    @Test
    public void drawerHoldsTheServedTitlesInOrder() throws Exception {
        try (ShopServer shop = new ShopServer(MENU)) {
            Drawer drawer = drawer(startWithMenu(Robolectric.buildActivity(MainActivity.class)));
            assertEquals(values("Title"), titles(drawer));
            // Index 19 is the twentieth item, so the menu file must hold at least 20 entries.
            assertEquals(R.color.gorkem, ((PrimaryDrawerItem) drawer.getDrawerItems().get(19)).getTextColor().getColorRes());
            assertEquals(Color.WHITE, ((ColorDrawable) drawer.getSlider().getBackground()).getColor());
        }
    }

    @Test
    public void pickingAnEntryOpensItsPageInDemoFragment() throws Exception {
        try (ShopServer shop = new ShopServer(MENU)) {
            MainActivity main = startWithMenu(Robolectric.buildActivity(MainActivity.class));
            // Drawer position p shows the URL at index p - 1: position 19 maps to the 19th URL, at
            // index 18.
            for (int position = 19; position <= 20; position++) {
                drawer(main).setSelectionAtPosition(position);
                // Runs the fragment transaction that the selection committed, so that
                // findFragmentById sees the new page.
                shadowOf(Looper.getMainLooper()).idle();
                Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
                String url = values("URL").get(position - 1);
                assertEquals(url, page.getArguments().getString("deneme"));
                assertEquals(url, shadowOf((WebView) page.getView().findViewById(R.id.demoweb)).getLastLoadedUrl());
                // Each pick pushes one entry onto the back stack, giving 1 after position 19 and 2
                // after position 20.
                assertEquals(position - 18, main.getSupportFragmentManager().getBackStackEntryCount());
            }
        }
    }

    @Test
    public void backClosesTheDrawerThenPopsThePage() throws Exception {
        try (ShopServer shop = new ShopServer(MENU)) {
            MainActivity main = startWithMenu(Robolectric.buildActivity(MainActivity.class));
            Drawer drawer = drawer(main);
            // Selecting position 2 pushes one page, so the back stack holds 1 entry before the
            // drawer is opened.
            drawer.setSelectionAtPosition(2);
            drawer.openDrawer();
            // Steps through the drawer's animation; isDrawerOpen is true only once it has run.
            drawFrames(main);
            assertTrue(drawer.isDrawerOpen());

            // The first back only closes the drawer and leaves the back stack and the activity
            // alone.
            main.onBackPressed();
            drawFrames(main);
            assertFalse(drawer.isDrawerOpen());
            assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
            assertFalse(main.isFinishing());

            // The second back pops the page; idling the looper lets the pop complete.
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
            assertFalse(main.isFinishing());

            // With the drawer closed and the back stack empty, back finishes the activity.
            main.onBackPressed();
            assertTrue(main.isFinishing());
        }
    }

    @Test
    public void recreatedActivityGetsItsDrawerStateBack() throws Exception {
        try (ShopServer shop = new ShopServer(MENU)) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            drawer(startWithMenu(controller)).setSelectionAtPosition(4);
            // recreate() saves the instance state and replaces the activity, so get() returns the
            // new instance, which must fetch the menu again before its drawer is checked.
            controller.recreate();
            MainActivity again = controller.get();
            waitForMenu(again);
            assertEquals(4, drawer(again).getCurrentSelectedPosition());
        }
    }
}
