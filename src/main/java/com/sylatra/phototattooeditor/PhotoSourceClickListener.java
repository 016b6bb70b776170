/*
 * One class serves both photo buttons of Choose_Take_Photo. Each instance carries the intent and
 * request code it was built with, so the gallery button sends ACTION_PICK with PICK_PHOTO and the
 * camera button sends ACTION_IMAGE_CAPTURE with TAKE_PHOTO.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class PhotoSourceClickListener implements View.OnClickListener {
	final Choose_Take_Photo photoActivity;
	private final Intent intent;
	private final int requestCode;

	PhotoSourceClickListener(final Choose_Take_Photo photo, final Intent intent, final int requestCode) {
		this.photoActivity = photo;
		this.intent = intent;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(final View v) {
		// The photo comes back in Choose_Take_Photo.onActivityResult under this request code.
		this.photoActivity.startActivityForResult(this.intent, this.requestCode);
	}
}
