package com.sylatra.phototattooeditor;

import android.app.Activity;

import com.facebook.ads.a_2;

class InterstitialAdListener implements com.facebook.ads.aa {
    private final Activity activity;

    InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void d(a_2 ad) {
    }

    @Override
    public void e(a_2 ad) {
        // Both this and the error callback start a fresh load, replacing AdHelper.interstitialAd.
        AdHelper.loadInterstitialAd(activity);
    }

    @Override
    public void a(a_2 ad, com.facebook.ads.i error) {
        AdHelper.loadInterstitialAd(activity);
    }

    @Override
    public void a(a_2 ad) {
    }

    @Override
    public void b(a_2 ad) {
    }

    @Override
    public void c(a_2 ad) {
    }
}
