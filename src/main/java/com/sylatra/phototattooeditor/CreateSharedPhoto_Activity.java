/*
 * Shows a just-saved picture and offers buttons that send it to other apps, with a native ad
 * strip. onCreate picks savedFile by AdHelper.shareState: 1 takes Taoeditor8.imagePath, any other
 * value builds a PNG path from AdHelper's folder and file names. shareTo wraps that file in a SEND
 * intent whose stream URI comes from findMediaUri, then targets one package or opens a chooser.
 * The ad is laid out by CreateSavedPhoto_Activity's static showNativeAd with the taller layout.
 */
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

public class CreateSharedPhoto_Activity extends Activity {
    ImageView facebookButton;
    ImageView instagramButton;
    NativeAd nativeAd;
    ImageView otherButton;
    ImageView photoView;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions = null;
    /**
     * Set in onCreate and read by shareTo, so sharing relies on onCreate having run.
     */
    File savedFile;
    /**
     * Decoded at full size from the chosen file; null if the file cannot be read.
     */
    private Bitmap photoBitmap = null;
    ImageView twitterButton;
    ImageView whatsAppButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createsharedphoto);
        // Same ad setup as the saved-photos screen: offline hides the strip, and any exception
        // only skips the ad.
        try {
            RelativeLayout rl_ad = (RelativeLayout) findViewById(R.id.scrollads);
            if (!AdHelper.isNetworkAvailable(getApplicationContext())) {
                rl_ad.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }
        this.photoView = (ImageView) findViewById(R.id.SetPhoto);
        this.imageLoader = ImageLoader.getInstance();
        // Sets the loader up on first use only, so no configuration is built to be thrown away.
        if (!this.imageLoader.isInited()) {
            this.imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        // Shows the loader drawable while loading and the gallery icon for an empty URI or a
        // failed load.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.loader).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
        if (AdHelper.shareState == 1) {
            this.savedFile = new File(Taoeditor8.imagePath);
            this.imageLoader.displayImage("file://" + this.savedFile, this.photoView, this.displayOptions);
            this.photoBitmap = BitmapFactory.decodeFile(Taoeditor8.imagePath);
        } else {
            // Example: folderName "T" and savedFileName "S" give <external
            // storage>/DCIM/T/S.PNG.
            this.savedFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + AdHelper.folderName + "/" + AdHelper.savedFileName + ".PNG");
            this.imageLoader.displayImage("file://" + this.savedFile, this.photoView, this.displayOptions);
            this.photoBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/DCIM/" + AdHelper.folderName + "/" + AdHelper.savedFileName + ".PNG");
        }
        this.whatsAppButton = (ImageView) findViewById(R.id.imgwhatsapp);
        this.facebookButton = (ImageView) findViewById(R.id.imgFb);
        this.instagramButton = (ImageView) findViewById(R.id.imginstagram);
        this.twitterButton = (ImageView) findViewById(R.id.imgtwitter);
        this.otherButton = (ImageView) findViewById(R.id.imgother);
        // Puts the shared resultBitmap on the same view that the loader is also filling.
        this.photoView.setImageBitmap(AdHelper.resultBitmap);
        // Each share listener is handed this activity.
        this.whatsAppButton.setOnClickListener(new WhatsAppShareClickListener2(this));
        this.facebookButton.setOnClickListener(new FacebookShareListener(this));
        this.instagramButton.setOnClickListener(new InstagramShareListener(this));
        this.twitterButton.setOnClickListener(new TwitterShareListener(this));
        this.otherButton.setOnClickListener(new OtherShareListener(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Returns the MediaStore URI of the file, inserting a new entry when it is not indexed yet.
    public static Uri findMediaUri(Context context, File pictureFile) {
        Uri retval = null;
        String filePath = pictureFile.getAbsolutePath();
        ContentResolver contentResolver = context.getContentResolver();
        // Looks up the row whose "_data" column equals the absolute path, fetching only its "_id".
        Cursor c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
        if (c != null && c.moveToFirst()) {
            int id = c.getInt(c.getColumnIndex("_id"));
            c.close();
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Example: id 42 gives EXTERNAL_CONTENT_URI followed by "/42".
            retval = Uri.withAppendedPath(baseUri, "" + id);
        } else if (pictureFile.exists()) {
            ContentValues values = new ContentValues();
            values.put("_data", filePath);
            retval = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Closes the cursor when no row matched, since the first branch already closed it.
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
            // The stream extra is null when findMediaUri finds and inserts nothing.
            shareIntent.putExtra("android.intent.extra.STREAM", findMediaUri(getApplicationContext(), this.savedFile));
            // The text extra adds a credit line and a store link built from this app's package
            // name.
            shareIntent.putExtra("android.intent.extra.TEXT", "Developer By : Northwind Studio" + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            if (packageName == null) {
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            } else {
                // setPackage limits the intent to that one app, so no chooser appears.
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);
            }
        } catch (Exception e) {
            // appName only fills this message; short toast duration.
            Toast.makeText(getApplicationContext(), "Sorry!! Required " + appName + " Android Application.", 0).show();
        }
    }

    private void loadNativeAd() {
        this.nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        this.nativeAd.setAdListener(new SharedNativeAdListener(this));
        this.nativeAd.loadAd();
    }

    final void showNativeAd(NativeAd nativeAd) {
        // Uses the taller ad layout than the saved-photos screen.
        CreateSavedPhoto_Activity.showNativeAd(this, nativeAd, R.layout.native_ad_layout_300);
    }
}
