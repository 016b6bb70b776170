/*
 * Sets up the full-screen start screen. It stores the app name and display size in static fields
 * on AdHelper and on this class, prepares a banner ad and an interstitial ad, and wires five image
 * buttons to listener classes that each receive this activity. Whether a network is available
 * decides three things: whether the banner loads or collapses, whether the ad web page is shown,
 * and whether Back opens Exitactivity. The banner is paused, resumed and destroyed along with the
 * activity. checkPermissions asks for the camera and storage permissions, and a denied first
 * result opens a full-screen dialog.
 */
package com.sylatra.phototattooeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Starting_Activity extends Activity {

	ImageView startButton, settingsButton, helpButton, savePhotosButton, myCreationsButton;
	/**
	 * Static so other classes can read the screen size; 480 by 800 stays in place only until
	 * onCreate overwrites it with the real display size.
	 */
	public static int screenWidth = 480, screenHeight = 800;
	/**
	 * Display pixels minus AdHelper.dpToPixels of 4 dp for the width and of 109 dp for the height,
	 * set in onCreate.
	 */
	public static int availableWidth, availableHeight;
	float contentWidth, contentHeight;
	private InterstitialAd interstitialAd;
	private AdView bannerAd;
	private WebView adWebView;

	@Override
	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws when the window feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.starting);

		// Both appName and folderName take the same app_name string.
		AdHelper.appName = getResources().getString(R.string.app_name);
		AdHelper.folderName = getResources().getString(R.string.app_name);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		AdHelper.maxWidth = size.x;
		AdHelper.maxHeight = size.y;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Computed the same way as availableWidth and availableHeight below, but kept per instance
		// as floats.
		contentWidth = dm.widthPixels - AdHelper.dpToPixels(this, 4);
		contentHeight = dm.heightPixels - AdHelper.dpToPixels(this, 109);

		DisplayMetrics dm1 = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm1);
		availableWidth = dm1.widthPixels - AdHelper.dpToPixels(this, 4);
		availableHeight = dm1.heightPixels - AdHelper.dpToPixels(this, 109);

		// The ad must be built and given its unit id before loadInterstitial, which dereferences
		// interstitialAd.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new StartingAdListener(this));
		loadInterstitial();

		if (AdHelper.isNetworkAvailable(getApplicationContext())) {
			this.bannerAd = (AdView) findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			bannerAd.loadAd(adRequest);
		} else {
			// Offline, the banner is not loaded, and its height is set to 0 so it takes no space
			// in the layout.
			bannerAd = (AdView) findViewById(R.id.mainLayout1);
			bannerAd.getLayoutParams().height = 0;
		}
		// One-shot flag: once cleared, later onCreate calls skip AdHelper.loadInterstitialAd until
		// other code sets it to true again.
		if (AdHelper.adsEnabled) {
			AdHelper.loadInterstitialAd(this);
			AdHelper.adsEnabled = false;
		}

		Display display1 = getWindowManager().getDefaultDisplay();
		Point size1 = new Point();
		display1.getSize(size1);
		screenWidth = size1.x;
		screenHeight = size1.y;
		AdHelper.screenWidth = size1.x;
		AdHelper.screenHeight = size1.y;
		// Pixels per dp; for example, 2.0 means one dp spans two pixels.
		AdHelper.scaleFactor = getResources().getDisplayMetrics().density;

		// Any exception from the WebView setup is swallowed, so the button wiring below still
		// runs.
		try {
			adWebView = (WebView) findViewById(R.id.adawebs);
			if (AdHelper.isNetworkAvailable(getApplicationContext())) {
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				// The page address is AdHelper.adBaseUrl followed by "Start/AppStartAds.html".
				adWebView.loadUrl(AdHelper.adBaseUrl + "Start/" + "AppStartAds.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			} else {
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}

		startButton = (ImageView) findViewById(R.id.buttonstartapps);
		settingsButton = (ImageView) findViewById(R.id.settinapps);
		helpButton = (ImageView) findViewById(R.id.helpimgview);
		savePhotosButton = (ImageView) findViewById(R.id.sahvepphotos);
		myCreationsButton = (ImageView) findViewById(R.id.mycreaqtionsapps);
		myCreationsButton.setOnClickListener(new MyCreationsClickListener(this));
		startButton.setOnClickListener(new StartClickListener(this));
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		helpButton.setOnClickListener(new HelpClickListener(this));
		savePhotosButton.setOnClickListener(new SavePhotosClickListener(this));
	}

	/**
	 * If no ad is loaded yet, this call only starts a load, so nothing is shown until a later
	 * call.
	 */
	final void showInterstitial() {
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Skips the request while an ad is already loaded, so a ready ad is not replaced.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest interAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interAdRequest);
		}
	}

	@Override
	public void onBackPressed() {
		// Online, Exitactivity is started before this activity finishes; offline, the activity
		// just finishes.
		if (AdHelper.isNetworkAvailable(getApplicationContext())) {
			Intent intent = new Intent(getApplicationContext(), Exitactivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		} else {
			finish();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause, and resumed after super.onResume below.
		if (bannerAd != null) {
			bannerAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (bannerAd != null) {
			bannerAd.resume();
		}
	}

	@Override
	public void onDestroy() {
		if (bannerAd != null) {
			bannerAd.destroy();
		}
		super.onDestroy();
	}

	@SuppressLint("InlinedApi")
	final boolean checkPermissions() {
		int permissionStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		int permissionCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
		List<String> permissionList = new ArrayList<>();
		if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
			permissionList.add(Manifest.permission.CAMERA);
		}
		if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
			permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}
		if (!permissionList.isEmpty()) {
			ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 123);
			return false;
		}
		return true;
	}

	@Override
	@SuppressLint("NewApi")
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first result is checked: it is the camera when the camera was requested,
		// otherwise storage. An empty array, as when the request is interrupted, shows no dialog,
		// and the request code is not checked.
		if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			showPermissionDialog();
		}
	}

	private void showPermissionDialog() {
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.permission_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touching outside does not close the dialog; both button listeners get the dialog so they
		// can act on it.
		dialog.setCanceledOnTouchOutside(false);
		Button btn_later = (Button) dialog.findViewById(R.id.btn_later);
		Button btn_letdothis = (Button) dialog.findViewById(R.id.btn_letdothis);
		btn_later.setOnClickListener(new LaterClickListener(this, dialog));
		btn_letdothis.setOnClickListener(new LetsDoThisClickListener(this, dialog));
		dialog.show();
	}
}
