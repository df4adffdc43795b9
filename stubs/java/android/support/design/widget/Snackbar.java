/*
 * Stand-in for the design library's Snackbar, which no registry here serves: shows its text briefly
 * as a framework Toast.
 */
package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

public class Snackbar {
    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    public static Snackbar a(View view, CharSequence text, int duration) {
        // The duration is ignored and the text always shows as a short Toast, whereas the real
        // Snackbar honors the duration.
        return new Snackbar(Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT));
    }

    public void a() {
        toast.show();
    }
}
