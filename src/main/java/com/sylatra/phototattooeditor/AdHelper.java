/*
 * Static helpers and shared state for ads, network checks and image sharing across screens.
 * Facebook interstitials form a cycle: loadInterstitialAd builds and loads one into
 * interstitialAd, and showInterstitialAd shows a spinner and, after a delay, lets
 * AdDismissRunnable display it. InterstitialAdListener then calls loadInterstitialAd again on
 * dismissal or error. Other screens read and write the public static fields directly. For example,
 * SaveImageTask sets savedFileName and shareState before it opens the share screen.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdHelper {
    public static Bitmap lastBitmap;
    public static float scaleFactor;
    /**
     * Spinner shown just before an interstitial appears; AdDismissRunnable cancels it, and the
     * failure path in showInterstitialAd cancels it too.
     */
    public static ProgressDialog progressDialog;
    /**
     * The single shared Facebook interstitial. Each loadInterstitialAd call replaces it;
     * showInterstitialAd and AdDismissRunnable read it.
     */
    static com.facebook.ads.InterstitialAd interstitialAd;

    public static int screenWidth = 1080;

    public static int screenHeight = 1920;

    public static String folderName = "temp_Name";

    public static String appName = "Photo Editor";

    public static Bitmap sourceBitmap = null;

    public static Bitmap resultBitmap = null;

    public static int selectedPhotoIndex = 1;

    /**
     * SaveImageTask sets this to 2 just before it starts CreateSharedPhoto_Activity.
     */
    public static int shareState = 1;

    public static Bitmap thumbnail = null;

    /**
     * SaveImageTask fills this in the background as the app name, an underscore and the current
     * time in milliseconds.
     */
    public static String savedFileName = "";

    public static boolean adsEnabled = true;

    public static String adBaseUrl = "http://www.ads.example/webads/";

    public static String marketUrl = "market://search?q=pub:sample+studio";

    public static int maxWidth = 1080;

    public static int maxHeight = 1920;

    /**
     * Returns true when the system reports any active network. Connected state is not checked
     * here.
     */
    public static boolean isNetworkAvailable(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Builds a new interstitial from the FB_interstitialAd string resource and starts loading it.
     * Any exception is swallowed, so the field keeps its old ad or holds the new ad still
     * unloaded.
     */
    public static void loadInterstitialAd(Activity activity) {
        try {
            interstitialAd = new com.facebook.ads.InterstitialAd(activity, activity.getResources().getString(R.string.FB_interstitialAd));
            interstitialAd.setAdListener(new InterstitialAdListener(activity));
            interstitialAd.loadAd();
        } catch (Exception e) {
        }
    }

    // Shows a loaded interstitial after a short progress dialog, otherwise starts loading one.
    public static void showInterstitialAd(Activity activity) {
        // Offline, the method returns at once: nothing is shown and no load is started.
        if (isNetworkAvailable(activity)) {
            try {
                if (interstitialAd != null) {
                    if (interstitialAd.isAdLoaded()) {
                        try {
                            progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            progressDialog.setTitle("Please wait");
                            progressDialog.setMessage("Showing Ad...");
                            progressDialog.show();
                            // The dialog is shown first and only then made non-cancelable, so a
                            // back press cannot close it during the wait.
                            progressDialog.setCancelable(false);
                            // Handler() binds to the calling thread's Looper, so this must run on
                            // a thread that has one, such as the main thread. After 1500 ms,
                            // AdDismissRunnable closes the dialog and shows the ad.
                            new Handler().postDelayed(new AdDismissRunnable(), 1500);
                            return;
                        } catch (Exception e) {
                            // If building the dialog fails, the method returns without starting a
                            // new load.
                            return;
                        }
                    }
                }
                // Reached when interstitialAd is null or not loaded yet, so this call only
                // prepares a later attempt.
                loadInterstitialAd(activity);
            } catch (Exception e2) {
                // A failure anywhere else cancels a dialog that is still showing and starts a
                // fresh load, so the next call may find an ad ready.
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                    loadInterstitialAd(activity);
                } catch (Exception e3) {
                }
            }
        }
    }

    /**
     * Shows the layout full screen. Offline, its native ad strip collapses to zero height; the ad
     * is still requested.
     */
    static void showFullScreen(Activity activity, int layout) {
        // Android requires window features to be requested before setContentView, so this order
        // must be kept.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setContentView(layout);
        if (!isNetworkAvailable(activity.getApplicationContext())) {
            // The layout must contain a view with id scrollads. The height is changed before the
            // first layout pass, so that pass already uses it.
            activity.findViewById(R.id.scrollads).getLayoutParams().height = 0;
        }
    }

    // A Google interstitial for the screen, already loading.
    static InterstitialAd loadGoogleInterstitial(Activity activity, AdListener listener) {
        InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.ad_unit_id));
        interstitial.setAdListener(listener);
        // Loading is asynchronous, so the returned ad is not ready yet; the listener receives its
        // load and close events.
        interstitial.loadAd(new AdRequest.Builder().build());
        return interstitial;
    }

    /**
     * Density comes from Resources.getSystem(), and the context argument is not read. The cast
     * truncates, so density 1.5 with 15 dp gives 22.5 and returns 22.
     */
    public static int dpToPixels(Context context, int i) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * ((float) i));
    }
}
