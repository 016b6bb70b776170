/*
 * Forwards the interstitial ad's close event to CreateFullView_Activity through
 * onInterstitialClosed.
 */
package com.sylatra.phototattooeditor;

import com.google.android.gms.ads.AdListener;

class FullViewAdClosedListener extends AdListener {
	final CreateFullView_Activity activity;

	FullViewAdClosedListener(final CreateFullView_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		this.activity.onInterstitialClosed();
	}
}
