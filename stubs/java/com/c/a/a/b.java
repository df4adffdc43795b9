/*
 * Stand-in for the prefs library's builder, which is not served under this name: installs the
 * SharedPreferences that a_2 reads and writes, the named prefs in the given mode or the default
 * prefs.
 */
package com.c.a.a;

import android.content.Context;
import android.preference.PreferenceManager;

public class b {
    private Context context;
    private int mode;
    private String name;
    private boolean useDefault;

    public b a(Context context) {
        this.context = context;
        return this;
    }

    public b a(int mode) {
        this.mode = mode;
        return this;
    }

    public b a(String name) {
        this.name = name;
        return this;
    }

    public b a(boolean useDefault) {
        this.useDefault = useDefault;
        return this;
    }

    public void a() {
        a_2.prefs = useDefault ? PreferenceManager.getDefaultSharedPreferences(context)
                : context.getSharedPreferences(name, mode);
    }
}
