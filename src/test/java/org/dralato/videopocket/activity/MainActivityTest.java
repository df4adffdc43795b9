/*
 * Drives MainActivity's navigation drawer and URL page. Drawer rows are found by their exact text
 * and clicked, and each test checks the resulting title, page texts, started intent, tracker hit,
 * stored audio value or toast. start sets the premium flag before the activity is created because
 * the drawer's rows depend on it, as the audio and lifetime tests show. Every click is followed by
 * idling the main looper, so that posted work such as a fragment commit has run before the
 * assertions.
 */
package org.dralato.videopocket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.dralato.videopocket.Android;
import org.dralato.videopocket.R;
import org.dralato.videopocket.fragment.VideoPocketIntro;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The activity of the running test: start sets it, and row and lastEvent read it.
     */
    private MainActivity main;

    private MainActivity start(boolean premium) {
        Android.app().setPremium(premium);
        main = Android.start(MainActivity.class, new Intent());
        // Discards every queued activity start, such as the intro a first start opens, so
        // nextActivity in a test sees only what the test's own clicks start.
        while (Android.nextActivity() != null) {
            // the intro of the first start
        }
        return main;
    }

    private TextView row(String text) {
        return Android.find(Android.drawer(main), text);
    }

    private void click(View view) {
        view.performClick();
        Android.idle();
    }

    /**
     * The action of the newest hit the app's tracker recorded; this throws if no hit was recorded.
     */
    private String lastEvent() {
        return main.app.getTracker().hits.get(main.app.getTracker().hits.size() - 1).get("action");
    }

    private int storedAudio() {
        // The tests expect the -1 passed here when the switch was never set, while a premium
        // user's clicks give 1 and then 0.
        return com.c.a.a.a_2.a(main.getString(R.string.isAudio), -1);
    }

    @Test
    public void urlItemShowsTheUrlPage() {
        start(false);
        // The URL page is already shown at start, so About is opened first to make the switch back
        // to the URL page observable.
        click(row("About"));
        click(row("Download by URL"));
        assertEquals("Download by URL", main.getActionBar().getTitle());
        assertTrue(Android.texts(main.findViewById(R.id.mainContent)).contains("Paste"));
    }

    @Test
    public void audioItemIsDisabled() {
        start(true);
        // find compares text exactly, so this row is distinct from the Download Audio switch row
        // used below.
        assertFalse(row("Download audio").isEnabled());
        assertFalse(row("Download audio").hasOnClickListeners());
    }

    @Test
    public void introItemOpensTheIntro() {
        start(false);
        click(row("Intro"));
        assertEquals(VideoPocketIntro.class.getName(), Android.nextActivity().getComponent().getClassName());
    }

    @Test
    public void rateItemOpensTheStoreLink() {
        start(false);
        click(row("Rate in the store"));
        assertEquals("market://details?id=org.dralato.videopocket", Android.nextActivity().getDataString());
    }

    @Test
    public void aboutItemShowsTheAboutPageAndSendsAnEvent() {
        start(false);
        click(row("About"));
        assertEquals("About", main.getActionBar().getTitle());
        assertEquals(Arrays.asList("VideoPocket", "Version 1.0", "Developer profile: developer.example",
                "Page: developer.example/videopocket", "Gson, Apache License 2.0"),
                Android.texts(main.findViewById(R.id.mainContent)));
        assertEquals("About", lastEvent());
    }

    @Test
    public void lifetimeItemStartsAnUnpaidPurchaseAndSendsAnEvent() {
        start(false);
        click(row("Lifetime premium"));
        assertEquals("Buy lifetime", lastEvent());
        // No payment is made in the test, so the premium flag must stay false after the click.
        assertFalse(main.app.getPremium());
    }

    @Test
    public void lifetimeItemIsAbsentForPremiumUsers() {
        start(true);
        // Premium users get no Lifetime premium row, so find returns null, while other rows such
        // as Contact remain.
        assertNull(row("Lifetime premium"));
        assertTrue(Android.texts(Android.drawer(main)).contains("Contact"));
    }

    @Test
    public void contactItemOpensTheContactLinkAndClosesTheDrawer() {
        start(false);
        // The toolbar's navigation button shows no text for find to match, so it is looked up by
        // its content description, Open drawer.
        ArrayList<View> navigation = new ArrayList<View>();
        main.findViewById(R.id.toolbar).findViewsWithText(navigation, "Open drawer",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(navigation.get(0));
        assertEquals(View.VISIBLE, Android.drawer(main).getVisibility());
        click(row("Contact"));
        assertEquals("http://developer.example", Android.nextActivity().getDataString());
        // Choosing a row opens its link and hides the drawer's panel again.
        assertEquals(View.GONE, Android.drawer(main).getVisibility());
    }

    @Test
    public void audioSwitchStoresThePremiumChoice() {
        start(true);
        // A premium user's first click gives 1 and the second gives 0, so the switch toggles the
        // value.
        click(row("Download Audio"));
        assertEquals(1, storedAudio());
        click(row("Download Audio"));
        assertEquals(0, storedAudio());
    }

    @Test
    public void audioSwitchIsPremiumOnly() {
        start(false);
        // A free user's click leaves the value at -1 and shows the premium-only toast instead.
        click(row("Download Audio"));
        assertEquals(-1, storedAudio());
        assertEquals("Sorry, this is premium only.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void urlPagePastesAndHandsTheLinkToTheLauncher() {
        start(false);
        View page = main.findViewById(R.id.mainContent);
        // Paste must copy the clipboard's link into the field. Download must hand the field's text
        // to LauncherActivity as EXTRA_TEXT, the same way a shared link arrives.
        Android.app().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("link", "http://localhost/clip.mp4"));
        click(Android.find(page, "Paste"));
        click(Android.find(page, "Download"));
        Intent launcher = Android.nextActivity();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("http://localhost/clip.mp4", launcher.getStringExtra(Intent.EXTRA_TEXT));
    }
}
