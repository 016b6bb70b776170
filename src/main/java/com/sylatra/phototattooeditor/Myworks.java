/*
 * Shows the saved pictures in a grid. onResume lists the PNG files of the app's DCIM folder into
 * photoPaths and gives them to FolderPhotoAdapter. A tap passes its position through
 * MyworksItemClickListener to openPhoto, which keeps the chosen path. afterAdClosed, reached
 * directly or once the interstitial is dismissed, then starts Taoeditor8 with that path in the
 * "imgPath" extra.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

/**
 * Lists the PNG pictures of the app's folder; a tap opens one in Taoeditor8.
 */
public class Myworks extends Activity {
	NativeAd nativeAd;
	String[] photoPaths;
	private GridView photoGrid;
	private InterstitialAd interstitialAd;
	/**
	 * Kept between openPhoto and afterAdClosed, since the intent may only be built after the ad
	 * closes.
	 */
	private String chosenPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdHelper.showFullScreen(this, R.layout.createsavedphoto);
		// Any ad error is swallowed so the grid still gets set up.
		try {
			loadNativeAd();
		} catch (Exception e) {
		}
		this.interstitialAd = AdHelper.loadGoogleInterstitial(this, new AdClosedListener(this));
		// The grid is found here because onResume, which always follows onCreate, sets its
		// adapter.
		this.photoGrid = (GridView) findViewById(R.id.creategridphotoview);
		this.photoGrid.setOnItemClickListener(new MyworksItemClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listed on every return, so pictures saved or deleted meanwhile show as they are.
		File savedDir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getString(R.string.app_name));
		// mkdirs creates the folder on first use so the listing finds it; listFiles still returns
		// null when the path isn't a readable folder, hence the empty fallback.
		savedDir.mkdirs();
		File[] photoFiles = savedDir.listFiles(new PngFilenameFilter(this));
		if (photoFiles == null) {
			photoFiles = new File[0];
		}
		this.photoPaths = new String[photoFiles.length];
		for (int i = 0; i < photoFiles.length; i++) {
			this.photoPaths[i] = photoFiles[i].getAbsolutePath();
		}
		// FolderPhotoAdapter draws each path's photo and doesn't use its activity argument.
		this.photoGrid.setAdapter(new FolderPhotoAdapter(null, this, this.photoPaths));
	}

	/**
	 * Keeps the tapped picture and opens it once the interstitial is closed, or at once when none
	 * is loaded.
	 */
	final void openPhoto(int position) {
		this.chosenPath = this.photoPaths[position];
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			afterAdClosed();
		}
	}

	final void afterAdClosed() {
		Intent intent = new Intent(this, Taoeditor8.class);
		intent.putExtra("imgPath", this.chosenPath);
		startActivity(intent);
	}

	private void loadNativeAd() {
		this.nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		this.nativeAd.setAdListener(new NativeAdListener(this));
		this.nativeAd.loadAd();
	}

	final void showNativeAd(NativeAd nativeAd) {
		CreateSavedPhoto_Activity.showNativeAd(this, nativeAd, R.layout.native_ad_layout_150);
	}
}
