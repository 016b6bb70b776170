/*
 * Receives native-ad callbacks for CreateFullView_Activity and displays the ad once it loads.
 * Every other callback is left empty.
 */
package com.sylatra.phototattooeditor;

import com.facebook.ads.Ad;

class FullViewAdListener implements com.facebook.ads.NativeAdListener {
	final CreateFullView_Activity activity;

	FullViewAdListener(final CreateFullView_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		// The ad is shown only when the loaded ad is the same object as the activity's current
		// nativeAd, so callbacks for an older ad do nothing.
		if ((this.activity.nativeAd != null) && (this.activity.nativeAd == ad)) {
			this.activity.showNativeAd(this.activity.nativeAd);
		}
	}

	@Override
	public void onAdClicked(final Ad ad) {
	}

	@Override
	public void onError(final Ad ad, final com.facebook.ads.AdError error) {
	}

	@Override
	public void onLoggingImpression(final Ad ad) {
	}

	@Override
	public void onMediaDownloaded(final Ad ad) {
	}
}
