/*
 * Stand-in for the analytics tracker, which is not served under this name: keeps and logs each hit.
 * Nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class v {
    public final Map<String, String> settings;
    public final List<Map<String, String>> hits =
            Collections.synchronizedList(new ArrayList<Map<String, String>>());
    public boolean exceptionReporting;
    public boolean advertisingIdCollection;
    public boolean autoActivityTracking;

    v(Map<String, String> settings) {
        this.settings = settings;
    }

    public void a(boolean enabled) {
        exceptionReporting = enabled;
    }

    public void b(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    public void c(boolean enabled) {
        autoActivityTracking = enabled;
    }

    public void a(Map<String, String> hit) {
        hits.add(hit);
        Log.i("Analytics", settings.get("ga_trackingId") + " " + hit);
    }
}
