/*
 * Gets a photo for the editor. The gallery and camera buttons start the matching system activity
 * with a request code, and onActivityResult turns the answer into a bitmap. That bitmap is kept in
 * the shared AdHelper.lastBitmap, which the framing dialog shows and which, as the tests check,
 * its rotate and OK buttons replace. A native ad loads alongside and is drawn into the layout
 * through CreateSavedPhoto_Activity.showNativeAd.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;

import java.io.InputStream;

/**
 * Takes a photo from the gallery or the camera and lets the user frame it in a dialog before the
 * editor opens.
 */
public class Choose_Take_Photo extends Activity {
	/**
	 * Request codes that onActivityResult uses to tell which source answered; each button's
	 * listener carries one.
	 */
	static final int PICK_PHOTO = 1;
	static final int TAKE_PHOTO = 2;
	NativeAd nativeAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdHelper.showFullScreen(this, R.layout.choose_take_photo);
		// Any ad error is swallowed so the buttons still get set up.
		try {
			loadNativeAd();
		} catch (Exception e) {
		}
		Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		findViewById(R.id.btn_gallery).setOnClickListener(new PhotoSourceClickListener(this, pick, PICK_PHOTO));
		Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		findViewById(R.id.btn_camera).setOnClickListener(new PhotoSourceClickListener(this, capture, TAKE_PHOTO));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled request, or an answer with no data intent, leaves everything as it was and
		// opens no dialog.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		// A picked photo is read through the content resolver; the camera hands back a bitmap.
		Bitmap bitmap = null;
		// If the stream can't be opened or the file doesn't decode, bitmap stays null, so no
		// dialog opens; the test with an empty file relies on this.
		try {
			if (requestCode == PICK_PHOTO) {
				InputStream in = getContentResolver().openInputStream(data.getData());
				bitmap = BitmapFactory.decodeStream(in);
				in.close();
			} else if (requestCode == TAKE_PHOTO) {
				// With no output location given, the camera puts its picture in the "data" extra
				// as a Bitmap.
				bitmap = (Bitmap) data.getExtras().get("data");
			}
		} catch (Exception e) {
		}
		if (bitmap != null) {
			AdHelper.lastBitmap = bitmap;
			showPhotoDialog();
		}
	}

	private void showPhotoDialog() {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(R.layout.photo_dialog);
		TouchImageView photoView = (TouchImageView) dialog.findViewById(R.id.photo_view);
		photoView.setImageBitmap(AdHelper.lastBitmap);
		// Only the frame, not the buttons below it, becomes the photo of the editor.
		RelativeLayout frame = (RelativeLayout) dialog.findViewById(R.id.photo_frame);
		dialog.findViewById(R.id.btn_rotate).setOnClickListener(new RotatePhotoClickListener(this, photoView));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(this, dialog));
		dialog.findViewById(R.id.btn_ok).setOnClickListener(new PhotoConfirmClickListener(this, frame, dialog));
		dialog.show();
	}

	/**
	 * Draws the view into a new bitmap of its size; null when the view has no size yet.
	 */
	static Bitmap getBitmapFromView(View view) {
		// Bitmap.createBitmap throws for a zero width or height, so a view that hasn't been
		// measured yet returns null instead.
		if (view.getWidth() == 0 || view.getHeight() == 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	private void loadNativeAd() {
		this.nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
		this.nativeAd.setAdListener(new ChoosePhotoAdListener(this));
		this.nativeAd.loadAd();
	}

	final void showNativeAd(NativeAd nativeAd) {
		CreateSavedPhoto_Activity.showNativeAd(this, nativeAd, R.layout.native_ad_layout_150);
	}
}
