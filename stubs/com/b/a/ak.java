// Replacement for an image loading library that can't be had: ak.a(context).a(file).a(view) loads a
// file into a view, handed on to Picasso.
package com.b.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public final class ak {
    private final Picasso picasso;
    private RequestCreator request;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    public ak a(File file) {
        request = picasso.load(file);
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
