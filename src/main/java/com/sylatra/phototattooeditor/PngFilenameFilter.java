/*
 * Directory filter that lists PNG images by file name alone. The directory argument is not read.
 */
package com.sylatra.phototattooeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFilenameFilter implements FilenameFilter {
    final Myworks myworks;

    PngFilenameFilter(Myworks myworks) {
        this.myworks = myworks;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File file, String str) {
        // The match ignores case, so "A.PNG" passes, while "a.png.bak" fails because the name must
        // end in the suffix.
        return str.toLowerCase().endsWith(".png");
    }
}
