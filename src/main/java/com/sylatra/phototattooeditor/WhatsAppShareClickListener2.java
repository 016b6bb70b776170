/*
 * Hands the click to CreateSharedPhoto_Activity.shareTo with a fixed app package name and a
 * display label.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class WhatsAppShareClickListener2 implements View.OnClickListener {
	final CreateSharedPhoto_Activity activity;

	WhatsAppShareClickListener2(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.shareTo("com.whatsapp", "Whatsapp");
	}
}
