/*
 * Checks what LauncherActivity does with each kind of start, and that every start finishes it. A
 * launcher start opens MainActivity, a shared link starts DownloaderService, and a shared sentence
 * starts nothing. Two tests drive the billing stub's test switches: a failed billing start must
 * still let the link through, and the premium flag must follow what the store reports as owned.
 * Each switch is reset in finally because the stub keeps it in a static field that later tests
 * would otherwise see.
 */
package org.dralato.videopocket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.b.a.a.a.c;

import org.dralato.videopocket.Android;
import org.dralato.videopocket.R;
import org.dralato.videopocket.service.DownloaderService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Test
    public void launcherOpensMainActivityWithItsTitleAndFinishes() {
        assertTrue(Android.launch(null).isFinishing());
        Intent main = Android.nextActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Opening MainActivity must also give it the URL page's title.
        assertEquals("Download by URL", Android.start(MainActivity.class, main).getActionBar().getTitle());
    }

    @Test
    public void sharedLinkStartsTheServiceWithTheLinkWhereItReadsIt() {
        assertTrue(Android.launch("http://localhost:8080/clip.mp4").isFinishing());
        Intent service = shadowOf(Android.app()).getNextStartedService();
        assertEquals(DownloaderService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://localhost:8080/clip.mp4",
                service.getStringExtra(Android.app().getString(R.string.extra_key)));
        // A shared link opens no page; only the service is started.
        assertNull(Android.nextActivity());
    }

    @Test
    public void sharedSentenceStartsNothing() {
        assertTrue(Android.launch("a video worth seeing").isFinishing());
        assertNull(shadowOf(Android.app()).getNextStartedService());
        assertNull(Android.nextActivity());
    }

    @Test
    public void sharedLinkIsHandledWhenBillingFailsToStart() {
        c.setStartFailsForTest(true);
        try {
            assertTrue(Android.launch("http://localhost:8080/clip.mp4").isFinishing());
            assertEquals(DownloaderService.class.getName(),
                    shadowOf(Android.app()).getNextStartedService().getComponent().getClassName());
            // With billing failed, premium stays false while the download still starts.
            assertFalse(Android.app().getPremium());
        } finally {
            c.setStartFailsForTest(false);
        }
    }

    @Test
    public void premiumFollowsBilling() {
        // The first launch gives the not-owned baseline. The item is then marked owned, and the
        // second launch must pick up the change.
        Android.launch(null);
        assertFalse(Android.app().getPremium());
        String item = Android.app().getString(R.string.item_merchandise);
        c.setOwnedForTest(item, true);
        try {
            Android.launch(null);
            assertTrue(Android.app().getPremium());
        } finally {
            c.setOwnedForTest(item, false);
        }
    }
}
