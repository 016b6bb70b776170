// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a native ad that never
// loads; a load calls no listener back and its texts are empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements a_2 {
    public NativeAd(Context context, String placementId) {
    }

    public void a(at listener) {
    }

    public void i() {
    }

    public void v() {
    }

    public boolean k() {
        return false;
    }

    public String m() {
        return "";
    }

    public String n() {
        return "";
    }

    public String o() {
        return "";
    }

    public String p() {
        return "";
    }

    public String q() {
        return "";
    }

    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
