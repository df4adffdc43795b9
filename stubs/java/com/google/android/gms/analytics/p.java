/*
 * Stand-in for the analytics event builder, which is not served under this name: a hit of
 * category, action and label.
 */
package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

public class p {
    private final Map<String, String> hit = new LinkedHashMap<String, String>();

    public p a(String category) {
        hit.put("category", category);
        return this;
    }

    public p b(String action) {
        hit.put("action", action);
        return this;
    }

    public p c(String label) {
        hit.put("label", label);
        return this;
    }

    public Map<String, String> a() {
        return hit;
    }
}
