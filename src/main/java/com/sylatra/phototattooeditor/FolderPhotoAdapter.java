/*
 * Backs a list of saved photos with one row per entry in photoPaths, and each row shows the image
 * decoded straight from that file. getView inflates a new row on every call and ignores
 * convertView, so each row decodes its full file again.
 */
package com.sylatra.phototattooeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class FolderPhotoAdapter extends BaseAdapter {
	final CreateSavedPhoto_Activity activity;

	private Context context;

	String[] photoPaths;

	public FolderPhotoAdapter(final CreateSavedPhoto_Activity activity, final Context context, final String[] photoPaths) {
		this.activity = activity;
		this.context = context;
		this.photoPaths = photoPaths;
	}

	@Override
	public int getCount() {
		return this.photoPaths.length;
	}

	/**
	 * getItem and getItemId return fixed values, so callers index photoPaths by position
	 * themselves.
	 */
	@Override
	public Object getItem(final int position) {
		return null;
	}

	@Override
	public long getItemId(final int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		convertView = mInflater.inflate(R.layout.list_raw_folderphoto, null);
		ImageView photoView = (ImageView) convertView.findViewById(R.id.image_folder);
		// decodeFile returns null for a file it cannot read or decode, which leaves the row's
		// ImageView empty.
		Bitmap bmp = BitmapFactory.decodeFile(this.photoPaths[position]);
		photoView.setImageBitmap(bmp);
		return convertView;
	}
}
