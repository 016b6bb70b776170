/*
 * Start-screen button that opens CreateSavedPhoto_Activity directly, with no permission check or
 * ad before it.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class SavePhotosClickListener implements View.OnClickListener {
	final Starting_Activity activity;

	SavePhotosClickListener(final Starting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.startActivity(new Intent(this.activity, CreateSavedPhoto_Activity.class));
	}
}
