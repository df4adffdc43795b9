/*
 * Application object holding state that the activities share: a premium flag, a string map, and an
 * analytics tracker that is created on first use. onCreate registers crash reporting with build
 * metadata, starts premium as false and the map as empty, then runs a builder chain configured
 * with this context and the package name. LauncherActivity sets the premium flag after billing
 * checks, and MainActivity and PremiumToggleListener read it.
 */
package org.dralato.videopocket;

import a.a.a.a.f;

import android.app.Application;

import com.c.a.a.b;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.l;
import com.google.android.gms.analytics.v;

import java.util.HashMap;

public class VideoPocket extends Application {
    private HashMap<String, String> values;
    private boolean premium;

    private v tracker;


    @Override
    public void onCreate() {
        super.onCreate();
        f.a(this, new Crashlytics());
        Crashlytics.a("Build time", "2015-10-13T17:48:24Z");
        Crashlytics.a("Git SHA", "e3f1f88");

        // Premium is reset on every process start and stays false unless billing confirms the
        // merchandise item.
        this.premium = false;
        this.values = new HashMap<String, String>();

        new b()
                .a(this)
                .a(0)
                .a(getPackageName())
                .a(true)
                .a();
    }

    public boolean getPremium() {
        return this.premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }


    public HashMap<String, String> getValues() {
        return this.values;
    }

    public void putValue(String key, String value) {
        this.values.put(key, value);
    }


    /**
     * Synchronized so that concurrent first calls build a single tracker; every later call returns
     * the cached one.
     */
    public synchronized v getTracker() {
        if (tracker == null){
            tracker = l.a(this).a(R.xml.global_tracker);

            tracker.c(true);
            tracker.a(true);
            tracker.b(true);
        }

        return tracker;
    }
}
