/*
 * Stand-in for the analytics service, which is not served under this name: makes trackers from a
 * tracker XML resource. Nothing is sent anywhere.
 */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.util.HashMap;
import java.util.Map;

public class l {
    private final Context context;

    private l(Context context) {
        this.context = context;
    }

    public static l a(Context context) {
        return new l(context);
    }

    /** A tracker with the settings of the XML: each named element and its text. */
    public v a(int configRes) {
        Map<String, String> settings = new HashMap<String, String>();
        try (XmlResourceParser parser = context.getResources().getXml(configRes)) {
            String name = null;
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT;
                    event = parser.next()) {
                if (event == XmlResourceParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlResourceParser.TEXT && name != null) {
                    settings.put(name, parser.getText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable tracker configuration", e);
        }
        return new v(settings);
    }
}
