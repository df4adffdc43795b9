/*
 * Runs under Robolectric as a JUnit test but serves as a driver rather than a check. It launches
 * LauncherActivity, passing the share system property as shared text when it is set. It then
 * follows whatever the launch started: a started service is run until its download ends, and the
 * notification lines and the files in Downloads are printed. Each started activity is printed, and
 * a MainActivity start is carried out so that its title, page texts and drawer texts can be
 * printed. The latest toast, if there is one, is printed last.
 */
package org.dralato.videopocket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.dralato.videopocket.activity.LauncherActivity;
import org.dralato.videopocket.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Starts the app as Android does, with Robolectric as its host, and prints what the user would
 * see. Not one of the tests: README says how to run it. -Dshare=TEXT shares TEXT to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        // System.getProperty gives null when -Dshare is absent, and Android.launch then sends the
        // launcher's MAIN intent instead of a SEND intent.
        LauncherActivity launcher = Android.launch(System.getProperty("share"));
        System.out.println("LauncherActivity finished: " + launcher.isFinishing());

        // getNextStartedService takes the intent off Robolectric's queue, so it is read only once;
        // null means the launch started no service.
        Intent service = shadowOf(Android.app()).getNextStartedService();
        if (service != null) {
            System.out.println("Started " + service.getComponent().getShortClassName() + " with "
                    + service.getExtras());
            Android.download(service);
            System.out.println("Notification: " + Android.notificationLines());
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // Lists every file in Downloads, not only the one just saved.
            for (File file : downloads.listFiles()) {
                System.out.println("Downloads: " + file.getName() + ", " + file.length() + " bytes");
            }
        }
        // Drains the queue of started activities. Starting MainActivity below can queue more, such
        // as the intro on a first start, and the loop then prints those as well.
        for (Intent next = Android.nextActivity(); next != null; next = Android.nextActivity()) {
            // An intent with no component, such as an implicit one, is printed whole.
            System.out.println("Started " + (next.getComponent() == null ? next : next.getComponent().getShortClassName()));
            if (next.getComponent() != null && next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                Activity main = Android.start(MainActivity.class, next);
                System.out.println("Title: " + main.getActionBar().getTitle());
                System.out.println("Page: " + Android.texts(main.findViewById(R.id.mainContent)));
                System.out.println("Drawer: " + Android.texts(Android.drawer(main)));
            }
        }
        // getTextOfLatestToast is read only when a toast was shown.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
