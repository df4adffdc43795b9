/*
 * Handles the drawer's audio toggle. With premium, it stores the checked state as 1 or 0 under the
 * isAudio key. Without premium, it shows a snackbar and stores nothing.
 */
package org.dralato.videopocket.activity;

import android.support.design.widget.Snackbar;
import android.widget.CompoundButton;

import org.dralato.videopocket.R;

class PremiumToggleListener implements com.mikepenz.materialdrawer.d.a_2 {
    final MainActivity activity;

    PremiumToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.mikepenz.materialdrawer.e.a.a_2 drawerItem, CompoundButton buttonView, boolean isChecked) {
        if (activity.app.getPremium()) {
            if (isChecked) {
                com.c.a.a.a_2.b(activity.getString(R.string.isAudio), 1);
            } else {
                com.c.a.a.a_2.b(activity.getString(R.string.isAudio), 0);
            }
        } else {
            // Nothing resets the switch here, so it keeps the state the user gave it; only the
            // message reports the refusal.
            Snackbar.a(buttonView, "Sorry, this is premium only.", 0).a();
        }
    }
}
