/*
 * Stand-in for the drawer library's divider, which is not served under this name: a thin line.
 */
package com.mikepenz.materialdrawer.e;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class l extends com.mikepenz.materialdrawer.e.a.a_2<l> {
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public View createView(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0x1F000000);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) Math.max(1, context.getResources().getDisplayMetrics().density)));
        return line;
    }
}
