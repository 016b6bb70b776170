/*
 * Shows a full-screen image decoded from the file path passed in the "imgPath" extra, with delete
 * and share buttons whose listeners each get this activity. The banner ad loads when online and
 * collapses to zero height otherwise. The decoded bitmap is recycled in onDestroy, and
 * showFacebookAd builds and loads a new interstitial on each call.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Taoeditor8 extends Activity {
	private ImageView imageView;
	private ImageView deleteButton;
	private ImageView shareButton;
	private AdView adView;
	private Bitmap bitmap;
	/**
	 * Static and overwritten by every onCreate, so it holds the path of the most recently opened
	 * image.
	 */
	public static String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.aaxml1);

		// Banner setup errors are swallowed, so the image and buttons below are still set up.
		try {
			if (AdHelper.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception ex) {
		}

		imageView = (ImageView) findViewById(R.id.imgviewhsoes);
		deleteButton = (ImageView) findViewById(R.id.deleimgviews);
		shareButton = (ImageView) findViewById(R.id.photosharimfview);

		imagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null for a missing or unreadable file, and the view then shows no
		// image.
		bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();

		deleteButton.setOnClickListener(new DeleteClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	@Override
	protected void onDestroy() {
		// Recycled once the activity is going away, and nulled so it cannot be used after
		// recycling.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		System.gc();

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	public void showFacebookAd() {
		// A new ad object is built on each call; the listener gets both the ad and this activity,
		// and loadAd returns before the ad arrives.
		InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_interstitialAd));
		interstitialAd.setAdListener(new FacebookAdListener(this, interstitialAd));
		interstitialAd.loadAd();
	}
}
