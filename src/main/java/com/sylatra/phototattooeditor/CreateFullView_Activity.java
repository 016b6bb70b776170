/*
 * Shows one saved picture full screen with Delete and Share buttons. The bitmap comes from
 * AdHelper.sourceBitmap, while the file path is found by listing the app's DCIM folder and
 * indexing that list with AdHelper.selectedPhotoIndex. Sharing goes through
 * FullViewShareClickListener, which starts the share screen and then calls onShareStarted. A
 * Google interstitial may show at that point, and onInterstitialClosed reloads it once it is
 * dismissed.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Shows the saved photo tapped in CreateSavedPhoto_Activity, with Delete and Share buttons.
 */
public class CreateFullView_Activity extends Activity {
	NativeAd nativeAd;
	String[] photoPaths;
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdHelper.showFullScreen(this, R.layout.createfullview);
		// Any ad error is swallowed so the photo and its buttons still get set up.
		try {
			loadNativeAd();
		} catch (Exception e) {
		}
		this.interstitialAd = AdHelper.loadGoogleInterstitial(this, new FullViewAdClosedListener(this));
		// The folder is listed as CreateSavedPhoto_Activity lists it, so the index it keeps in
		// AdHelper.selectedPhotoIndex points at the tapped file here too.
		File[] photoFiles = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/" + getString(R.string.app_name) + "/").listFiles();
		this.photoPaths = new String[photoFiles.length];
		for (int i = 0; i < photoFiles.length; i++) {
			this.photoPaths[i] = photoFiles[i].getAbsolutePath();
		}
		((ImageView) findViewById(R.id.full_photo)).setImageBitmap(AdHelper.sourceBitmap);
		findViewById(R.id.btn_delete).setOnClickListener(new DeletePhotoClickListener(this));
		findViewById(R.id.btn_share).setOnClickListener(new FullViewShareClickListener(this));
	}

	/**
	 * Makes the share screen send the shown file, and shows the interstitial when one is loaded.
	 */
	final void onShareStarted() {
		// startActivity only queues the launch, so shareState and imagePath are set before the
		// share screen's onCreate runs.
		AdHelper.shareState = 1;
		Taoeditor8.imagePath = this.photoPaths[AdHelper.selectedPhotoIndex];
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		}
	}

	final void onInterstitialClosed() {
		// A shown interstitial can't be shown again, so a fresh request is loaded for the next
		// share.
		this.interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	private void loadNativeAd() {
		this.nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		this.nativeAd.setAdListener(new FullViewAdListener(this));
		this.nativeAd.loadAd();
	}

	final void showNativeAd(NativeAd nativeAd) {
		CreateSavedPhoto_Activity.showNativeAd(this, nativeAd, R.layout.native_ad_layout_150);
	}
}
