/*
 * Confirm handler for a text dialog. Empty input shows a short "Add Text" toast and leaves the
 * dialog open. Otherwise the text goes to Create_Tattoo.addText with style 6 and the dialog is
 * cancelled.
 */
package com.sylatra.phototattooeditor;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class TextStyleListener6 implements View.OnClickListener {

    final Create_Tattoo create_Tattoo;
    private final Dialog dialog;
    private final EditText editText;

    TextStyleListener6(Create_Tattoo tattoo, EditText mEditText, Dialog dialog) {
        create_Tattoo = tattoo;
        editText = mEditText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only the exact empty string is rejected; whitespace such as " " is passed on as text.
        if (editText.getText().toString().equals("")) {
            Toast.makeText(create_Tattoo, "Add Text", 0).show();
        } else {
            create_Tattoo.addText(editText.getText().toString(), 6);
            dialog.cancel();
        }
    }
}
