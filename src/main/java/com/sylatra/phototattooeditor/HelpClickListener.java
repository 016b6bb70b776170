/*
 * Help button of the start screen: each click builds and shows a new alert dialog with the help
 * text from the app's resources.
 */
package com.sylatra.phototattooeditor;

import android.app.AlertDialog;
import android.view.View;

class HelpClickListener implements View.OnClickListener {
	final Starting_Activity activity;

	HelpClickListener(final Starting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// The button has no listener of its own: pressing it just closes the dialog.
		new AlertDialog.Builder(this.activity).setTitle("Help").setMessage(R.string.help_text).setPositiveButton("OK", null).show();
	}
}
