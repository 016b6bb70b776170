/*
 * Handles the No button of the delete confirmation dialog by cancelling the dialog, so the photo
 * file stays in place.
 */
package com.sylatra.phototattooeditor;

import android.content.DialogInterface;

class CancelDeleteClickListener implements android.content.DialogInterface.OnClickListener {
	final DeletePhotoClickListener outer;

	CancelDeleteClickListener(DeletePhotoClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		dialog.cancel();
	}
}
