/*
 * Stand-in for the drawer library's secondary item, which is not served under this name: a row in
 * smaller type.
 */
package com.mikepenz.materialdrawer.e;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class s extends com.mikepenz.materialdrawer.e.a.a_2<s> {
    @Override
    public View createView(Context context) {
        TextView row = (TextView) super.createView(context);
        row.setTextSize(14);
        return row;
    }
}
