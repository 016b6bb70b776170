/*
 * Receives native-ad callbacks for Choose_Take_Photo and shows the ad once it has loaded. Clicks,
 * errors, impressions and media downloads get empty handlers.
 */
package com.sylatra.phototattooeditor;

import com.facebook.ads.Ad;

class ChoosePhotoAdListener implements com.facebook.ads.NativeAdListener {
	final Choose_Take_Photo photoActivity;

	ChoosePhotoAdListener(final Choose_Take_Photo photo) {
		this.photoActivity = photo;
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		// The identity check skips callbacks for any ad object that is not the activity's current
		// nativeAd.
		if ((this.photoActivity.nativeAd != null) && (this.photoActivity.nativeAd == ad)) {
			this.photoActivity.showNativeAd(this.photoActivity.nativeAd);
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
