package com.sylatra.phototattooeditor;

import static com.sylatra.phototattooeditor.StartScreenTest.click;
import static com.sylatra.phototattooeditor.StartScreenTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ShareScreenTest {

	/**
	 * Android indexes a file written under DCIM in its media store; Robolectric's media store
	 * doesn't, and takes no _data on insert, so the test indexes the file as the system would.
	 */
	private static Uri index(File file) {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
		values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + file.getParentFile().getName());
		// The test compares the share intents against this Uri, so the app must resolve the file
		// to the same row.
		Uri indexed = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// Clearing the values makes the update set only the DATA column.
		values.clear();
		values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
		resolver.update(indexed, values, null, null);
		return indexed;
	}

	@Test
	public void eachButtonSendsTheSavedPicture() throws Exception {
		Create_Tattoo editor = PhotoEditorTest.editor();
		// Running AsyncTask work inline on the calling thread lets the save finish within the
		// click, so the file exists before the share screen is built.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		click(editor, R.id.btn_save);
		CreateSharedPhoto_Activity share = (CreateSharedPhoto_Activity) next(editor);
		assertTrue(share.savedFile.exists());

		int[] buttons = { R.id.imgwhatsapp, R.id.imgFb, R.id.imginstagram, R.id.imgtwitter, R.id.imgother };
		// This array runs parallel to buttons; a null package marks the button that must open a
		// chooser.
		String[] packages = { "com.whatsapp", "com.facebook.katana", "com.instagram.android", "com.twitter.android", null };
		Uri indexed = index(share.savedFile);
		for (int i = 0; i < buttons.length; i++) {
			click(share, buttons[i]);
			Intent sent = shadowOf(share).getNextStartedActivity();
			if (packages[i] == null) {
				assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
				// The chooser carries the real send as EXTRA_INTENT, and unwrapping it lets the
				// same checks apply to it; its package is expected to be null.
				sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
			}
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals("image/*", sent.getType());
			assertEquals(packages[i], sent.getPackage());
			assertEquals(indexed, sent.getParcelableExtra(Intent.EXTRA_STREAM));
		}

		// With checking on, starting an activity that no app handles throws instead of being
		// recorded, as on a device without the Facebook app.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(share, R.id.imgFb);
		assertEquals("Sorry!! Required Facebook Android Application.", ShadowToast.getTextOfLatestToast());
		// Nothing is recorded, so the failed start was caught and turned into the toast above.
		assertNull(shadowOf(share).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
	}
}
