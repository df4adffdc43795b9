/*
 * Forwards drawer clicks to MainActivity.selectDrawerItem and returns false.
 */
package org.dralato.videopocket.activity;

import android.view.View;

import com.mikepenz.materialdrawer.d_2;

class DrawerItemClickListener implements d_2 {
    final MainActivity activity;

    DrawerItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(View view, int position, com.mikepenz.materialdrawer.e.a.a_2 drawerItem) {
        // The position argument is ignored; selection is keyed on the value from drawerItem.a(),
        // set by .a(n) in the drawer builder.
        activity.selectDrawerItem(drawerItem.a());
        return false;
    }
}
