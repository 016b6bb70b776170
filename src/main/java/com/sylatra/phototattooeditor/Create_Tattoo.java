/*
 * Runs the tattoo editor. The framed photo from AdHelper.lastBitmap sits in a FrameLayout, and
 * texts are laid over it. The text button opens a dialog with one EditText and one button per
 * offered style; each button's listener is given that EditText and dialog and, as the tests show,
 * adds the typed text in its style. Saving draws the whole frame into a bitmap, keeps it in
 * AdHelper.resultBitmap and hands it to SaveImageTask. Per the tests, that task then opens the
 * share screen or toasts Save Failed.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The tattoo editor: the framed photo, texts added onto it in a chosen style, and saving.
 */
public class Create_Tattoo extends Activity {
	/**
	 * The look of each text style, by style index: font family, typeface style and colour. The
	 * text dialog offers 0 to 7 and 11 to 21.
	 */
	private static final Object[][] TEXT_STYLES = {
			{ "sans-serif", Typeface.NORMAL, Color.BLACK },
			{ "sans-serif", Typeface.BOLD, Color.BLACK },
			{ "serif", Typeface.NORMAL, Color.BLACK },
			{ "serif", Typeface.BOLD_ITALIC, Color.BLACK },
			{ "monospace", Typeface.BOLD, Color.BLACK },
			{ "sans-serif", Typeface.BOLD_ITALIC, 0xFF8B0000 },
			{ "serif", Typeface.ITALIC, 0xFF8B0000 },
			{ "monospace", Typeface.NORMAL, 0xFF8B0000 },
			{ "sans-serif", Typeface.BOLD, 0xFF0D47A1 },
			{ "serif", Typeface.BOLD, 0xFF0D47A1 },
			{ "monospace", Typeface.BOLD, 0xFF0D47A1 },
			{ "sans-serif", Typeface.ITALIC, 0xFF0D47A1 },
			{ "serif", Typeface.BOLD_ITALIC, 0xFF0D47A1 },
			{ "sans-serif", Typeface.BOLD, 0xFF1B5E20 },
			{ "serif", Typeface.ITALIC, 0xFF1B5E20 },
			{ "monospace", Typeface.BOLD, 0xFF1B5E20 },
			{ "sans-serif", Typeface.BOLD_ITALIC, 0xFF4A148C },
			{ "serif", Typeface.BOLD, 0xFF4A148C },
			{ "monospace", Typeface.ITALIC, 0xFF4A148C },
			{ "sans-serif", Typeface.BOLD, 0xFF3E2723 },
			{ "serif", Typeface.BOLD_ITALIC, 0xFF3E2723 },
			{ "cursive", Typeface.BOLD, 0xFF263238 },
	};

	/**
	 * Holds the photo and every added TextView; addText and saveTattoo both need it, so onCreate
	 * must set it first.
	 */
	private FrameLayout frame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.create_tattoo);
		this.frame = (FrameLayout) findViewById(R.id.tattoo_frame);
		((ImageView) findViewById(R.id.tattoo_photo)).setImageBitmap(AdHelper.lastBitmap);
		findViewById(R.id.btn_text).setOnClickListener(new AddTextClickListener(this));
		findViewById(R.id.btn_save).setOnClickListener(new SaveTattooClickListener(this));
	}

	/**
	 * A new dialog and EditText are made on each click, so every dialog starts empty.
	 */
	final void showTextDialog() {
		Dialog dialog = new Dialog(this);
		dialog.setTitle("Add Text");
		EditText editText = new EditText(this);
		View.OnClickListener[] styleListeners = { new TextStyleListener0(this, editText, dialog), new TextStyleListener1(this, editText, dialog),
				new TextStyleListener2(this, editText, dialog), new TextStyleListener3(this, editText, dialog), new TextStyleListener4(this, editText, dialog),
				new TextStyleListener5(this, editText, dialog), new TextStyleListener6(this, editText, dialog), new TextStyleListener7(this, editText, dialog),
				new TextStyleListener11(this, editText, dialog), new TextStyleListener12(this, editText, dialog), new TextStyleListener13(this, editText, dialog),
				new TextStyleListener14(this, editText, dialog), new TextStyleListener15(this, editText, dialog), new TextStyleListener16(this, editText, dialog),
				new TextStyleListener17(this, editText, dialog), new TextStyleListener18(this, editText, dialog), new TextStyleListener19(this, editText, dialog),
				new TextStyleListener20(this, editText, dialog), new TextStyleListener21(this, editText, dialog) };
		LinearLayout column = new LinearLayout(this);
		column.setOrientation(LinearLayout.VERTICAL);
		column.addView(editText);
		for (int i = 0; i < styleListeners.length; i++) {
			// Each button shows its style: the listeners hold styles 0 to 7, then 11 to 21.
			Button button = new Button(this);
			button.setText("Tattoo");
			// Maps button position to style: i from 0 to 7 keeps its number, i 8 becomes 11 and i
			// 18 becomes 21, matching the order of the listeners above.
			applyStyle(button, i < 8 ? i : i + 3);
			button.setOnClickListener(styleListeners[i]);
			column.addView(button);
		}
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(column);
		dialog.setContentView(scrollView);
		dialog.show();
	}

	/**
	 * Puts the text in the middle of the photo, in the look of the given style.
	 */
	final void addText(String text, int style) {
		TextView textView = new TextView(this);
		textView.setText(text);
		textView.setTextSize(40);
		applyStyle(textView, style);
		// Gravity.CENTER in the layout params centres the text in the frame; each call adds one
		// more child, so texts stack in the middle in the order they were added.
		this.frame.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	private static void applyStyle(TextView view, int style) {
		// Reads the row by index, so a style outside 0 to 21 throws
		// ArrayIndexOutOfBoundsException; the casts rely on each row holding a String and then two
		// Integers.
		view.setTypeface(Typeface.create((String) TEXT_STYLES[style][0], (Integer) TEXT_STYLES[style][1]));
		view.setTextColor((Integer) TEXT_STYLES[style][2]);
	}

	/**
	 * Captures the frame's own drawing, so the photo and all its texts end up in one picture at
	 * the frame's size.
	 */
	final void saveTattoo() {
		// The share screen shows resultBitmap while the saved file loads.
		Bitmap bitmap = Choose_Take_Photo.getBitmapFromView(this.frame);
		AdHelper.resultBitmap = bitmap;
		// SaveImageTask casts its parameters to Void[], so it is given a Void[].
		new SaveImageTask(this, this, bitmap).execute((Object[]) new Void[0]);
	}

	/**
	 * Writes the bitmap as <external storage>/DCIM/<folderName>/<prefix><savedFileName>.PNG;
	 * false when it can't be written.
	 */
	boolean saveBitmap(String prefix, int quality, Bitmap bitmap) {
		try {
			File dir = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + AdHelper.folderName);
			// mkdirs also returns false for a folder that already exists. When a plain file stands
			// at that path, the stream below throws and the method returns false, as the
			// save-failure test arranges.
			dir.mkdirs();
			FileOutputStream out = new FileOutputStream(new File(dir, prefix + AdHelper.savedFileName + ".PNG"));
			// PNG is lossless, so compress ignores quality; written is false when the bitmap
			// couldn't be encoded.
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
			out.close();
			return written;
		} catch (Exception e) {
			return false;
		}
	}
}
