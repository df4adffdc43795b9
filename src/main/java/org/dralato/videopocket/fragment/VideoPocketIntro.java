/*
 * Subclass whose override taking the saved-state Bundle adds five pages in order, each built from
 * a heading, a body text, an icon drawable and the shared secondary colour; its two no-argument
 * overrides both just call finish().
 */
package org.dralato.videopocket.fragment;

import android.os.Bundle;

import com.github.paolorotolo.appintro.f;

import org.dralato.videopocket.R;

public class VideoPocketIntro extends com.github.paolorotolo.appintro.a_2 {


    @Override
    public void a(Bundle savedInstanceState) {

        // Each slide has a title, description, image and background colour.
        a(f.a("Welcome to VideoPocket",
                "We make downloading your favourite videos easy.",
                R.drawable.ic_cloud,
                getResources().getColor(R.color.secondary_color)));


        // All five pages read the same secondary_color resource, so changing that colour recolours
        // the whole sequence.
        a(f.a("Find",
                "Find the video you want to download on a provider like Youtube, Vimeo etc.",
                R.drawable.ic_search,
                getResources().getColor(R.color.secondary_color)));

        a(f.a("Share",
                "Share the video to VideoPocket and check the notification for download progress.",
                R.drawable.ic_share,
                getResources().getColor(R.color.secondary_color)));

        a(f.a("Watch & Listen",
                "All downloaded audio and video can be found in the Downloads folder on your phone, just play them with your favourite video player.",
                R.drawable.ic_headphone,
                getResources().getColor(R.color.secondary_color)));

        // The premium page's text is fixed here; its two-minute limit is only wording and is not
        // checked in this class.
        a(f.a("Get Premium - 75% OFF",
                "Enjoy a 7 day free trial and 75% OFF sale for a limited time to celebrate launch by clicking 'upgrade and enjoy', if not downloads are limited to 2 minute videos.",
                R.drawable.ic_money,
                getResources().getColor(R.color.secondary_color)));
    }

    @Override
    public void a() {
        finish();
    }

    @Override
    public void b() {

        finish();
    }
}
