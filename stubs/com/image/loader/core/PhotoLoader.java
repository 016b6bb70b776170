// Replacement for an image loading library that can't be had: shows an image from a uri in a view,
// handed on to Universal Image Loader, which is set up on first use.
package com.image.loader.core;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class PhotoLoader {
    private static final PhotoLoader INSTANCE = new PhotoLoader();

    public static PhotoLoader getInstance() {
        return INSTANCE;
    }

    public void displayImage(String uri, ImageView view, PhotoOptions options) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(view.getContext().getApplicationContext()));
        }
        loader.displayImage(uri, view, options.options);
    }
}
