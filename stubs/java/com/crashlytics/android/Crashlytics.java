/*
 * Stand-in for the crash reporter's kit, which is not served under this name: keeps the keys it is
 * given. Nothing is sent anywhere.
 */
package com.crashlytics.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics {
    public static final Map<String, String> keys = new LinkedHashMap<String, String>();

    public static void a(String key, String value) {
        keys.put(key, value);
    }
}
