/*
 * Stand-in for the drawer library's switch item, which is not served under this name: a row with a
 * switch that calls its listener on each change.
 */
package com.mikepenz.materialdrawer.e;

import android.content.Context;
import android.widget.Switch;
import android.widget.TextView;

public class w extends com.mikepenz.materialdrawer.e.a.a_2<w> {
    private boolean switchEnabled = true;
    private com.mikepenz.materialdrawer.d.a_2 listener;

    public w e(boolean switchEnabled) {
        this.switchEnabled = switchEnabled;
        return this;
    }

    public w a(com.mikepenz.materialdrawer.d.a_2 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    protected TextView newRow(Context context) {
        Switch row = new Switch(context);
        row.setEnabled(switchEnabled);
        row.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.a(this, buttonView, isChecked);
            }
        });
        return row;
    }
}
