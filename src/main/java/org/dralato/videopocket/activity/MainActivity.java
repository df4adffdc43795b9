/*
 * Main screen. It builds a navigation drawer and routes each selection to one of several actions:
 * a fragment, an external activity, the intro, or a billing purchase. Some selections and
 * purchases are logged to analytics. On first launch it shows the intro and records a flag so the
 * intro is not shown again. Billing is set up only when supported, and the lifetime-purchase item
 * is added only while the premium flag is false. The app field is assigned in onCreate before
 * selectDrawerItem(0), and the analytics calls and PremiumToggleListener depend on it.
 */
package org.dralato.videopocket.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.b.a.a.a.c;
import com.b.a.a.a.e;
import com.b.a.a.a.g;
import com.mikepenz.materialdrawer.c_2;
import com.mikepenz.materialdrawer.e.l;
import com.mikepenz.materialdrawer.e.p;
import com.mikepenz.materialdrawer.e.s;
import com.mikepenz.materialdrawer.e.w;
import com.mikepenz.materialdrawer.h;

import org.dralato.videopocket.R;
import org.dralato.videopocket.VideoPocket;
import org.dralato.videopocket.fragment.UrlInputFragment;
import org.dralato.videopocket.fragment.VideoPocketIntro;

public class MainActivity extends AppCompatActivity implements e {
    private c billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        /* Display Intro at first execution */
        boolean viewed = com.c.a.a.a_2.a(getString(R.string.hasViewed), false);

        if (!viewed) {
            showIntro();
            com.c.a.a.a_2.b(getString(R.string.hasViewed), true);
        }

        // Unlike LauncherActivity, nothing happens here when billing is unsupported; billingHelper
        // stays null, and case 5 and onDestroy check for that.
        if(!c.a(this)) {

        } else {
            // This activity is the listener; a(String, g) at the end of the class logs an event
            // labelled analytics_purchased.
            billingHelper = new c(this, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAi3wPA3TnYY6P6kG5KLmrTC10b/8cZgbN31jKEtfZJOWllq6qUh06WEMumWiciWULT7c0wePwht/4M7mZrQ4CSDmzVuyq2gRM9FE48a7JjPlvplZELPFo4YAi2RVhIowxnxtevzSkS4bHvKCMHUMsJr3UT2EefqxJejWRzhobobBURhb6y4hiTpk3SeaP06XL71n+ui9nd2yPFyy/2e7aW3qqNQONgVIgO5x++MYxgz0LXmiDu/uqTUNMusluSfU7V2y6TLyoGPzGgkiIgSYEGdhjp536qb4hoo/AMWCrbAaJgZbZLsh2fa+UROQfEFZ+JP86H3p4pNhgI70LaT91GQIDAQAB", this);
        }

        //Side bar
        c_2 drawer = new h().a(this).a(toolbar)
                .a(new p().c(R.string.drawer_item_download_url)
                        .a(0)
                        .a(com.mikepenz.google_material_typeface_library.a_2.gmd_home),
                        new p().c(R.string.drawer_item_download_audio)
                                .a(1)
                                .a(com.mikepenz.google_material_typeface_library.a_2.gmd_favorite)
                                .a(false)
                                .c(false),
                        new l(),
                        new s().c(R.string.drawer_item_intro)
                                .a(2)
                                .a(com.mikepenz.google_material_typeface_library.a_2.gmd_help)
                                .c(false),
                        new s().c(R.string.drawer_item_rate_play_store)
                                .a(3)
                                .a(com.mikepenz.google_material_typeface_library.a_2.gmd_grade)
                                .c(false),
                        new s().c(R.string.drawer_item_about)
                                .a(4)
                                .a(com.mikepenz.google_material_typeface_library.a_2.gmd_info))
                .a(new DrawerItemClickListener(this))
                .b();

        /* Add Item Taking Lifetime if not premium */
        app = (VideoPocket) getApplication();

        // Premium is read only here, so the lifetime item stays in the drawer until the activity
        // is created again.
        if(!app.getPremium()) {
            // Identifier 5 starts the purchase flow in selectDrawerItem.
            drawer.a(new s().c(R.string.drawer_item_lifetime)
                    .a(5)
                    .b(R.drawable.ic_material)
                    .d(Color.RED)
                    .c(false));
        }

        // Toggle with identifier 9, which selectDrawerItem handles through its default branch. Its
        // state changes go to PremiumToggleListener.
        drawer.a(new w().a("Download Audio")
                .a(9)
                .a(com.mikepenz.google_material_typeface_library.a_2.gmd_audiotrack)
                .c(false)
                .e(true)
                .a(new PremiumToggleListener(this)));

        // Added with b instead of a. Its identifier 6 opens the external web page in
        // selectDrawerItem.
        drawer.b(new p().c(R.string.drawer_item_contact)
                .a(6)
                .c(false));

        drawer.a().setVerticalScrollBarEnabled(false);

        // Opens the URL input page at start-up and sets its title.
        selectDrawerItem(0);
    }

    /**
     * Maps a drawer identifier to an action. Only 0 and 4 build a fragment that replaces
     * mainContent and sets the title. 2, 3 and 6 start other activities, 5 starts a purchase, and
     * 1 or any other value does nothing. Example: 4 builds the about page and logs
     * analytics_about.
     */
    void selectDrawerItem(int position) {
        Fragment fragment = null;

        String pageTitle = getString(R.string.app_name);
        // Null means no analytics event is sent; only cases 4 and 5 assign it.
        String analyticsTitle = null;

        switch (position) {
            case 0:
                fragment = new UrlInputFragment();
                pageTitle = getString(R.string.title_download_by_url);
                break;
            case 1:
                break;
            case 2:
                this.showIntro();
                break;
            case 3:
                openPlayStore();
                break;
            case 4:
                // The about page is built from the app name, version and profile strings, plus the
                // fields of the generated R.string class.
                fragment = new com.mikepenz.aboutlibraries.e()
                        .a(true)
                        .a(getString(R.string.app_name))
                        .b(getString(R.string.about_version))
                        .d(true)
                        .e(true)
                        .c(true)
                        .b(true)
                        .c(getString(R.string.about_fb_profile))
                        .d(getString(R.string.about_fb_page))
                        .a(R.string.class.getFields())
                        .a();

                pageTitle = getString(R.string.title_about);
                analyticsTitle = getString(R.string.analytics_about);
                break;

            case 5:
                analyticsTitle = getString(R.string.analytics_buy);
                // The purchase is attempted only when billing was set up; analytics_buy has
                // already been assigned, so the tap is logged even when billingHelper is null.
                if (billingHelper != null) {
                    billingHelper.a(this, getString(R.string.item_merchandise));
                }
                break;
            case 6:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the external page through whichever activity handles ACTION_VIEW.
                intent.setData(Uri.parse("http://developer.example"));
                startActivity(intent);
                break;
            default:
                break;
        }

        // Actions that start another activity leave the current fragment and title unchanged.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.mainContent, fragment);
            transaction.commit();

            getSupportActionBar().setTitle(pageTitle);
        }

        if (analyticsTitle != null) {
            // Sends an event with the analytics_category_drawer category and the chosen label;
            // getTracker builds the tracker on first use.
            app.getTracker().a(new com.google.android.gms.analytics.p()
                    .a(getString(R.string.analytics_category_drawer))
                    .b(analyticsTitle)
                    .a());
        }
    }

    /**
     * Package-private so PremiumToggleListener can read the premium flag; it is assigned in
     * onCreate.
     */
    VideoPocket app;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper only if billing was supported and the helper was created.
        if(billingHelper != null) {
            billingHelper.c();
        }
    }

    /* Method call upon Intro Screen. */
    public void showIntro() {
        Intent intent = new Intent(this, VideoPocketIntro.class);
        startActivity(intent);
    }

    /**
     * Tries the market: scheme first. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the web store page for the same package is opened instead.
     */
    public void openPlayStore() {
        try {
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(buildStoreIntent("http://play.google.com/store/apps/details"));
        }
    }

    private Intent buildStoreIntent(String storeStart) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", storeStart, getPackageName())));

        // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop, so older versions use the
        // deprecated CLEAR_WHEN_TASK_RESET flag; NO_HISTORY keeps the store page out of the
        // history stack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        } else {
            //noinspection deprecation
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        }

        return intent;
    }

    @Override
    public void a(String productId, g details) {
        // Logs an action event with analytics_purchased as its label and the product id as its
        // third field.
        app.getTracker().a(new com.google.android.gms.analytics.p()
                .a(getString(R.string.analytics_category_action))
                .b(getString(R.string.analytics_purchased))
                .c(productId)
                .a());
    }

    @Override
    public void a() {

    }

    @Override
    public void a(int errorCode, Throwable error) {

    }

    @Override
    public void b() {

    }
}
