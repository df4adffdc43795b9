/*
 * Stand-in for the store's billing service, which is not rebuilt: it is available, reports ready
 * (or, when a test asks, a failed start) later on the main thread, and answers unpaid. Nothing is
 * owned unless a test's own call marks it so, and every purchase ends in the handler's error
 * callback.
 */
package com.b.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class c {
    public static final int BILLING_UNAVAILABLE = 3;
    private static final Set<String> owned = new HashSet<String>();
    private static boolean startFails;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final e handler;

    public c(Context context, String licenseKey, e handler) {
        this.handler = handler;
        main.post(startFails
                ? () -> handler.a(BILLING_UNAVAILABLE, new IllegalStateException("No store"))
                : handler::b);
    }

    /** For tests only: the service fails to start and reports an error in place of ready. */
    public static void setStartFailsForTest(boolean fails) {
        startFails = fails;
    }

    public static boolean a(Context context) {
        return true;
    }

    /** For tests only: the store reports productId as owned, or as not owned. */
    public static void setOwnedForTest(String productId, boolean isOwned) {
        if (isOwned) {
            owned.add(productId);
        } else {
            owned.remove(productId);
        }
    }

    /** Loads the owned items. */
    public boolean e() {
        return true;
    }

    public boolean b(String productId) {
        return owned.contains(productId);
    }

    public boolean a(Activity activity, String productId) {
        main.post(() -> handler.a(BILLING_UNAVAILABLE, new IllegalStateException("Not paid: " + productId)));
        return false;
    }

    public void c() {
        main.removeCallbacksAndMessages(null);
    }
}
