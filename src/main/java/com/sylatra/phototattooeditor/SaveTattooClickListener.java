/*
 * Save button of the editor; all the work, from capturing the frame to starting the save task,
 * happens in Create_Tattoo.saveTattoo.
 */
package com.sylatra.phototattooeditor;

import android.view.View;

class SaveTattooClickListener implements View.OnClickListener {
	final Create_Tattoo create_Tattoo;

	SaveTattooClickListener(final Create_Tattoo tattoo) {
		this.create_Tattoo = tattoo;
	}

	@Override
	public void onClick(final View v) {
		// Saves the photo with its texts and opens the share screen.
		this.create_Tattoo.saveTattoo();
	}
}
