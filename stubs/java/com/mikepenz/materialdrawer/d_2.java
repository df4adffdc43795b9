/*
 * Stand-in for the drawer library's click listener, which is not served under this name. Returning
 * false lets the drawer close.
 */
package com.mikepenz.materialdrawer;

import android.view.View;

public interface d_2 {
    boolean a(View view, int position, com.mikepenz.materialdrawer.e.a.a_2 drawerItem);
}
