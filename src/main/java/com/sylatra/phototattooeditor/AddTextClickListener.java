/*
 * Click listener for the editor's text button: each click asks the Create_Tattoo it was built with
 * to open a new text dialog.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class AddTextClickListener implements View.OnClickListener {
	final Create_Tattoo create_Tattoo;

	AddTextClickListener(final Create_Tattoo tattoo) {
		this.create_Tattoo = tattoo;
	}

	@Override
	public void onClick(final View v) {
		// Opens the text dialog, where the typed text is added in the chosen style.
		this.create_Tattoo.showTextDialog();
	}
}
