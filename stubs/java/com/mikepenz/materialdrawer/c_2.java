/*
 * Stand-in for the drawer library's drawer, which is not served under this name: a side panel over
 * the activity's content, opened from the toolbar's navigation button, with its items in order and
 * the footer items at the bottom. Clicking an item calls the click listener and closes the drawer.
 */
package com.mikepenz.materialdrawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toolbar;

import com.mikepenz.materialdrawer.e.a.a_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private final List<a_2> items = new ArrayList<a_2>();
    private final FrameLayout scrim;
    private final ScrollView scroll;
    private final LinearLayout list;
    private final LinearLayout footer;
    private final d_2 listener;
    private View selected;

    c_2(Activity activity, Toolbar toolbar, d_2 listener) {
        this.listener = listener;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(activity);
        scroll.addView(list);
        footer = new LinearLayout(activity);
        footer.setOrientation(LinearLayout.VERTICAL);

        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        panel.addView(footer);

        scrim = new FrameLayout(activity);
        scrim.setBackgroundColor(0x99000000);
        scrim.setVisibility(View.GONE);
        scrim.setOnClickListener(view -> scrim.setVisibility(View.GONE));
        int width = (int) (280 * activity.getResources().getDisplayMetrics().density);
        scrim.addView(panel, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(scrim,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationContentDescription("Open drawer");
        // The panel appears and vanishes at once, shown by the toolbar button and hidden by a tap
        // on the scrim or by an item's click. There is no edge swipe and no slide animation, both
        // of which the library's drawer has.
        toolbar.setNavigationOnClickListener(view -> scrim.setVisibility(View.VISIBLE));
    }

    public void a(a_2 item) {
        add(list, item);
    }

    public void b(a_2 item) {
        add(footer, item);
    }

    public View a() {
        return scroll;
    }

    private void add(LinearLayout parent, a_2 item) {
        items.add(item);
        View row = item.createView(parent.getContext());
        parent.addView(row);
        if (item.isClickable()) {
            row.setOnClickListener(view -> {
                if (item.isSelectable()) {
                    if (selected != null) {
                        selected.setBackgroundColor(Color.TRANSPARENT);
                    }
                    row.setBackgroundColor(0x1F000000);
                    selected = row;
                }
                if (listener == null || !listener.a(row, items.indexOf(item), item)) {
                    scrim.setVisibility(View.GONE);
                }
            });
        }
    }
}
