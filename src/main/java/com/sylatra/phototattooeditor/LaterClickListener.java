/*
 * Later button of a start-screen dialog: it only dismisses the dialog it was given, without asking
 * for permissions again or starting anything.
 */
package com.sylatra.phototattooeditor;

import android.app.Dialog;
import android.view.View;

class LaterClickListener implements View.OnClickListener {
	final Starting_Activity activity;
	private final Dialog dialog;

	LaterClickListener(final Starting_Activity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		this.dialog.dismiss();
	}
}
