/*
 * Checks the intro. MainActivity opens it on its first start only, and Next walks it through five
 * slides. Done on the last slide, or Skip on the first, finishes it.
 */
package org.dralato.videopocket.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.dralato.videopocket.Android;
import org.dralato.videopocket.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPocketIntroTest {
    @Test
    public void introOpensOnTheFirstStartOnly() {
        Android.start(MainActivity.class, new Intent());
        assertEquals(VideoPocketIntro.class.getName(), Android.nextActivity().getComponent().getClassName());
        // The second start in the same test must find the first start recorded and open no intro.
        Android.start(MainActivity.class, new Intent());
        assertNull(Android.nextActivity());
    }

    @Test
    public void doneClosesTheIntroAfterTheFiveSlides() {
        VideoPocketIntro intro = Android.start(VideoPocketIntro.class, new Intent());
        View root = intro.getWindow().getDecorView();
        // The first four slides are each checked for their title before Next is clicked and the
        // looper idled, so the pager has moved before the next check.
        for (String title : new String[] {"Welcome to VideoPocket", "Find", "Share", "Watch & Listen"}) {
            assertTrue(Android.texts(root).contains(title));
            Android.find(root, "Next").performClick();
            Android.idle();
        }
        assertTrue(Android.texts(root).contains("Get Premium - 75% OFF"));
        // The intro stays open on the premium-offer slide until Done is pressed.
        assertFalse(intro.isFinishing());
        Android.find(root, "Done").performClick();
        assertTrue(intro.isFinishing());
    }

    @Test
    public void skipClosesTheIntro() {
        VideoPocketIntro intro = Android.start(VideoPocketIntro.class, new Intent());
        Android.find(intro.getWindow().getDecorView(), "Skip").performClick();
        assertTrue(intro.isFinishing());
    }
}
