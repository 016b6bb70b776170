/*
 * Share-screen button that asks CreateSharedPhoto_Activity.shareTo to send the picture to the
 * com.twitter.android package, labelled Twitter.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class TwitterShareListener implements View.OnClickListener {
	final CreateSharedPhoto_Activity activity;

	TwitterShareListener(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.shareTo("com.twitter.android", "Twitter");
	}
}
