package com.sylatra.phototattooeditor;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.a_2;

class FacebookAdListener implements com.facebook.ads.aa {
	final Taoeditor8 activity;
	private final InterstitialAd interstitialAd;

	FacebookAdListener(final Taoeditor8 activity, final InterstitialAd interstitialAd) {
		this.activity = activity;
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void a(final a_2 arg0) {
		// The ad has loaded: show it.
		this.interstitialAd.show();
	}

	@Override
	public void b(final a_2 arg0) {
	}

	@Override
	public void a(final a_2 arg0, final com.facebook.ads.i arg1) {
	}

	@Override
	public void c(final a_2 arg0) {
	}

	@Override
	public void d(final a_2 arg0) {
	}

	@Override
	public void e(final a_2 arg0) {
	}
}
