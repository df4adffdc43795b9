/*
 * Stand-in for the intro library's slide, which is not served under this name: a title, an image
 * and a text on a background colour.
 */
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class f extends Fragment {
    public static f a(CharSequence title, CharSequence text, int imageRes, int colour) {
        Bundle arguments = new Bundle();
        arguments.putCharSequence("title", title);
        arguments.putCharSequence("text", text);
        arguments.putInt("image", imageRes);
        arguments.putInt("colour", colour);
        f slide = new f();
        slide.setArguments(arguments);
        return slide;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        LinearLayout slide = new LinearLayout(getContext());
        slide.setOrientation(LinearLayout.VERTICAL);
        slide.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        slide.setPadding(padding, padding, padding, padding);
        slide.setBackgroundColor(arguments.getInt("colour"));
        TextView title = new TextView(getContext());
        title.setText(arguments.getCharSequence("title"));
        title.setTextSize(24);
        ImageView image = new ImageView(getContext());
        image.setImageResource(arguments.getInt("image"));
        image.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(getContext());
        text.setText(arguments.getCharSequence("text"));
        text.setTextSize(16);
        for (TextView view : new TextView[] {title, text}) {
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
        }
        slide.addView(title);
        slide.addView(image);
        slide.addView(text);
        return slide;
    }
}
