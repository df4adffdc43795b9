/*
 * Stand-in for the prefs library's static store, which is not served under this name: reads and
 * writes the SharedPreferences that the builder b installed.
 */
package com.c.a.a;

import android.content.SharedPreferences;

public class a_2 {
    static SharedPreferences prefs;

    public static boolean a(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static void b(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static int a(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static void b(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
