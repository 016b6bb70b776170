/*
 * Rotates the shared AdHelper.lastBitmap by 90 degrees clockwise on each click and shows the
 * result in the touch image view.
 */
package com.sylatra.phototattooeditor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotatePhotoClickListener implements View.OnClickListener {
	final Choose_Take_Photo photoActivity;
	private final TouchImageView imageView;

	RotatePhotoClickListener(final Choose_Take_Photo photo, final TouchImageView imageView) {
		this.photoActivity = photo;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v) {
		try {
			Matrix matrix = new Matrix();
			matrix.postRotate(90);
			// The rotation swaps the dimensions, so a 400x300 bitmap becomes 300x400. It replaces
			// the shared bitmap, so later steps see it rotated. Any exception, such as a null
			// lastBitmap, is swallowed and leaves the view as it was.
			AdHelper.lastBitmap = Bitmap.createBitmap(AdHelper.lastBitmap, 0, 0, AdHelper.lastBitmap.getWidth(), AdHelper.lastBitmap.getHeight(), matrix, true);
			this.imageView.setImageBitmap(AdHelper.lastBitmap);
		} catch (Exception e) {
		}
	}
}
