/*
 * Grid listener of Myworks; position is the adapter position, which indexes photoPaths as the last
 * onResume listed them.
 */
package com.sylatra.phototattooeditor;

import android.view.View;
import android.widget.AdapterView;

class MyworksItemClickListener implements AdapterView.OnItemClickListener {
	final Myworks myworks;

	MyworksItemClickListener(final Myworks myworks) {
		this.myworks = myworks;
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		this.myworks.openPhoto(position);
	}
}
