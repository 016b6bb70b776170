/*
 * Receives native-ad callbacks for CreateSavedPhoto_Activity and displays the ad once it loads.
 * Clicks, errors, impressions and media downloads are ignored.
 */
package com.sylatra.phototattooeditor;

import com.facebook.ads.Ad;

class SavedPhotoAdListener implements com.facebook.ads.NativeAdListener {
	final CreateSavedPhoto_Activity activity;

	SavedPhotoAdListener(final CreateSavedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		// The ad is shown only if the loaded ad is still the activity's current nativeAd, which
		// ignores callbacks for a replaced ad.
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
