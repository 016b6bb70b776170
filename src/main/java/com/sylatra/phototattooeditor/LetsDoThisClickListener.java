/*
 * Start-screen dialog button that hands control back to Starting_Activity.checkPermissions; unlike
 * StartClickListener, it opens nothing even when the check returns true.
 */
package com.sylatra.phototattooeditor;

import android.app.Dialog;
import android.view.View;

class LetsDoThisClickListener implements View.OnClickListener {
	final Starting_Activity activity;
	private final Dialog dialog;

	LetsDoThisClickListener(final Starting_Activity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		// Closes the dialog and asks for the missing permissions again.
		this.dialog.dismiss();
		this.activity.checkPermissions();
	}
}
