package org.dralato.videopocket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.dralato.videopocket.activity.LauncherActivity;
import org.dralato.videopocket.service.DownloaderService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the Android system's part for the tests and the start: starts activities and the service
 * as Android would, runs the main looper, and reads what the user sees.
 */
public final class Android {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private Android() {
    }

    public static VideoPocket app() {
        return (VideoPocket) RuntimeEnvironment.getApplication();
    }

    /** LauncherActivity with the launcher's intent, or with a shared text when text is not null. */
    public static LauncherActivity launch(String text) {
        // Null text gives the home-screen launch intent; any other text gives an ACTION_SEND of
        // type text/plain, as a share from another app would.
        Intent intent = text == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return start(LauncherActivity.class, intent);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs the activity through create, start and resume; idle then runs what those
        // steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks posted to the main looper so far; without this call they do not run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts DownloaderService with the intent and runs the loopers until the download ends. */
    public static void download(Intent intent) throws InterruptedException {
        // Flags 0 and start id 1, as for a first start of the service.
        Robolectric.buildService(DownloaderService.class, intent).create().startCommand(0, 1);
        // Waits at most 60 seconds. A first notification line starting with Downloaded, Download
        // Failed or Error ends the wait early. On timeout it returns without failing and leaves
        // the check to the caller.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end
                && !notificationLines().toString().matches("\\[(Downloaded|Download Failed|Error).*")) {
            // The sleep gives other threads time to work; idle then runs what they posted to the
            // main thread.
            Thread.sleep(20);
            idle();
        }
    }

    /** The lines of the app's download notification. */
    public static List<String> notificationLines() {
        Notification notification =
                shadowOf(app().getSystemService(NotificationManager.class)).getNotification(12);
        List<String> lines = new ArrayList<String>();
        if (notification != null) {
            // A notification posted without inbox lines gives a null array here.
            for (CharSequence line : notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)) {
                lines.add(line.toString());
            }
        }
        return lines;
    }

    /** The texts shown under the view, in order. */
    public static List<String> texts(View view) {
        // A TextView, buttons included, gives its one text, and its children are not searched.
        // Groups are walked depth first, in child order.
        if (view instanceof TextView) {
            return Arrays.asList(((TextView) view).getText().toString());
        }
        List<String> texts = new ArrayList<String>();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The view that shows the text, under the view. */
    public static TextView find(View view, String text) {
        // Needs an exact, case-sensitive match. Gives the first match in depth-first order, or
        // null when there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The drawer's panel: the last view that the drawer added over the activity's content. */
    public static ViewGroup drawer(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Depends on the drawer being the last child added under android.R.id.content.
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }
}
