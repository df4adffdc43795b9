/*
 * Stand-in for the crash reporter's starter, which is not served under this name: keeps the kits it
 * is started with. Nothing is sent anywhere.
 */
package a.a.a.a;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class f {
    public static final List<Crashlytics> kits = new ArrayList<Crashlytics>();

    public static void a(Context context, Crashlytics... started) {
        kits.addAll(Arrays.asList(started));
    }
}
