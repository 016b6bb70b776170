package com.sylatra.phototattooeditor;

import com.facebook.ads.a_2;

class FullViewAdListener implements com.facebook.ads.at {
	final CreateFullView_Activity activity;

	FullViewAdListener(final CreateFullView_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(final a_2 arg0) {
		// Acts only on the activity's current nativeAd, compared by object identity. Callbacks for
		// other ads are ignored.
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
