/*
 * Thin ProgressDialog wrapper; hideProgress checks isShowing first, so calling it twice, or before
 * showProgress, does nothing.
 */
package com.sylatra.phototattooeditor;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog that SaveImageTask shows while it saves.
 */
class ProgressDialogHelper extends ProgressDialog {

	ProgressDialogHelper(final Context context) {
		super(context);
	}

	void showProgress() {
		show();
	}

	void hideProgress() {
		if (isShowing()) {
			dismiss();
		}
	}
}
