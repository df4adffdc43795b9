package org.dralato.videopocket.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.dralato.videopocket.R;

/**
 * The URL page: a field for a video page's link, with a Paste and a Download button.
 */
public class UrlInputFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's view is added to the container by the
        // fragment manager, not here.
        View view = inflater.inflate(R.layout.fragment_url_input, container, false);
        EditText inputText = (EditText) view.findViewById(R.id.urlInput);

        // Both listeners get the same EditText: Paste writes into it, and Download reads the link
        // from it.
        view.findViewById(R.id.pasteButton).setOnClickListener(new PasteClickListener(this, inputText));
        view.findViewById(R.id.downloadButton).setOnClickListener(new LaunchClickListener(this, inputText));

        return view;
    }
}
