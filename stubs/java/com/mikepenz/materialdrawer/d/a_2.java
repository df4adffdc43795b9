/*
 * Stand-in for the drawer library's switch listener, which is not served under this name.
 */
package com.mikepenz.materialdrawer.d;

import android.widget.CompoundButton;

public interface a_2 {
    void a(com.mikepenz.materialdrawer.e.a.a_2 drawerItem, CompoundButton buttonView, boolean isChecked);
}
