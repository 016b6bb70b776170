/*
 * Listener for the interstitial Taoeditor8 loads: it shows the ad as soon as it loads and ignores
 * every other event.
 */
package com.sylatra.phototattooeditor;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.Ad;

class FacebookAdListener implements com.facebook.ads.InterstitialAdListener {
	final Taoeditor8 activity;
	private final InterstitialAd interstitialAd;

	FacebookAdListener(final Taoeditor8 activity, final InterstitialAd interstitialAd) {
		this.activity = activity;
		// The ad is kept here so onAdLoaded can show it, because the callback's argument is typed
		// only as Ad.
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		// The ad has loaded: show it.
		this.interstitialAd.show();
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
	public void onInterstitialDisplayed(final Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(final Ad ad) {
	}
}
