/*
 * Stand-in for the download manager, which is not served under this name: each queued request is
 * fetched on a thread of its own, its callbacks posted to the main thread.
 */
package com.d.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class o {
    private static final AtomicInteger ids = new AtomicInteger();
    private final Handler main = new Handler(Looper.getMainLooper());

    public int a(d request) {
        int id = ids.incrementAndGet();
        Thread thread = new Thread(() -> request.fetch(id, main), "Download " + id);
        thread.setPriority(request.priority == e.HIGH ? Thread.MAX_PRIORITY
                : request.priority == e.LOW ? Thread.MIN_PRIORITY : Thread.NORM_PRIORITY);
        thread.start();
        return id;
    }
}
