/*
 * Provides the helpers the other screen tests import and tests the start menu. launch resolves the
 * launcher activity from the manifest and builds it. click performs a click and then idles the
 * main looper. next and nextController pop the intent an activity recorded and build that activity
 * with it, so screens are reached in the order they were started. The tests cover the menu layout
 * and ad page, the permission dialog, back and exit with and without a network, the menu buttons
 * and the native ad strip.
 */
package com.sylatra.phototattooeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/** Starts the manifest's launcher activity, as the home screen does. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
		// Exactly one launcher activity must be declared; a second one would fail here before any
		// screen is built.
		assertEquals(1, launchers.size());
		Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
		// setup takes the activity through create, start, resume and visible, and the idle then
		// runs anything it posted.
		Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Starts the activity that the given one started last, with that intent. */
	static Activity next(Activity from) throws Exception {
		return nextController(from).get();
	}

	static ActivityController<? extends Activity> nextController(Activity from) throws Exception {
		// Each call consumes the oldest recorded intent, so repeated calls on one activity walk
		// through its starts in order; with none left, the intent is null and getComponent throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	static void grantPermissions() {
		// These are the two permissions the start button requests, so granting both lets it go
		// straight on.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling runs the work the click posted, such as dialogs or activity starts, before the
		// caller looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherShowsTheFullScreenMenu() throws Exception {
		Activity start = launch();
		assertTrue(start instanceof Starting_Activity);
		for (int id : new int[] { R.id.buttonstartapps, R.id.mycreaqtionsapps, R.id.sahvepphotos, R.id.settinapps, R.id.helpimgview, R.id.mainLayout1 }) {
			View view = start.findViewById(id);
			// A positive height shows the view was laid out and not merely present in the layout.
			assertTrue(view.isShown() && view.getHeight() > 0);
		}
		WebView webAds = (WebView) start.findViewById(R.id.adawebs);
		assertTrue(webAds.isShown());
		// The ad page is built from AdHelper.adBaseUrl plus a fixed path.
		assertEquals(AdHelper.adBaseUrl + "Start/AppStartAds.html", shadowOf(webAds).getLastLoadedUrl());
	}

	@Test
	public void startWithPermissionsOpensThePhotoChooser() throws Exception {
		grantPermissions();
		Activity start = launch();
		click(start, R.id.buttonstartapps);
		assertEquals(Choose_Take_Photo.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void deniedPermissionsShowTheDialogUntilGranted() throws Exception {
		Activity start = launch();
		click(start, R.id.buttonstartapps);
		ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
		assertEquals(123, request.requestCode);
		assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
		// Robolectric records the permission request as a started intent with this action, and
		// nothing else is started.
		assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(start).getNextStartedActivity().getAction());
		assertNull(shadowOf(start).getNextStartedActivity());

		// When both permissions are denied, the app shows its own explain dialog.
		start.onRequestPermissionsResult(123, request.requestedPermissions, new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Choosing later only closes the dialog.
		dialog.findViewById(R.id.btn_later).performClick();
		assertFalse(dialog.isShowing());

		start.onRequestPermissionsResult(123, request.requestedPermissions, new int[] { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED });
		dialog = ShadowDialog.getLatestDialog();
		// With the camera granted meanwhile, asking again asks for the storage alone.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		// Choosing to go ahead requests again only what is still missing, as the next assertion
		// shows.
		dialog.findViewById(R.id.btn_letdothis).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(shadowOf(start).getLastRequestedPermission().requestedPermissions));

		// An empty answer, as from a cancelled request, shows no dialog.
		start.onRequestPermissionsResult(123, new String[0], new int[0]);
		// The latest dialog is still the one closed above, so no new dialog appeared.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * Back on the start screen finishes it and starts the next screen, which is built and returned
	 * here.
	 */
	private static Activity exitScreen() throws Exception {
		Activity start = launch();
		start.onBackPressed();
		assertTrue(start.isFinishing());
		return next(start);
	}

	@Test
	public void backOpensTheExitScreenOnlineAndFinishesOffline() throws Exception {
		Activity exit = exitScreen();
		assertTrue(exit instanceof Exitactivity);
		click(exit, R.id.btn_exit);
		assertTrue(exit.isFinishing());
		// Choosing exit finishes the screen and starts nothing.
		assertNull(shadowOf(exit).getNextStartedActivity());

		exit = exitScreen();
		click(exit, R.id.btn_back);
		assertTrue(exit.isFinishing());
		// Choosing back returns to the start screen.
		assertEquals(Starting_Activity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, back finishes the start screen without opening the exit screen.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity offline = launch();
		offline.onBackPressed();
		assertTrue(offline.isFinishing());
		assertNull(shadowOf(offline).getNextStartedActivity());
	}

	@Test
	public void menuButtonsOpenTheirScreens() throws Exception {
		Activity start = launch();
		click(start, R.id.mycreaqtionsapps);
		// Each click's intent is read right after it, because getNextStartedActivity consumes them
		// in order.
		assertEquals(Myworks.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		click(start, R.id.sahvepphotos);
		assertEquals(CreateSavedPhoto_Activity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

		click(start, R.id.settinapps);
		Intent settings = shadowOf(start).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		// The settings intent targets this app's details page through a package: data Uri.
		assertEquals("package:" + start.getPackageName(), settings.getDataString());

		click(start, R.id.helpimgview);
		AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(help.isShowing());
		assertEquals(start.getString(R.string.help_text), ((TextView) help.findViewById(android.R.id.message)).getText().toString());
		help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The idle lets the dialog's dismissal run before the assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(help.isShowing());
	}

	@Test
	public void nativeAdStripShowsOnlyTheScreensOwnAd() throws Exception {
		grantPermissions();
		Activity start = launch();
		click(start, R.id.buttonstartapps);
		Choose_Take_Photo chooser = (Choose_Take_Photo) next(start);
		LinearLayout strip = (LinearLayout) chooser.findViewById(R.id.native_ad_container);
		// The stub NativeAd never loads, so the test calls the listener itself.
		ChoosePhotoAdListener listener = new ChoosePhotoAdListener(chooser);
		listener.onAdLoaded(new NativeAd(chooser, "another"));
		// An ad other than the chooser's own nativeAd is ignored and adds nothing to the strip.
		assertEquals(0, strip.getChildCount());
		listener.onAdLoaded(chooser.nativeAd);
		// The screen's own ad adds exactly one child, which contains the visible media view.
		assertEquals(1, strip.getChildCount());
		assertTrue(chooser.findViewById(R.id.native_ad_media).isShown());
	}
}
