package com.sylatra.phototattooeditor;

import com.facebook.ads.a_2;

class NativeAdListener implements com.facebook.ads.at {

    final Myworks myworks;

    NativeAdListener(Myworks myworks) {
        this.myworks = myworks;
    }

    @Override
    public void a(a_2 ad) {
        // Only the ad Myworks currently holds is shown; callbacks for a replaced or cleared ad are
        // ignored.
        if (myworks.nativeAd != null) {
            if (myworks.nativeAd == ad) {
                myworks.showNativeAd(myworks.nativeAd);
            }
        }
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.i error) {
    }

    @Override
    public void c(a_2 ad) {
    }

    @Override
    public void d(a_2 ad) {
    }
}
