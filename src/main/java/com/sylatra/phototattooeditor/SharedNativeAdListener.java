package com.sylatra.phototattooeditor;

import com.facebook.ads.a_2;

class SharedNativeAdListener implements com.facebook.ads.at {
	final CreateSharedPhoto_Activity activity;

	SharedNativeAdListener(final CreateSharedPhoto_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(final a_2 arg0) {
		// Shows only the ad object stored in the activity. Stale callbacks for other ads do
		// nothing.
		if ((this.activity.nativeAd != null) && (this.activity.nativeAd == arg0)) {
			this.activity.showNativeAd(this.activity.nativeAd);
		}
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
}
