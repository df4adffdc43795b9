/*
 * Stand-in for the drawer library's builder, which is not served under this name.
 */
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.widget.Toolbar;

import com.mikepenz.materialdrawer.e.a.a_2;

public class h {
    private Activity activity;
    private Toolbar toolbar;
    private a_2[] items = {};
    private d_2 listener;

    public h a(Activity activity) {
        this.activity = activity;
        return this;
    }

    public h a(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public h a(a_2... items) {
        this.items = items;
        return this;
    }

    public h a(d_2 listener) {
        this.listener = listener;
        return this;
    }

    public c_2 b() {
        c_2 drawer = new c_2(activity, toolbar, listener);
        for (a_2 item : items) {
            drawer.a(item);
        }
        return drawer;
    }
}
