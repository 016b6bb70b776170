package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class SavedPhotoItemClickListener implements AdapterView.OnItemClickListener {
	final CreateSavedPhoto_Activity activity;

	SavedPhotoItemClickListener(final CreateSavedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		// decodeFile gives null for a file it can't decode. selectedPhotoIndex keeps the tapped index,
		// which the delete button uses later.
		AdHelper.sourceBitmap = BitmapFactory.decodeFile(this.activity.photoPaths[position]);
		AdHelper.selectedPhotoIndex = position;
		Intent intent = new Intent(this.activity, CreateFullView_Activity.class);
		// CLEAR_TOP clears any activities that sit above an existing full-view screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
		try {
			// A failure to show the ad is ignored, so moving to the next screen still happens.
			AdHelper.showInterstitialAd(this.activity);
		} catch (Exception e) {
		}
	}
}
