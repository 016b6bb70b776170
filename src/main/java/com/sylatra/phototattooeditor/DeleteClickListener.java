/*
 * Click listener for Taoeditor8's delete button; the file it removes is named by the static
 * Taoeditor8.imagePath, not by the view clicked.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
	final Taoeditor8 activity;

	DeleteClickListener(final Taoeditor8 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Deletes the shown file and closes the viewer.
		new File(Taoeditor8.imagePath).delete();
		this.activity.finish();
	}
}
