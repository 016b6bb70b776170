/*
 * Share button of the full view: it hands the shown bitmap to the share screen and starts it, then
 * lets the activity record the file path and show an ad before closing.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class FullViewShareClickListener implements View.OnClickListener {
	final CreateFullView_Activity activity;

	FullViewShareClickListener(final CreateFullView_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// resultBitmap is set before the share activity starts. The current activity finishes
		// right after onShareStarted.
		AdHelper.resultBitmap = AdHelper.sourceBitmap;
		Intent shareIntent = new Intent(this.activity, CreateSharedPhoto_Activity.class);
		this.activity.startActivity(shareIntent);
		this.activity.onShareStarted();
		this.activity.finish();
	}
}
