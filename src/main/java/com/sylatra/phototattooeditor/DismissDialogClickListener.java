/*
 * Closes the given dialog when its view is clicked. The activity reference is only stored, and the
 * click does nothing else.
 */
package com.sylatra.phototattooeditor;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final Choose_Take_Photo photoActivity;
	private final Dialog dialog;

	DismissDialogClickListener(final Choose_Take_Photo photo, final Dialog dialog) {
		this.photoActivity = photo;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		this.dialog.dismiss();
	}
}
