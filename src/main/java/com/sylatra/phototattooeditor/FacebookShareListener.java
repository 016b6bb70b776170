/*
 * Share-screen button that asks CreateSharedPhoto_Activity.shareTo to send the picture to the
 * com.facebook.katana package, labelled Facebook.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class FacebookShareListener implements View.OnClickListener {
	final CreateSharedPhoto_Activity activity;

	FacebookShareListener(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.shareTo("com.facebook.katana", "Facebook");
	}
}
