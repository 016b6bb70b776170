/*
 * Share-screen button for any app: it calls shareTo with no package and with Share as the label.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class OtherShareListener implements View.OnClickListener {
	final CreateSharedPhoto_Activity activity;

	OtherShareListener(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// No package: the user picks the app from a chooser.
		this.activity.shareTo(null, "Share");
	}
}
