package org.dralato.videopocket.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import br.com.goncalves.pugnotification.a.c;

import com.d.a.d;
import com.d.a.e;
import com.d.a.o;
import com.google.android.gms.analytics.p;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

import org.dralato.videopocket.R;
import org.dralato.videopocket.VideoPocket;
import org.dralato.videopocket.client.Connection;
import org.dralato.videopocket.client.Request;
import org.dralato.videopocket.client.Response;
import org.dralato.videopocket.client.Status;
import org.dralato.videopocket.download.VideoInfo;

/**
 * Receives intent actions and downloads videos based on URLs it collects.
 */
public class DownloaderService extends IntentService {
    private static final String TAG = DownloaderService.class.getSimpleName();

    VideoPocket app;

    public DownloaderService() {
        super("DownloaderService");
    }

    /**
     * IntentService runs this on one worker thread, one intent at a time, so the blocking reads
     * below stay off the UI thread.
     */
    @Override
    protected void onHandleIntent(Intent workIntent) {
        // Get the URL we want to download
        if (workIntent == null || workIntent.getExtras().getString(getString(R.string.extra_key)) == null)
            return;

        // Set on every intent before downloadVideo, updateNotification and DownloadCallback read
        // it.
        app = (VideoPocket) getApplication();

        // Pushes the data the user wants
        downloadVideo(workIntent.getExtras().getString(getString(R.string.extra_key)));
    }

    private void downloadVideo(String urlResource) {
        // Record the requested URL in analytics
        app.getTracker().a(new p()
                .a(getString(R.string.category_url_requests))
                .b(getString(R.string.action_requested))
                .c(urlResource).a());

        Connection connection = new Connection();
        try {
            connection.connect(getString(R.string.default_server));
            // Create a request to send to the server
            Request request = new Request(urlResource, app.getPremium() ? 1 : 0);
            // When the stored isAudio value is 1, video is cleared; this must happen before send,
            // which writes the request.
            if (com.c.a.a.a_2.a(getString(R.string.isAudio), 0) == 1)
                request.video = 0;
            connection.send(request);

            // Show the user that the request has started
            app.putValue(request.url, "Starting up...");
            updateNotification();

            // Give up after more than 1000 status updates without completion, and say so
            Response response;
            int count = 0;
            int completed = 0;
            do {
                response = connection.read();
                if (response == null) {
                    // A null read means the stream ended; throwing routes it to the
                    // interrupted-connection message and the finally close.
                    throw new IOException("The server closed the connection");
                }
                if (response.status == Status.COMPLETED) {
                    // Report status to user
                    app.putValue(request.url, String.format("Fetched - %s", response.title));
                    // If the message was a COMPLETE message set progress to 100 and download the file
                    response.progress = 100.0f;
                    completed += 1;
                } else if (response.status == Status.ERROR) {
                    // If we encounter an ERROR we should stop asking the server for updates no matter what
                    // the reason was
                    app.putValue(request.url, "Error: " + response.cause);
                    // Close the connection with the server now that we're done with it
                    connection.close();
                    updateNotification();

                    // record the URL errors as received in analytics.
                    app.getTracker().a(new p()
                            .a(getString(R.string.category_url_requests))
                            .b(getString(R.string.action_error))
                            .c(response.requestURL + " - " + response.cause).a());
                    return;
                } else if (response.status == Status.CONVERTING) {
                    // Don't show a progression bar when we're unsure of progression
                    app.putValue(request.url, String.format("Fetching - %s", response.title));
                } else {
                    app.putValue(request.url, String.format("Fetching %.1f%% - %s", response.progress, response.title));
                }

                // count is checked before it grows, so after 1001 unfinished responses the 1002nd
                // read gives up, even if it is COMPLETED.
                if (count > 1000) {
                    app.putValue(request.url, "Error: No result from the server");
                    updateNotification();
                    return;
                }
                // Update the notification with the new status
                updateNotification();
                count += 1;
            } while (completed < 1);

            new VideoInfo(false, response.title, response.description,
                    response.duration, response.thumbnail,
                    response.requestURL, "http://" + response.downloadURL);
            o downloader = new o();
            Uri downloadUri = Uri.parse("http://" + response.downloadURL);
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The Downloads folder is created if absent so the destination below can be written.
            if (!downloadsDirectory.exists()) {
                downloadsDirectory.mkdir();
            }
            // Every character outside the allowed set becomes _, so title 'My Clip!' with filename
            // 'x.mp4' gives My_Clip_x.mp4.
            Uri destinationUri = Uri.parse(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/"
                    + response.title.replaceAll("[^a-zA-Z0-9-_\\.]", "_")
                    + response.filename.replaceAll("[^a-zA-Z0-9-_\\.]", "_"));
            // Progress, completion and failure for this file go to DownloadCallback with the same
            // request and response.
            downloader.a(new d(downloadUri)
                    .a(new com.d.a.a_2())
                    .a(destinationUri)
                    .a(e.HIGH)
                    .a(new DownloadCallback(this, request, response)));
            connection.close();

            app.getTracker().a(new p()
                    .a(getString(R.string.category_url_requests))
                    .b(getString(R.string.action_completed))
                    .c(response.requestURL).a());
        } catch (UnknownHostException ex) {
            // The host specified could not be found.
            Log.e(TAG, "The host address is invalid, please supply a proper IP to connect()");
            // urlResource is the same string as request.url, so this overwrites that request's
            // entry.
            app.putValue(urlResource, "Error: The server could not be found");
            updateNotification();
        } catch (IOException e) {
            Log.e(TAG, "The connection to the main server got interrupted");
            app.putValue(urlResource, "Error: The connection to the server got interrupted");
            updateNotification();
        } finally {
            // This runs on every exit, including the early returns, so close is called a second
            // time after the ERROR and success paths.
            connection.close();
        }
    }

    /**
     * Rebuilds the notification from every stored entry, so each call shows all requests, not only
     * the current one.
     */
    final void updateNotification() {
        String[] names = new String[app.getValues().size()];
        names = app.getValues().values().toArray(names);

        c.a(getApplicationContext())
                .a()
                .a(12)
                .c(R.drawable.ic_status_notification)
                .d(R.drawable.ic_status_notification)
                .b(R.string.app_name)
                .a(String.format(getString(R.string.message_count), app.getValues().size()))
                .a(names, getString(R.string.message_seetail), getString(R.string.title_settings))
                .e(2)
                .a()
                .a();
    }
}
