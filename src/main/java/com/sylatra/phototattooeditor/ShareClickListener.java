/*
 * Share button of Taoeditor8: it starts the share screen for the file in Taoeditor8.imagePath,
 * then has the activity show its full-screen ad through showFacebookAd.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final Taoeditor8 activity;

	ShareClickListener(final Taoeditor8 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// shareState 1 makes the share screen send the file at Taoeditor8.imagePath.
		AdHelper.shareState = 1;
		this.activity.startActivity(new Intent(this.activity, CreateSharedPhoto_Activity.class));
		this.activity.showFacebookAd();
	}
}
