// Replacement for an image loading library that can't be had: builds display options with Universal
// Image Loader's builder.
package com.image.loader.core;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class PhotoOptionsBuilder {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public PhotoOptionsBuilder setLoadingImage(int resId) {
        builder.showImageOnLoading(resId);
        return this;
    }

    public PhotoOptionsBuilder setEmptyImage(int resId) {
        builder.showImageForEmptyUri(resId);
        return this;
    }

    public PhotoOptionsBuilder setErrorImage(int resId) {
        builder.showImageOnFail(resId);
        return this;
    }

    public PhotoOptions build() {
        return new PhotoOptions(builder.build());
    }
}
