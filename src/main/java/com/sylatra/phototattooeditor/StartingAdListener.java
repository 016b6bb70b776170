/*
 * Interstitial listener of the start screen; only dismissal is handled, so each closed ad is
 * followed by a new load.
 */
package com.sylatra.phototattooeditor;

import com.google.android.gms.ads.AdListener;

class StartingAdListener extends AdListener {
	final Starting_Activity activity;

	StartingAdListener(final Starting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		// Prepares the next interstitial once this one is closed.
		this.activity.loadInterstitial();
	}
}
