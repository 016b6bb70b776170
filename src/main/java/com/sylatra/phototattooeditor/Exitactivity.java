/*
 * Exit screen: a full-screen window with no title, whose exit and back buttons are handed to
 * ExitFinishListener and ExitToStartListener.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shown when leaving the start screen while online: one button closes the app, the other goes
 * back to the start screen.
 */
public class Exitactivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit);
		findViewById(R.id.btn_exit).setOnClickListener(new ExitFinishListener(this));
		findViewById(R.id.btn_back).setOnClickListener(new ExitToStartListener(this));
	}
}
