package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.image.loader.core.PhotoLoader;
import com.image.loader.core.PhotoOptions;
import com.image.loader.core.PhotoOptionsBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the saved picture with WhatsApp, Facebook, Instagram, Twitter and generic share buttons,
 * plus a native ad strip.
 */
public class CreateSharedPhoto_Activity extends Activity {
    ImageView facebookButton;
    ImageView instagramButton;
    private LinearLayout nativeAdContainer;
    NativeAd nativeAd;
    private LinearLayout nativeAdView;
    ImageView otherButton;
    ImageView photoView;
    private PhotoLoader imageLoader;
    private PhotoOptions displayOptions = null;
    File savedFile;
    private Bitmap photoBitmap = null;
    ImageView twitterButton;
    ImageView whatsAppButton;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createsharedphoto);
        // Any ad error is swallowed so the preview and share buttons still get set up.
        try {
            RelativeLayout rl_ad = (RelativeLayout) findViewById(R.id.scrollads);
            if (!AdHelper.isNetworkAvailable(getApplicationContext())) {
                // Offline, the ad strip collapses to zero height, but the ad request is still
                // made.
                rl_ad.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }
        this.photoView = (ImageView) findViewById(R.id.SetPhoto);
        this.imageLoader = PhotoLoader.getInstance();
        this.displayOptions = new PhotoOptionsBuilder().setLoadingImage(R.drawable.loader).setEmptyImage(android.R.drawable.ic_menu_gallery).setErrorImage(android.R.drawable.ic_menu_gallery)
                .build();
        // A shareState of 1 takes the picture from Taoeditor8.imagePath. Any other value rebuilds
        // the path from the AdHelper file names.
        if (AdHelper.shareState == 1) {
            this.savedFile = new File(Taoeditor8.imagePath);
            // While loading, the view shows the loader drawable, and on an empty or failed load it
            // shows the gallery icon.
            this.imageLoader.displayImage("file://" + this.savedFile, this.photoView, this.displayOptions);
            // decodeFile returns null for a missing or undecodable file, which leaves photoBitmap
            // null.
            this.photoBitmap = BitmapFactory.decodeFile(Taoeditor8.imagePath);
        } else {
            // Example: tempFileName "T" and savedFileName "S" give <external
            // storage>/DCIM/T/S.PNG.
            this.savedFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + AdHelper.tempFileName + "/" + AdHelper.savedFileName + ".PNG".toString());
            this.imageLoader.displayImage("file://" + this.savedFile, this.photoView, this.displayOptions);
            this.photoBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/DCIM/" + AdHelper.tempFileName + "/" + AdHelper.savedFileName + ".PNG".toString());
        }
        this.whatsAppButton = (ImageView) findViewById(R.id.imgwhatsapp);
        this.facebookButton = (ImageView) findViewById(R.id.imgFb);
        this.instagramButton = (ImageView) findViewById(R.id.imginstagram);
        this.twitterButton = (ImageView) findViewById(R.id.imgtwitter);
        this.otherButton = (ImageView) findViewById(R.id.imgother);
        // Sets the in-memory result bitmap on the same view straight away, separately from the
        // file-based load above.
        this.photoView.setImageBitmap(AdHelper.resultBitmap);
        this.whatsAppButton.setOnClickListener(new WhatsAppShareClickListener2(this));
        this.facebookButton.setOnClickListener(new FacebookShareListener(this));
        this.instagramButton.setOnClickListener(new InstagramShareListener(this));
        this.twitterButton.setOnClickListener(new TwitterShareListener(this));
        this.otherButton.setOnClickListener(new OtherShareListener(this));
    }

    @Override // android.app.Activity
    protected void onRestart() {
        super.onRestart();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Returns the MediaStore URI of the file, inserting a new entry when it is not indexed yet.
    public static Uri findMediaUri(Context context, File pictureFile) {
        Uri retval = null;
        String filePath = pictureFile.getAbsolutePath();
        ContentResolver contentResolver = context.getContentResolver();
        // Matches the exact absolute path in the _data column, and only the first matching row is
        // used.
        Cursor c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
        if (c != null && c.moveToFirst()) {
            int id = c.getInt(c.getColumnIndex("_id"));
            c.close();
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Example: an _id of 42 gives EXTERNAL_CONTENT_URI followed by "/42".
            retval = Uri.withAppendedPath(baseUri, "" + id);
        } else if (pictureFile.exists()) {
            ContentValues values = new ContentValues();
            values.put("_data", filePath);
            retval = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // This closes the cursor when no row matched, since the found branch has already closed
        // it.
        if (c != null && !c.isClosed()) {
            c.close();
        }
        return retval;
    }

    // Sends the saved picture to the app of the given package, or offers a chooser when the
    // package is null. If that app is not installed, startActivity throws and the toast shows;
    // any other failure shows it too.
    final void shareTo(String packageName, String appName) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setType("image/*");
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.putExtra("android.intent.extra.STREAM", findMediaUri(getApplicationContext(), this.savedFile));
            shareIntent.putExtra("android.intent.extra.TEXT", "Developer By : Northwind Studio" + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            if (packageName == null) {
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } else {
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Sorry!! Required " + appName + " Android Application.", 0).show();
        }
    }

    private void loadNativeAd() {
        this.nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        this.nativeAd.a(new SharedNativeAdListener(this));
        this.nativeAd.i();
    }

    final void showNativeAd(NativeAd nativeAd) {
        nativeAd.v();
        this.nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // With attachToRoot false, the view gets the container's layout params, and addView below
        // attaches it.
        this.nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_300, this.nativeAdContainer, false);
        this.nativeAdContainer.addView(this.nativeAdView);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) this.nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) this.nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) this.nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) this.nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) this.nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) this.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) this.nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.m());
        nativeAdBody.setText(nativeAd.n());
        nativeAdSocialContext.setText(nativeAd.p());
        // 4 is View.INVISIBLE, so a hidden button still keeps its layout space.
        nativeAdCallToAction.setVisibility(nativeAd.k() ? 0 : 4);
        nativeAdCallToAction.setText(nativeAd.o());
        sponsoredLabel.setText(nativeAd.q());
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action are registered as clickable. Media and icon are
        // passed separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(this.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }
}
