/*
 * Stand-in for the intro library's activity, which is not served under this name: calls the
 * subclass's a(Bundle) to add the slides, then shows them one at a time with Skip, which calls a(),
 * and Next, which on the last slide is Done and calls b().
 */
package com.github.paolorotolo.appintro;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<Fragment>();
    private FrameLayout pages;
    private Button next;
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pages = new FrameLayout(this);
        pages.setId(View.generateViewId());
        Button skip = new Button(this);
        skip.setText("Skip");
        skip.setOnClickListener(view -> a());
        next = new Button(this);
        next.setOnClickListener(view -> {
            if (current + 1 < slides.size()) {
                show(current + 1);
            } else {
                b();
            }
        });
        LinearLayout buttons = new LinearLayout(this);
        buttons.setBackgroundColor(Color.DKGRAY);
        buttons.addView(skip, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(next, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons);
        setContentView(root);

        a(savedInstanceState);
        show(0);
    }

    public abstract void a(Bundle savedInstanceState);

    public void a(Fragment slide) {
        slides.add(slide);
    }

    public abstract void a();

    public abstract void b();

    private void show(int slide) {
        current = slide;
        getSupportFragmentManager().beginTransaction().replace(pages.getId(), slides.get(slide)).commit();
        next.setText(slide + 1 < slides.size() ? "Next" : "Done");
    }
}
