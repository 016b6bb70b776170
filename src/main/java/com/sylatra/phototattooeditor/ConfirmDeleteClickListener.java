/*
 * Handles the Yes button of the delete confirmation dialog. It deletes the photo file that was
 * fixed when the dialog was built, then finishes the full-view activity, so the user goes back.
 */
package com.sylatra.phototattooeditor;

import android.content.DialogInterface;

import java.io.File;

class ConfirmDeleteClickListener implements android.content.DialogInterface.OnClickListener {
	final DeletePhotoClickListener outer;
	private final File file;

	ConfirmDeleteClickListener(DeletePhotoClickListener outer, File file) {
		this.outer = outer;
		this.file = file;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		this.file.delete();
		this.outer.activity.finish();
	}
}
