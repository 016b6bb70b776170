/*
 * Holds a grid cell's image and progress views so GridImageAdapter can reuse them through the view
 * tag.
 */
package com.sylatra.phototattooeditor;

import android.widget.ImageView;
import android.widget.ProgressBar;

class ViewHolder {
	ImageView image;
	ProgressBar progress;
}
