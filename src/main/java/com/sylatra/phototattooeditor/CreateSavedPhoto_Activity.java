/*
 * Lists the pictures saved in the app's DCIM folder on external storage in a grid, with a native
 * ad strip above it. onCreate and onRestart each rebuild the folder path, create the folder if
 * needed, and refill photoPaths and photoNames from the folder listing before handing this
 * activity to a new grid adapter. loadNativeAd starts an ad load with a listener that is given
 * this activity. The static showNativeAd is shared with the share screen, which passes its own ad
 * layout.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateSavedPhoto_Activity extends Activity {
    FolderPhotoAdapter gridAdapter;
    NativeAd nativeAd;
    private GridView photoGrid;
    /**
     * File names, index-aligned with photoPaths; stays null until a folder listing succeeds.
     */
    private String[] photoNames;
    /**
     * Points at the same array as photoPaths, not a copy, and is reassigned on each refresh.
     */
    String[] photoPathsCopy;
    /**
     * Null after onCreate when external storage is not mounted, which skips the folder listing.
     */
    File savedDir;
    private File[] photoFiles = null;
    /**
     * Starts empty so code reading it sees zero photos when storage is missing.
     */
    String[] photoPaths = new String[0];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.createsavedphoto);
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", 1).show();
        } else {
            // Example: app name "A" gives <external storage>/DCIM/A, with File folding the doubled
            // slash; mkdirs also creates missing parents and returns false if the folder already
            // exists, which is ignored.
            this.savedDir = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
            this.savedDir.mkdirs();
        }
        // Any exception while setting up the ad leaves the screen without an ad but does not stop
        // the grid from loading.
        try {
            RelativeLayout rl_ad = (RelativeLayout) findViewById(R.id.scrollads);
            if (!AdHelper.isNetworkAvailable(getApplicationContext())) {
                // A zero height hides the ad strip when offline, though the ad load below still
                // starts.
                rl_ad.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }
        if (this.savedDir != null && this.savedDir.isDirectory()) {
            // listFiles returns null on an I/O error, which the next lines turn into an empty
            // array.
            this.photoFiles = this.savedDir.listFiles();
            if (this.photoFiles == null) {
                this.photoFiles = new File[0];
            }
            this.photoPaths = new String[this.photoFiles.length];
            this.photoNames = new String[this.photoFiles.length];
            // photoPaths and photoNames stay index-aligned with photoFiles. An empty or unreadable
            // folder gives zero-length arrays and an empty grid, as does missing storage.
            for (int i = 0; i < this.photoFiles.length; i++) {
                this.photoPaths[i] = this.photoFiles[i].getAbsolutePath();
                this.photoNames[i] = this.photoFiles[i].getName();
            }
        }
        this.photoPathsCopy = this.photoPaths;
        this.photoGrid = (GridView) findViewById(R.id.creategridphotoview);
        // The folder adapter is built over the current paths array; the grid itself is given a
        // separate adapter.
        this.gridAdapter = new FolderPhotoAdapter(this, this, this.photoPaths);
        GridImageAdapter photogridAdapter = new GridImageAdapter(this);
        this.photoGrid.setAdapter(photogridAdapter);
        this.photoGrid.setOnItemClickListener(new SavedPhotoItemClickListener(this));
    }

    @Override
    protected void onRestart() {
        // Repeats the onCreate scan so photos saved while this screen was in the background appear
        // on return; if storage is unmounted now, savedDir keeps its earlier value.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", 1).show();
        } else {
            this.savedDir = new File(Environment.getExternalStorageDirectory() + File.separator + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/");
            this.savedDir.mkdirs();
        }
        if (this.savedDir != null && this.savedDir.isDirectory()) {
            this.photoFiles = this.savedDir.listFiles();
            if (this.photoFiles == null) {
                this.photoFiles = new File[0];
            }
            this.photoPaths = new String[this.photoFiles.length];
            this.photoNames = new String[this.photoFiles.length];
            for (int i = 0; i < this.photoFiles.length; i++) {
                this.photoPaths[i] = this.photoFiles[i].getAbsolutePath();
                this.photoNames[i] = this.photoFiles[i].getName();
            }
        }
        this.photoPathsCopy = this.photoPaths;
        // findViewById returns the same GridView as before, so the click listener set in onCreate
        // still applies.
        this.photoGrid = (GridView) findViewById(R.id.creategridphotoview);
        this.gridAdapter = new FolderPhotoAdapter(this, this, this.photoPaths);
        GridImageAdapter photogridAdapter = new GridImageAdapter(this);
        this.photoGrid.setAdapter(photogridAdapter);
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void loadNativeAd() {
        // The ad placement id comes from a string resource.
        this.nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        this.nativeAd.setAdListener(new SavedPhotoAdListener(this));
        this.nativeAd.loadAd();
    }

    final void showNativeAd(NativeAd nativeAd) {
        // Uses the smaller ad layout; the share screen passes a taller one.
        showNativeAd(this, nativeAd, R.layout.native_ad_layout_150);
    }

    // Fills the native ad strip of the given screen with the ad, in the given ad layout.
    static void showNativeAd(Activity activity, NativeAd nativeAd, int adLayout) {
        // Clears any earlier view registration so the ad can be bound to the newly inflated views.
        nativeAd.unregisterView();
        LinearLayout nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false so the container supplies layout params, then added by
        // hand.
        LinearLayout nativeAdView = (LinearLayout) LayoutInflater.from(activity).inflate(adLayout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(activity, nativeAd, true);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and call-to-action react to taps; media and icon are passed separately
        // for the library to fill.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
