/*
 * Stand-in for the About page library, which is not served under this name: a page with the app's
 * name, its version text, two more entries and the library entries among the string fields it is
 * handed (those named library_*). Switches a to e show each of these five parts.
 */
package com.mikepenz.aboutlibraries;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class e {
    private final boolean[] shown = new boolean[5];
    private final String[] texts = new String[4];
    private Field[] fields = {};

    private e show(int part, boolean show) {
        shown[part] = show;
        return this;
    }

    private e text(int part, String text) {
        texts[part] = text;
        return this;
    }

    public e a(boolean showName) {
        return show(0, showName);
    }

    public e b(boolean showVersion) {
        return show(1, showVersion);
    }

    public e c(boolean showFirstEntry) {
        return show(2, showFirstEntry);
    }

    public e d(boolean showSecondEntry) {
        return show(3, showSecondEntry);
    }

    public e e(boolean showLibraries) {
        return show(4, showLibraries);
    }

    public e a(String name) {
        return text(0, name);
    }

    public e b(String version) {
        return text(1, version);
    }

    public e c(String firstEntry) {
        return text(2, firstEntry);
    }

    public e d(String secondEntry) {
        return text(3, secondEntry);
    }

    public e a(Field[] fields) {
        this.fields = fields;
        return this;
    }

    public Fragment a() {
        ArrayList<String> lines = new ArrayList<String>();
        ArrayList<Integer> libraries = new ArrayList<Integer>();
        for (int part = 0; part < texts.length; part++) {
            if (shown[part] && texts[part] != null) {
                lines.add(texts[part]);
            }
        }
        for (Field field : fields) {
            try {
                // Each string field named library_* becomes a separate line of plain text. The
                // real library instead groups such strings into one card per library.
                if (shown[4] && field.getName().startsWith("library_")) {
                    libraries.add(field.getInt(null));
                }
            } catch (IllegalAccessException ex) {
                throw new IllegalArgumentException(field.getName(), ex);
            }
        }
        Fragment page = new Page();
        page.setArguments(new Bundle());
        page.getArguments().putStringArrayList("lines", lines);
        page.getArguments().putIntegerArrayList("libraries", libraries);
        return page;
    }

    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            page.setPadding(padding, padding, padding, padding);
            ArrayList<String> lines = getArguments().getStringArrayList("lines");
            for (int library : getArguments().getIntegerArrayList("libraries")) {
                lines.add(getString(library));
            }
            for (String line : lines) {
                TextView text = new TextView(getContext());
                text.setText(line);
                text.setTextSize(page.getChildCount() == 0 ? 24 : 16);
                page.addView(text);
            }
            return page;
        }
    }
}
