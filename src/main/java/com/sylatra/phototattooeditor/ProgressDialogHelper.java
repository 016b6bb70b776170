package com.sylatra.phototattooeditor;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog that SaveImageTask shows while it saves.
 */
class ProgressDialogHelper {
	private final ProgressDialog dialog;

	ProgressDialogHelper(final Context context) {
		this.dialog = new ProgressDialog(context);
		this.dialog.setCancelable(false);
	}

	void setMessage(final String message) {
		this.dialog.setMessage(message);
	}

	void showProgress() {
		this.dialog.show();
	}

	void hideProgress() {
		if (this.dialog.isShowing()) {
			this.dialog.dismiss();
		}
	}
}
