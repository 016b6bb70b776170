/*
 * Drives the photo flow end to end under Robolectric. chooser() grants both permissions and clicks
 * start; answer() feeds a result back to a source button's request; editor() confirms a picked
 * photo to reach Create_Tattoo. Steps hand data on through the static AdHelper fields, which the
 * assertions read directly. The save tests run the AsyncTask executor inline, so saving finishes
 * inside the click.
 */
package com.sylatra.phototattooeditor;

import static com.sylatra.phototattooeditor.StartScreenTest.click;
import static com.sylatra.phototattooeditor.StartScreenTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {

	/** The photo chooser, opened from the start screen with both permissions granted. */
	static Choose_Take_Photo chooser() throws Exception {
		StartScreenTest.grantPermissions();
		Activity start = StartScreenTest.launch();
		click(start, R.id.buttonstartapps);
		return (Choose_Take_Photo) next(start);
	}

	/** Answers the chooser's request made by the given button; returns that request. */
	static Intent answer(Choose_Take_Photo chooser, int button, int resultCode, Intent data) {
		click(chooser, button);
		// The clicked button's startActivityForResult is recorded rather than run, so the request
		// intent is taken from the shadow.
		Intent request = shadowOf(chooser).getNextStartedActivity();
		shadowOf(chooser).receiveResult(request, resultCode, data);
		// Results are delivered through the main looper; idling it runs onActivityResult, and any
		// dialog it opens, before the caller checks.
		shadowOf(Looper.getMainLooper()).idle();
		return request;
	}

	/** A PNG file, red on its left half and blue on its right. */
	static File photoFile(int width, int height) throws Exception {
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		// Example for width 40: columns 0 to 19 stay red and columns 20 to 39 turn blue, so the
		// two halves show how the photo was turned.
		for (int x = width / 2; x < width; x++) {
			for (int y = 0; y < height; y++) {
				photo.setPixel(x, y, Color.BLUE);
			}
		}
		File file = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(file);
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return file;
	}

	/** The editor, opened with a picked photo that fills the whole frame. */
	static Create_Tattoo editor() throws Exception {
		Choose_Take_Photo chooser = chooser();
		answer(chooser, R.id.btn_gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile(2000, 2000))));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
		return (Create_Tattoo) next(chooser);
	}

	private static MotionEvent touch(int action, float... xy) {
		// Each x, y pair becomes one pointer whose id is its index, so touch(ACTION_MOVE, 5, 25,
		// 45, 25) makes two pointers, at (5, 25) and (45, 25).
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Meta state, button state, precision, device, edge flags, source and flags are fixed;
		// TouchImageView reads only the action, the pointer count and the coordinates.
		return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pickedPhotoIsFramedRotatedAndOpensTheEditor() throws Exception {
		Choose_Take_Photo chooser = chooser();
		Intent request = answer(chooser, R.id.btn_gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile(40, 20))));
		assertEquals(Intent.ACTION_PICK, request.getAction());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TouchImageView photoView = (TouchImageView) dialog.findViewById(R.id.photo_view);
		// The dialog's view holds the decoded 40 by 20 photo before any rotation.
		assertEquals(40, ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth());

		dialog.findViewById(R.id.btn_rotate).performClick();
		// Rotate swaps the sides, so 40 by 20 becomes 20 by 40, and replaces AdHelper.lastBitmap.
		assertEquals(20, AdHelper.lastBitmap.getWidth());
		assertEquals(40, AdHelper.lastBitmap.getHeight());
		// Turned clockwise: the left (red) half is now on top.
		assertEquals(Color.RED, AdHelper.lastBitmap.getPixel(10, 5));
		assertEquals(Color.BLUE, AdHelper.lastBitmap.getPixel(10, 35));
		assertSame(AdHelper.lastBitmap, ((BitmapDrawable) photoView.getDrawable()).getBitmap());

		dialog.findViewById(R.id.btn_ok).performClick();
		// OK closes the dialog and replaces lastBitmap with a picture of the whole frame.
		assertFalse(dialog.isShowing());
		ViewGroup frame = (ViewGroup) dialog.findViewById(R.id.photo_frame);
		assertEquals(frame.getWidth(), AdHelper.lastBitmap.getWidth());
		assertEquals(frame.getHeight(), AdHelper.lastBitmap.getHeight());
		assertEquals(Color.RED, AdHelper.lastBitmap.getPixel(10, 5));
		// The 20 by 40 photo doesn't reach the frame's bottom-right corner, so that pixel is fully
		// transparent, 0.
		assertEquals(0, AdHelper.lastBitmap.getPixel(frame.getWidth() - 1, frame.getHeight() - 1));
		Create_Tattoo editor = (Create_Tattoo) next(chooser);
		assertSame(AdHelper.lastBitmap, ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.tattoo_photo)).getDrawable()).getBitmap());
	}

	@Test
	public void framedPhotoIsDraggedWithOneFingerAndScaledWithTwo() throws Exception {
		Choose_Take_Photo chooser = chooser();
		answer(chooser, R.id.btn_gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile(40, 20))));
		TouchImageView photoView = (TouchImageView) ShadowDialog.getLatestDialog().findViewById(R.id.photo_view);
		// Drag example: moving from (5, 5) to (15, 25) shifts the picture by (10, 20).
		photoView.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
		photoView.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 15, 25));
		float[] values = new float[9];
		photoView.getImageMatrix().getValues(values);
		assertEquals(10f, values[Matrix.MTRANS_X], 0.01f);
		assertEquals(20f, values[Matrix.MTRANS_Y], 0.01f);

		// Pointer index 1 is shifted into the action bits to mark a second finger going down;
		// fingers at x 15 and 35 give a span of 20.
		photoView.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 15, 25, 35, 25));
		// The fingers move to x 5 and 45, a span of 40, so the scale is 40 / 20 = 2 around their
		// midpoint (25, 25).
		photoView.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 5, 25, 45, 25));
		photoView.getImageMatrix().getValues(values);
		assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
		assertEquals(2f, values[Matrix.MSCALE_Y], 0.01f);
		// Scaled around the point between the fingers, (25, 25), which stays where it was.
		assertEquals(-5f, values[Matrix.MTRANS_X], 0.01f);
		// Worked: x = 25 + (10 - 25) * 2 = -5 and y = 25 + (20 - 25) * 2 = 15.
		assertEquals(15f, values[Matrix.MTRANS_Y], 0.01f);
	}

	@Test
	public void cameraShotOpensTheDialogAndOnlyGoodResultsDo() throws Exception {
		Choose_Take_Photo chooser = chooser();
		// Counts the dialogs so far; the cancelled result and an empty file that doesn't decode
		// must both add none.
		int shown = ShadowDialog.getShownDialogs().size();
		answer(chooser, R.id.btn_gallery, Activity.RESULT_CANCELED, null);
		File notAPhoto = File.createTempFile("photo", ".png");
		answer(chooser, R.id.btn_gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAPhoto)));
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		Bitmap shot = Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888);
		// The camera answer carries its picture in the "data" extra, and that same Bitmap object
		// becomes lastBitmap.
		Intent request = answer(chooser, R.id.btn_camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertSame(shot, AdHelper.lastBitmap);
		dialog.findViewById(R.id.btn_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(chooser).getNextStartedActivity());
	}

	@Test
	public void textDialogAddsTheTypedTextInTheChosenStyle() throws Exception {
		Create_Tattoo editor = editor();
		click(editor, R.id.btn_text);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's content view holds the ScrollView set by showTextDialog, and inside it the
		// column whose first child is the EditText.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup column = (ViewGroup) scroll.getChildAt(0);
		EditText editText = (EditText) column.getChildAt(0);
		// The buttons hold styles 0 to 7, then 11 to 21: the eleventh is style 13.
		Button style13 = (Button) column.getChildAt(11);
		FrameLayout frame = (FrameLayout) editor.findViewById(R.id.tattoo_frame);

		// With the EditText empty, the style button toasts Add Text, keeps the dialog open and
		// adds nothing, so the frame still holds only its photo.
		style13.performClick();
		assertEquals("Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());
		assertEquals(1, frame.getChildCount());

		// Once text is typed, the same button closes the dialog and adds the text as the frame's
		// second child.
		editText.setText("Ink");
		style13.performClick();
		assertFalse(dialog.isShowing());
		TextView text = (TextView) frame.getChildAt(1);
		assertEquals("Ink", text.getText().toString());
		assertEquals(style13.getCurrentTextColor(), text.getCurrentTextColor());
		assertEquals(style13.getTypeface(), text.getTypeface());
		// Column child 8 is the button for style 7, whose colour differs from style 13's, so the
		// match above isn't one that every style would pass.
		assertTrue(text.getCurrentTextColor() != ((Button) column.getChildAt(8)).getCurrentTextColor());
	}

	@Test
	public void saveWritesTheTrimmedPictureAndOpensTheShareScreen() throws Exception {
		Create_Tattoo editor = editor();
		// Style 0 draws black text, which the pixel scan below looks for.
		editor.addText("Ink", 0);
		shadowOf(Looper.getMainLooper()).idle();
		ImageView photo = (ImageView) editor.findViewById(R.id.tattoo_photo);
		// The photo's bounds, mapped through its image matrix, give the rectangle it covers on
		// screen, and the saved picture should match that rectangle in size.
		RectF shown = new RectF(photo.getDrawable().getBounds());
		photo.getImageMatrix().mapRect(shown);

		// Runs the save task inline, so the file and the started activity exist when click
		// returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(editor, R.id.btn_save);
		Intent share = shadowOf(editor).getNextStartedActivity();
		assertEquals(CreateSharedPhoto_Activity.class.getName(), share.getComponent().getClassName());
		// A save from the editor leaves shareState at 2, while sharing a listed file sets it to 1.
		assertEquals(2, AdHelper.shareState);
		File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name) + "/" + AdHelper.savedFileName + ".PNG");
		Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
		// The saved picture is trimmed to where the photo shows, so its size is the rounded size
		// of that rectangle.
		assertEquals(Math.round(shown.width()), picture.getWidth());
		assertEquals(Math.round(shown.height()), picture.getHeight());
		// The dialog showed the red corner of the photo; the text stands in its middle, in black.
		assertEquals(Color.RED, picture.getPixel(0, 0));
		assertEquals(Color.RED, picture.getPixel(picture.getWidth() - 1, picture.getHeight() - 1));
		boolean inked = false;
		// Scans the middle row for any black pixel from the centred text.
		for (int x = 0; x < picture.getWidth(); x++) {
			inked |= picture.getPixel(x, picture.getHeight() / 2) == Color.BLACK;
		}
		assertTrue(inked);
	}

	@Test
	public void saveThatCannotBeWrittenSaysSaveFailed() throws Exception {
		Create_Tattoo editor = editor();
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + editor.getString(R.string.app_name));
		// A plain file is put where the app's folder goes, so no picture can be written inside it.
		folder.getParentFile().mkdirs();
		folder.delete();
		assertTrue(folder.createNewFile());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(editor, R.id.btn_save);
		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(editor).getNextStartedActivity());
	}
}
