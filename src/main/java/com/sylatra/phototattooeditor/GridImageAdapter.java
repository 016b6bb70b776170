/*
 * Supplies grid cells for CreateSavedPhoto_Activity, one per entry in its photoPathsCopy array,
 * which it reads live on each call. Cells are recycled through a ViewHolder stored as the view's
 * tag, and Picasso loads each file into the cell's ImageView off the main thread.
 */
package com.sylatra.phototattooeditor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * This is a grid view adapter class generates a grid view of images
 */
public class GridImageAdapter extends BaseAdapter {

	/**
	 * Taken from the activity class's assertion status. When assertions are enabled, getView
	 * throws AssertionError if inflation returned null.
	 */
	private static final boolean assertionsDisabled = !CreateSavedPhoto_Activity.class.desiredAssertionStatus();

	final CreateSavedPhoto_Activity activity;

	private LayoutInflater inflater;

	GridImageAdapter(final CreateSavedPhoto_Activity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return activity.photoPathsCopy.length;
	}

	@Override
	public Object getItem(final int position) {
		return null;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {

		ViewHolder holder;
		// A null convertView means no recycled cell is available, so a new cell is inflated and
		// its child views are looked up only once.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.item_grid_image, parent, false);
			holder = new ViewHolder();

			if (!assertionsDisabled && (convertView == null)) {
				throw new AssertionError();
			}
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
			convertView.setTag(holder);
		} else {
			// A recycled cell already carries its holder in the tag, so findViewById is not
			// repeated.
			holder = (ViewHolder) convertView.getTag();
		}
		Picasso.with(this.activity)
			.load(new File(activity.photoPathsCopy[position])).into(holder.image);
		return convertView;
	}
}
