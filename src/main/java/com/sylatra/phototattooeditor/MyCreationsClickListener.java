/*
 * Start-screen button that opens Myworks, the grid of pictures saved in the app's folder, with no
 * ad shown first.
 */
package com.sylatra.phototattooeditor;

import android.content.Intent;
import android.view.View;

class MyCreationsClickListener implements View.OnClickListener {
	final Starting_Activity activity;

	MyCreationsClickListener(final Starting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		this.activity.startActivity(new Intent(this.activity, Myworks.class));
	}
}
