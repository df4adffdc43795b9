/*
 * Stand-in for the download manager's request, which is not served under this name: fetches its
 * source over HTTP into the destination's path, reporting progress, then completion, or failure
 * with the HTTP code (0 when no answer came) and a message.
 */
package com.d.a;

import android.net.Uri;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class d {
    private final Uri source;
    private Uri destination;
    private a_2 retry = new a_2();
    private l listener;
    e priority = e.NORMAL;

    public d(Uri source) {
        this.source = source;
    }

    public d a(a_2 retry) {
        this.retry = retry;
        return this;
    }

    public d a(Uri destination) {
        this.destination = destination;
        return this;
    }

    public d a(e priority) {
        this.priority = priority;
        return this;
    }

    public d a(l listener) {
        this.listener = listener;
        return this;
    }

    void fetch(int id, Handler main) {
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source.toString()).openConnection();
            // Only this one attempt is made, with the policy's timeout, and a failure is reported
            // at once. The library's request instead retries a timed-out connection as many times
            // as its retry policy allows.
            connection.setConnectTimeout(retry.timeoutMillis);
            connection.setReadTimeout(retry.timeoutMillis);
            code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(connection.getResponseMessage());
            }
            File file = new File(destination.getPath());
            file.getParentFile().mkdirs();
            long total = connection.getContentLengthLong();
            long done = 0;
            int reported = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    long downloaded = done;
                    if (percent != reported) {
                        reported = percent;
                        main.post(() -> listener.a(id, total, downloaded, percent));
                    }
                }
            }
            main.post(() -> listener.a(id));
        } catch (IOException ex) {
            int errorCode = code;
            main.post(() -> listener.a(id, errorCode, ex.getMessage()));
        }
    }
}
