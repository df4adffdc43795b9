/*
 * Callback that DownloaderService attaches to each file download; it writes the download's state
 * into the app's status map under the request URL and redraws the notification. Completion and
 * failure also report to the analytics tracker.
 */
package org.dralato.videopocket.service;

import com.d.a.l;
import com.google.android.gms.analytics.p;

import org.dralato.videopocket.R;
import org.dralato.videopocket.client.Request;
import org.dralato.videopocket.client.Response;

class DownloadCallback implements l {
    final DownloaderService service;
    final Request request;
    final Response response;

    DownloadCallback(DownloaderService _service, Request _request, Response _response) {
        service = _service;
        request = _request;
        response = _response;
    }

    @Override
    public void a(int id) {
        // Reuses the request URL as the key, so this replaces the earlier Fetched entry and the
        // notification keeps one line per request.
        service.app.putValue(request.url, String.format("Downloaded - %s", response.title));
        service.updateNotification();
        service.app.getTracker().a(new p()
                .a(service.getString(R.string.category_url_requests))
                .b(service.getString(R.string.action_download_completed))
                .c(request.url).a());
    }

    @Override
    public void a(int id, int errorCode, String errorMessage) {
        service.app.putValue(request.url, String.format("Download Failed - %s", response.title));
        service.updateNotification();

        // The error message is appended to the URL in the tracker record.
        service.app.getTracker().a(new p()
                .a(service.getString(R.string.category_url_requests))
                .b(service.getString(R.string.action_download_failed))
                .c(request.url + " - " + errorMessage).a());
    }

    @Override
    public void a(int id, long totalBytes, long downloadedBytes, int progress) {
        // For example, progress 42 and title Cat give "Downloading 42% - Cat"; repeated calls at
        // 42 produce an equal string and skip the redraw.
        String progressString = String.format("Downloading %d%% - %s", progress, response.title);
        if (!service.app.getValues().get(request.url).equals(progressString)) {
            // Only update the notification when we need to
            service.app.putValue(request.url, progressString);
            service.updateNotification();
        }
    }
}
