/*
 * Click handler that opens LauncherActivity, handing it the input field's current text as the
 * EXTRA_TEXT string extra.
 */
package org.dralato.videopocket.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.dralato.videopocket.activity.LauncherActivity;

class LaunchClickListener implements View.OnClickListener {
    final UrlInputFragment fragment;
    final EditText inputText;

    LaunchClickListener(UrlInputFragment _fragment, EditText _input) {
        fragment = _fragment;
        inputText = _input;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), LauncherActivity.class);
        // The text is read when the click happens, so the latest edit is sent, and an empty field
        // still sends an empty string.
        intent.putExtra(Intent.EXTRA_TEXT, inputText.getText().toString());
        fragment.getContext().startActivity(intent);
    }
}
