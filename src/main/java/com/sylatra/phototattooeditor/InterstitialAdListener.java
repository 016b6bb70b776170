/*
 * Keeps the shared Facebook interstitial refilled. Closing an ad or a load error makes AdHelper
 * load a new one for the held activity; the other callbacks do nothing.
 */
package com.sylatra.phototattooeditor;

import android.app.Activity;

import com.facebook.ads.Ad;

class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    private final Activity activity;

    InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdHelper.loadInterstitialAd(activity);
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError error) {
        // Every error starts a new load right away, so the failed ad is replaced in
        // AdHelper.interstitialAd.
        AdHelper.loadInterstitialAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
