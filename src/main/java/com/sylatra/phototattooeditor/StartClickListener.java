/*
 * Start button: when both permissions are granted, it opens Choose_Take_Photo and then shows the
 * start screen's interstitial.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
	final Starting_Activity activity;

	StartClickListener(final Starting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Without both permissions checkPermissions has asked for them, and nothing else happens.
		if (this.activity.checkPermissions()) {
			this.activity.startActivity(new Intent(this.activity, Choose_Take_Photo.class));
			this.activity.showInterstitial();
		}
	}
}
