/*
 * Confirms the edited photo by rendering the given layout to a bitmap, storing it in
 * AdHelper.lastBitmap, closing the dialog and opening Create_Tattoo. If rendering yields null, no
 * activity starts, but null is still written to lastBitmap and the dialog is still dismissed.
 */
package com.sylatra.phototattooeditor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

class PhotoConfirmClickListener implements View.OnClickListener {
	final Choose_Take_Photo photoActivity;
	private final RelativeLayout layout;
	private final Dialog dialog;

	PhotoConfirmClickListener(final Choose_Take_Photo photo, final RelativeLayout layout, final Dialog dialog) {
		this.photoActivity = photo;
		this.layout = layout;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		Bitmap bitmap = Choose_Take_Photo.getBitmapFromView(this.layout);
		Intent intent = new Intent(this.photoActivity, Create_Tattoo.class);
		if (bitmap != null) {
			AdHelper.lastBitmap = bitmap;
			this.dialog.dismiss();
			this.photoActivity.startActivity(intent);
		}
		// This block runs whether or not the bitmap was null, and any NullPointerException from it
		// is swallowed.
		try {
			AdHelper.lastBitmap = bitmap;
			this.dialog.dismiss();
		} catch (NullPointerException e) {
		}
	}
}
