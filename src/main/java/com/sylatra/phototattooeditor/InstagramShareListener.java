/*
 * Share-screen button that asks CreateSharedPhoto_Activity.shareTo to send the picture to the
 * com.instagram.android package, labelled Instagram.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class InstagramShareListener implements View.OnClickListener {
	final CreateSharedPhoto_Activity activity;

	InstagramShareListener(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.shareTo("com.instagram.android", "Instagram");
	}
}
