// Replacement for an image loading library that can't be had: display options, handed on to
// Universal Image Loader.
package com.image.loader.core;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class PhotoOptions {
    final DisplayImageOptions options;

    PhotoOptions(DisplayImageOptions options) {
        this.options = options;
    }
}
