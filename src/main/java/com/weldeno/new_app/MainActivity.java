/*
 * Shows a web page in a WebView with JavaScript on, puts a navigation drawer on the toolbar, and
 * fetches a menu over HTTP with Retrofit and Gson. Until a reply arrives, a placeholder drawer
 * with two fixed items is shown. A successful reply with a body replaces it with twenty items
 * titled from the reply's menu entries. Tapping position n then opens a DemoFragment in
 * frame_container, passes menuN's URL under "deneme" and pushes the swap on the back stack. The
 * drawer's state is saved with the activity state, the request is cancelled on destroy, and back
 * first closes an open drawer.
 */
package com.weldeno.new_app;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lifecycle order matters here: onCreate builds the views and starts the request, the callback may
 * later swap the drawer, and onSaveInstanceState, onBackPressed and onDestroy act on whichever
 * drawer and call are current at that moment.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Null only until onCreate builds the placeholder; after that it holds the placeholder until a
     * reply with a body replaces it with the loaded drawer.
     */
    private Drawer drawer = null;
    /**
     * Filled from the reply body and kept in a field because the click listener reads menu URLs
     * from it on every tap, long after the callback that set it has returned; it stays null when
     * no body arrives, but then no listener is attached.
     */
    Repo jsonResponse;
    /**
     * Replaced with a new bundle on each tap that matches a case, so it only holds the arguments
     * handed to the most recent fragment.
     */
    Bundle bundle;
    /**
     * Kept in a field because both the placeholder drawer and the drawer built in the callback
     * attach their toggle to it.
     */
    Toolbar toolbar;
    /**
     * The menu request, cancelled in onDestroy so that its reply never reaches a finished activity.
     */
    Call<Repo> jsonCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

            // super.onCreate has to run before setContentView, and the layout has to be set before
            // any findViewById below can find the web view or the toolbar.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);
        // The web page loads independently of the menu request, so it shows even when the drawer
        // never gets past its placeholder.
        WebView webView=findViewById(R.id.activityweb);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this view instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://shop.example/?mobile=true");


            // The toolbar is looked up before the placeholder drawer is built, so that drawer gets
            // its toggle on the toolbar too.
            toolbar = findViewById(R.id.toolbar);

            // placeholder drawer, replaced once the menu has been loaded
            drawer = new DrawerBuilder(this)
                    .withHeader(R.layout.header)
                    .withToolbar(toolbar)
                    .withDisplayBelowStatusBar(true)
                    .withActionBarDrawerToggleAnimated(true)
                    .addDrawerItems(
                            new PrimaryDrawerItem().withName("a").withIcon(R.drawable.logo),
                            new PrimaryDrawerItem().withName("a").withIcon(R.drawable.logo)
                    )
                    .withSavedInstance(savedInstanceState)
                    .build();

            // The toolbar becomes the action bar only after the placeholder drawer is attached to
            // it; its title then comes from the app name string resource.
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.app_name);


            // Gson converts the JSON reply into a Repo, and the paths declared in RestInterface
            // are resolved against the base URL given here.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://shop.example")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

        // Retrofit generates an implementation of RestInterface, so getJSON below only creates a
        // Call and sends nothing until enqueue.
        RestInterface service = retrofit.create(RestInterface.class);

        // Stored in the field before enqueue, so that onDestroy can cancel it whether it is still
        // pending or already done.
        jsonCall =service.getJSON();
        // enqueue sends the request on a background thread and returns at once; on Android,
        // Retrofit delivers onResponse or onFailure back on the main thread, which is why the
        // callback can build views.
        jsonCall.enqueue(new Callback<Repo>() {


            @Override
            public void onResponse(Call<Repo> call, Response<Repo> response) {

                    // A non-null body means the reply parsed into a Repo; its menu entries supply
                    // both the item titles here and the URLs the click listener reads later.
                    jsonResponse = response.body();
                    // An error status brings no body: the placeholder drawer then stays, as on
                    // failure.
                    if (jsonResponse == null) {
                        return;
                    }

                // Built like the placeholder, with the same header and toolbar, and assigned to
                // the drawer field, so saving state and the back key act on this drawer from now
                // on. withSavedInstance reuses the onCreate bundle captured by this anonymous
                // class, so after a recreation the saved drawer state is applied here as well.
                // Items are added in the order menu1 to menu20, and the switch below relies on
                // that same numbering.
                drawer = new DrawerBuilder(MainActivity.this)
                        .withHeader(R.layout.header)
                        .withSliderBackgroundColorRes(R.color.beyaz)
                        .withToolbar(toolbar)
                        .withDisplayBelowStatusBar(true)
                        .withActionBarDrawerToggleAnimated(true)
                        .addDrawerItems(
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu1().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu2().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu3().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu4().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu5().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu6().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu7().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu8().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu9().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu10().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu11().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu12().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu13().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu14().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu15().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu16().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu17().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu18().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu19().getTitle()).withTextColorRes(R.color.gorkem),
                                new PrimaryDrawerItem().withName(jsonResponse.getMenu().getMenu20().getTitle()).withTextColorRes(R.color.gorkem)

                        )
                        .withSavedInstance(savedInstanceState)
                        .build();

                // Only the loaded drawer gets a listener, so the placeholder's items do nothing
                // when tapped, and whenever this listener fires jsonResponse is already non-null.
                drawer.setOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

                        // Case n reads menuN from the same Repo whose titles were listed above; a
                        // position outside 1 to 20 matches no case, so nothing is replaced and the
                        // method just returns false.
                        switch (position) {


                            // Position 1: a fresh DemoFragment receives menu1's URL under the key
                            // "deneme".
                            case 1:


                                Fragment fragment1 = new DemoFragment();
                                FragmentManager fragmentManager1 = getSupportFragmentManager();
                                // A new bundle per tap keeps one fragment's arguments from being
                                // shared with the next fragment.
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu1().getURL());
                                // Arguments are attached before the transaction, so the fragment
                                // already has them when it is created.
                                fragment1.setArguments(bundle);

                                // replace removes whatever fragment sits in frame_container and
                                // puts this one there; addToBackStack(null) records the swap
                                // without a name, so the back key undoes it. commit is
                                // asynchronous, so the new fragment appears after this handler
                                // returns.
                                fragmentManager1.beginTransaction()
                                        .replace(R.id.frame_container, fragment1)
                                        .addToBackStack(null).commit();

                                // Without this break, control would fall into case 2 and replace
                                // the fragment again, this time with menu2's URL.
                                break;


                            // Same steps with menu2; a tap on position 2 leaves bundle holding
                            // menu2's URL under "deneme".
                            case 2:


                                Fragment fragment2 = new DemoFragment();
                                FragmentManager fragmentManager2 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu2().getURL());
                                fragment2.setArguments(bundle);

                                fragmentManager2.beginTransaction()
                                        .replace(R.id.frame_container, fragment2)
                                        .addToBackStack(null).commit();

                                break;


                            // Position 3 opens menu3's URL; tapping 1 and then 3 leaves two
                            // entries on the back stack.
                            case 3:


                                Fragment fragment3 = new DemoFragment();
                                FragmentManager fragmentManager3 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu3().getURL());
                                fragment3.setArguments(bundle);

                                fragmentManager3.beginTransaction()
                                        .replace(R.id.frame_container, fragment3)
                                        .addToBackStack(null).commit();

                                break;

                            // Here the bundle is created before the fragment; only the order
                            // differs, and the arguments are still set before the commit.
                            case 4:

                                bundle = new Bundle();
                                Fragment fragment4 = new DemoFragment();
                                FragmentManager fragmentManager4 = getSupportFragmentManager();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu4().getURL());
                                fragment4.setArguments(bundle);
                                fragmentManager4.beginTransaction()
                                        .replace(R.id.frame_container, fragment4)
                                        .addToBackStack(null).commit();

                                break;

                            // Position 5 opens menu5's URL in a new fragment, replacing whatever
                            // position was opened before.
                            case 5:


                                Fragment fragment5 = new DemoFragment();
                                FragmentManager fragmentManager5 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu5().getURL());
                                fragment5.setArguments(bundle);

                                fragmentManager5.beginTransaction()
                                        .replace(R.id.frame_container, fragment5)
                                        .addToBackStack(null).commit();

                                break;


                            // Position 6 maps to menu6; the number of each case and of each getter
                            // have to stay in step with the item order above.
                            case 6:


                                Fragment fragment6 = new DemoFragment();
                                FragmentManager fragmentManager6 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu6().getURL());
                                fragment6.setArguments(bundle);

                                fragmentManager6.beginTransaction()
                                        .replace(R.id.frame_container, fragment6)
                                        .addToBackStack(null).commit();

                                break;


                            // Position 7 passes menu7's URL under the same "deneme" key as every
                            // other case.
                            case 7:


                                Fragment fragment7 = new DemoFragment();
                                FragmentManager fragmentManager7 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu7().getURL());
                                fragment7.setArguments(bundle);

                                fragmentManager7.beginTransaction()
                                        .replace(R.id.frame_container, fragment7)
                                        .addToBackStack(null).commit();

                                break;

                            // Position 8 opens menu8's URL.
                            case 8:


                                Fragment fragment8 = new DemoFragment();
                                FragmentManager fragmentManager8 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu8().getURL());
                                fragment8.setArguments(bundle);

                                fragmentManager8.beginTransaction()
                                        .replace(R.id.frame_container, fragment8)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 9 opens menu9's URL.
                            case 9:


                                Fragment fragment9 = new DemoFragment();
                                FragmentManager fragmentManager9 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu9().getURL());
                                fragment9.setArguments(bundle);

                                fragmentManager9.beginTransaction()
                                        .replace(R.id.frame_container, fragment9)
                                        .addToBackStack(null).commit();

                                break;

                            // Position 10 opens menu10's URL.
                            case 10:


                                Fragment fragment10 = new DemoFragment();
                                FragmentManager fragmentManager10 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu10().getURL());
                                fragment10.setArguments(bundle);

                                fragmentManager10.beginTransaction()
                                        .replace(R.id.frame_container, fragment10)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 11 opens menu11's URL; each tap adds one more back stack
                            // entry, even when the same position is tapped twice.
                            case 11:


                                Fragment fragment11 = new DemoFragment();
                                FragmentManager fragmentManager11 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu11().getURL());
                                fragment11.setArguments(bundle);

                                fragmentManager11.beginTransaction()
                                        .replace(R.id.frame_container, fragment11)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 12 opens menu12's URL.
                            case 12:


                                Fragment fragment12 = new DemoFragment();
                                FragmentManager fragmentManager12 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu12().getURL());
                                fragment12.setArguments(bundle);

                                fragmentManager12.beginTransaction()
                                        .replace(R.id.frame_container, fragment12)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 13 opens menu13's URL.
                            case 13:


                                Fragment fragment13 = new DemoFragment();
                                FragmentManager fragmentManager13 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu13().getURL());
                                fragment13.setArguments(bundle);

                                fragmentManager13.beginTransaction()
                                        .replace(R.id.frame_container, fragment13)
                                        .addToBackStack(null).commit();


                                break;
                            // Position 14 opens menu14's URL.
                            case 14:


                                Fragment fragment14 = new DemoFragment();
                                FragmentManager fragmentManager14 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu14().getURL());
                                fragment14.setArguments(bundle);

                                fragmentManager14.beginTransaction()
                                        .replace(R.id.frame_container, fragment14)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 15 opens menu15's URL.
                            case 15:


                                Fragment fragment15 = new DemoFragment();
                                FragmentManager fragmentManager15 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu15().getURL());
                                fragment15.setArguments(bundle);

                                fragmentManager15.beginTransaction()
                                        .replace(R.id.frame_container, fragment15)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 16 opens menu16's URL.
                            case 16:


                                Fragment fragment16 = new DemoFragment();
                                FragmentManager fragmentManager16 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu16().getURL());
                                fragment16.setArguments(bundle);

                                fragmentManager16.beginTransaction()
                                        .replace(R.id.frame_container, fragment16)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 17 opens menu17's URL.
                            case 17:


                                Fragment fragment17 = new DemoFragment();
                                FragmentManager fragmentManager17 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu17().getURL());
                                fragment17.setArguments(bundle);

                                fragmentManager17.beginTransaction()
                                        .replace(R.id.frame_container, fragment17)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 18 opens menu18's URL.
                            case 18:


                                Fragment fragment18 = new DemoFragment();
                                FragmentManager fragmentManager18 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu18().getURL());
                                fragment18.setArguments(bundle);

                                fragmentManager18.beginTransaction()
                                        .replace(R.id.frame_container, fragment18)
                                        .addToBackStack(null).commit();

                                break;
                            // Position 19 opens menu19's URL.
                            case 19:


                                Fragment fragment19 = new DemoFragment();
                                FragmentManager fragmentManager19 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu19().getURL());
                                fragment19.setArguments(bundle);

                                fragmentManager19.beginTransaction()
                                        .replace(R.id.frame_container, fragment19)
                                        .addToBackStack(null).commit();


                                break;
                            // Position 20 is the last case and matches the last item added to the
                            // drawer, menu20.
                            case 20:


                                Fragment fragment20 = new DemoFragment();
                                FragmentManager fragmentManager20 = getSupportFragmentManager();
                                bundle = new Bundle();
                                bundle.putString("deneme", jsonResponse.getMenu().getMenu20().getURL());
                                fragment20.setArguments(bundle);

                                fragmentManager20.beginTransaction()
                                        .replace(R.id.frame_container, fragment20)
                                        .addToBackStack(null).commit();

                                break;


                        }
                        // Returning false reports the click as not consumed, so the drawer library
                        // carries on with its default handling after the fragment swap.
                        return false;
                    }
                });

            }

            // Network errors and bodies that fail to parse end here; nothing is rebuilt, so the
            // placeholder drawer and its listener-less items stay.
            @Override
            public void onFailure(Call<Repo> call, Throwable t) {

                // String.valueOf turns a null message into the text "null", so Log.d always gets a
                // non-null message.
                Log.d("Error", String.valueOf(t.getMessage()));
            }


        });

        }


        @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The drawer adds its own state to outState and returns a bundle that super then saves; on
        // recreation onCreate passes it back through withSavedInstance. drawer is set in onCreate
        // before this can run, so it is the placeholder or the loaded drawer, whichever is
        // current.
        super.onSaveInstanceState(drawer.saveInstanceState(outState));
    }

    /**
     * Runs on every destroy, including a configuration change; a request still in flight is
     * dropped, and the recreated activity's onCreate sends a new one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // jsonCall is assigned in onCreate before any destroy can happen, so it is set here.
        jsonCall.cancel();
    }

    @Override
    public void onBackPressed() {
        //close the drawer first and if the drawer is closed close the activity
        if (drawer != null && drawer.isDrawerOpen()) {
            // The back press is used up by closing the drawer, so the activity and its fragment
            // back stack stay as they are.
            drawer.closeDrawer();
        } else {
            // Otherwise the default handling pops the last fragment swap added by a drawer tap, or
            // finishes the activity when that back stack is empty.
            super.onBackPressed();
        }

}}
