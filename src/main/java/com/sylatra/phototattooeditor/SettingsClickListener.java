/*
 * Start-screen button that leaves the app for its settings page; nothing is rechecked on return,
 * and the next start click runs checkPermissions again.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
	final Starting_Activity activity;

	SettingsClickListener(final Starting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// Opens this app's page of the system settings, where its permissions can be granted.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", this.activity.getPackageName(), null));
		// Uri.fromParts("package", name, null) gives package:<name>, which this settings action
		// needs to pick the app.
		this.activity.startActivity(intent);
	}
}
