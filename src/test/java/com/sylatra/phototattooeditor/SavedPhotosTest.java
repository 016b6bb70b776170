/*
 * Drives the saved-photo screens end to end under Robolectric. Each test places image files in the
 * DCIM folder named after the app, launches the start screen and clicks a menu button. The helpers
 * imported from StartScreenTest then build each following activity from the intent the previous
 * one recorded, since Robolectric records started intents but does not start them. The tests check
 * grid counts, the shown bitmap, the delete confirmation and the hand-off to the share screen, and
 * that a missing SD card gives an empty grid.
 */
package com.sylatra.phototattooeditor;

import static com.sylatra.phototattooeditor.StartScreenTest.click;
import static com.sylatra.phototattooeditor.StartScreenTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {

	/** Puts photos of the given names into the app's folder, on mounted storage. */
	private static void savePhotos(String... names) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// The screens read this folder, external storage plus DCIM and the app_name string, as the
		// grid counts below show.
		File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
		// The result is not checked because mkdirs gives false when the folder already exists; the
		// rename below is what must succeed.
		folder.mkdirs();
		for (String name : names) {
			// Each photo comes from PhotoEditorTest.photoFile(40, 20), and the width 40 asserted
			// later matches its first argument.
			assertTrue(PhotoEditorTest.photoFile(40, 20).renameTo(new File(folder, name)));
		}
	}

	/**
	 * Throws ClassCastException if the view's drawable is not a BitmapDrawable, so a blank or
	 * placeholder image fails here.
	 */
	private static int shownWidth(Activity activity, int id) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().getWidth();
	}

	private static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// Idling runs the work the button posted, such as dismissing the dialog or finishing the
		// activity, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void savedPhotosOpenInTheFullViewThatDeletesAndShares() throws Exception {
		// Both names have an upper-case extension, yet the grid counts 2, so listing does not
		// require lower case.
		savePhotos("one.PNG", "two.PNG");
		Activity start = StartScreenTest.launch();
		click(start, R.id.sahvepphotos);
		CreateSavedPhoto_Activity saved = (CreateSavedPhoto_Activity) next(start);
		GridView grid = (GridView) saved.findViewById(R.id.creategridphotoview);
		assertEquals(2, grid.getAdapter().getCount());
		// The path is read before any delete so that the file checks and the share assertion can
		// compare against it.
		String tapped = saved.photoPaths[1];

		// The click selects position 1 with no view and id 0, which opens the same file as
		// photoPaths[1].
		grid.performItemClick(null, 1, 0);
		CreateFullView_Activity fullView = (CreateFullView_Activity) next(saved);
		assertEquals(40, shownWidth(fullView, R.id.full_photo));
		click(fullView, R.id.btn_delete);
		// Answering no keeps the file and leaves the viewer open.
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(new File(tapped).exists());
		assertFalse(fullView.isFinishing());

		// Sharing both finishes the viewer and starts the share screen with the same file path.
		click(fullView, R.id.btn_share);
		assertTrue(fullView.isFinishing());
		CreateSharedPhoto_Activity share = (CreateSharedPhoto_Activity) next(fullView);
		assertEquals(tapped, share.savedFile.getPath());

		// The saved screen's grid is still live, and next(saved) reads the next intent saved
		// recorded after the first tap.
		grid.performItemClick(null, 1, 0);
		fullView = (CreateFullView_Activity) next(saved);
		click(fullView, R.id.btn_delete);
		// Answering yes removes the file and finishes the viewer.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(new File(tapped).exists());
		assertTrue(fullView.isFinishing());
	}

	@Test
	public void savedPhotosWithoutStorageShowAnEmptyGrid() throws Exception {
		// With no mounted storage, the screen shows a toast and builds an empty grid instead of
		// reading the folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		Activity start = StartScreenTest.launch();
		click(start, R.id.sahvepphotos);
		ActivityController<? extends Activity> controller = StartScreenTest.nextController(start);
		assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
		GridView grid = (GridView) controller.get().findViewById(R.id.creategridphotoview);
		assertEquals(0, grid.getAdapter().getCount());
		// This runs a full restart cycle to check that coming back still finds no photos and does
		// not fail.
		controller.pause().stop().restart().start().resume();
		assertEquals(0, grid.getAdapter().getCount());
	}

	@Test
	public void myWorksListsThePngsAndTheViewerDeletesAndShares() throws Exception {
		// The jpg is left out and the two png files are kept, whatever the case of their
		// extension, giving a count of 2.
		savePhotos("one.png", "two.PNG", "three.jpg");
		Activity start = StartScreenTest.launch();
		click(start, R.id.mycreaqtionsapps);
		ActivityController<? extends Activity> controller = StartScreenTest.nextController(start);
		Myworks myworks = (Myworks) controller.get();
		GridView grid = (GridView) myworks.findViewById(R.id.creategridphotoview);
		assertEquals(2, grid.getAdapter().getCount());
		String tapped = myworks.photoPaths[0];
		assertTrue(tapped.toLowerCase().endsWith(".png"));

		grid.performItemClick(null, 0, 0);
		Taoeditor8 viewer = (Taoeditor8) next(myworks);
		// The viewer receives the file through the "imgPath" extra rather than by position.
		assertEquals(tapped, viewer.getIntent().getStringExtra("imgPath"));
		assertEquals(40, shownWidth(viewer, R.id.imgviewhsoes));

		click(viewer, R.id.photosharimfview);
		CreateSharedPhoto_Activity share = (CreateSharedPhoto_Activity) next(viewer);
		assertEquals(tapped, share.savedFile.getPath());

		// Here the delete asks for no confirmation: the file is gone and the viewer is finishing
		// right after the click.
		click(viewer, R.id.deleimgviews);
		assertFalse(new File(tapped).exists());
		assertTrue(viewer.isFinishing());
		// Resuming makes the list read the folder again, so the count drops from 2 to 1.
		controller.pause().resume();
		assertEquals(1, grid.getAdapter().getCount());
	}
}
