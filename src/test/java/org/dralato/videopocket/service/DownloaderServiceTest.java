/*
 * Runs the whole download path against two local servers. An HttpServer serves a fixed random
 * clip, and a conversion server runs as a separate java process that is waited for on port 4303.
 * share hands a link to LauncherActivity, runs the service it starts until the download ends, and
 * returns the notification lines; saved reads the resulting file from Downloads. Both servers are
 * shared by all tests, so linesAtFetch holds whatever the latest fetch of /clip.mp4 saw.
 */
package org.dralato.videopocket.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.dralato.videopocket.Android;
import org.dralato.videopocket.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Shares links to the app with the conversion server stand-in running on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderServiceTest {
    /**
     * 300000 bytes filled from Random(7), so every run serves the same content and a saved copy
     * can be compared byte for byte.
     */
    private static final byte[] CLIP = new byte[300000];
    private static Process server;
    private static HttpServer files;
    private static List<String> linesAtFetch;

    @BeforeClass
    public static void startServers() throws IOException, InterruptedException {
        new Random(7).nextBytes(CLIP);
        // Port 0 lets the system pick a free port, which share reads back through getAddress.
        files = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        files.createContext("/clip.mp4", exchange -> {
            // Before answering, the handler waits up to 5 seconds for the app's notification to
            // appear. linesAtFetch therefore records what the user sees while the clip is being
            // fetched, which the first test expects to be Starting up....
            long end = System.currentTimeMillis() + 5000;
            while (Android.notificationLines().isEmpty() && System.currentTimeMillis() < end) {
                Thread.onSpinWait();
            }
            linesAtFetch = Android.notificationLines();
            exchange.sendResponseHeaders(200, CLIP.length);
            exchange.getResponseBody().write(CLIP);
            exchange.close();
        });
        files.start();
        // java run on a single source file compiles and runs it, and inheritIO sends the server's
        // output to the test's own console.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/ConversionServer.java").inheritIO().start();
        // Polls port 4303 up to 600 times, 100 ms apart, which is about 60 seconds. A successful
        // connection returns at once; after the last failed try the method returns without error.
        for (int i = 0; i < 600; i++) {
            try (Socket probe = new Socket("localhost", 4303)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServers() {
        server.destroy();
        files.stop(0);
    }

    private static List<String> share(String path) throws InterruptedException {
        Android.launch("http://localhost:" + files.getAddress().getPort() + path);
        // The launch must have started the service. download blocks until the first notification
        // line starts with Downloaded, Download Failed or Error, or until 60 seconds pass.
        Android.download(shadowOf(Android.app()).getNextStartedService());
        return Android.notificationLines();
    }

    private static byte[] saved(String name) throws IOException {
        return Files.readAllBytes(new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).toPath());
    }

    @Test
    public void sharedLinkIsSavedInDownloadsUnderItsTitleAndType() throws Exception {
        // The saved name joins the notification's title, clip, with the .mp4 type of the link.
        assertEquals(Arrays.asList("Downloaded - clip"), share("/clip.mp4"));
        assertEquals(Arrays.asList("Starting up..."), linesAtFetch);
        assertArrayEquals(CLIP, saved("clip.mp4"));
    }

    @Test
    public void linkTheServerCannotFetchEndsInTheError() throws Exception {
        // /nothing has no context on the files server, so HttpServer answers 404, and that failure
        // reaches the notification's first line.
        List<String> lines = share("/nothing");
        assertTrue(lines.toString(), lines.get(0).matches("Error: Could not fetch .*/nothing: HTTP 404.*"));
    }

    @Test
    public void audioChoiceOfAPremiumUserAsksForAudio() throws Exception {
        // With premium set and 1 passed under the isAudio key, the same bytes are expected back
        // saved as clip.mp3.
        Android.app().setPremium(true);
        com.c.a.a.a_2.b(Android.app().getString(R.string.isAudio), 1);
        assertEquals(Arrays.asList("Downloaded - clip"), share("/clip.mp4"));
        assertArrayEquals(CLIP, saved("clip.mp3"));
    }
}
