package com.sylatra.phototattooeditor;

import com.facebook.ads.a_2;

class ChoosePhotoAdListener implements com.facebook.ads.at {
	final Choose_Take_Photo photoActivity;

	ChoosePhotoAdListener(final Choose_Take_Photo photo) {
		this.photoActivity = photo;
	}

	/**
	 * Shows the ad only if the argument is the very same object as the activity's current
	 * nativeAd, so a callback for another ad does nothing.
	 */
	@Override
	public void a(final a_2 arg0) {
		if ((this.photoActivity.nativeAd != null) && (this.photoActivity.nativeAd == arg0)) {
			this.photoActivity.showNativeAd(this.photoActivity.nativeAd);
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
