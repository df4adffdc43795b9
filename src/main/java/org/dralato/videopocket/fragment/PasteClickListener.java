/*
 * Click handler that overwrites the input field with the text currently on the system clipboard.
 */
package org.dralato.videopocket.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

class PasteClickListener implements View.OnClickListener {
    final UrlInputFragment fragment;
    final EditText inputText;

    PasteClickListener(UrlInputFragment _fragment, EditText _input) {
        fragment = _fragment;
        inputText = _input;
    }

    @Override
    public void onClick(View view) {
        ClipboardManager clipboard =
                (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // setText replaces whatever the field already held, so a paste discards any typed text.
        inputText.setText(clipboard.getText());
    }
}
