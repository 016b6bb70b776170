package com.sylatra.phototattooeditor;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class DeletePhotoClickListener implements View.OnClickListener {
	final CreateFullView_Activity activity;

	DeletePhotoClickListener(final CreateFullView_Activity activity) {
		this.activity = activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(final View v) {
		// selectedPhotoIndex holds the index of the photo tapped in the saved list. The file is
		// chosen now, so Yes deletes the file picked at this click.
		File file = new File(this.activity.photoPaths[AdHelper.selectedPhotoIndex]);
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.activity, AlertDialog.THEME_HOLO_LIGHT);
			AlertDialog alertDialog = builder.create();
			alertDialog.setTitle("Delete Alert");
			alertDialog.setMessage("Do you really want to delete this Photo?");
			// The dialog can't be cancelled this way, so only Yes or No closes it.
			alertDialog.setCancelable(false);

			alertDialog.setButton("Yes", new ConfirmDeleteClickListener(this, file));

			alertDialog.setButton2("No", new CancelDeleteClickListener(this));
			// If building or showing the dialog throws, no dialog appears and nothing is deleted.
			alertDialog.show();
		} catch (Exception e) {
		}
	}
}
