/*
 * Listens for a Facebook native ad on a Myworks screen and hands it to showNativeAd once it loads.
 * Errors, clicks, impressions and media downloads are ignored.
 */
package com.sylatra.phototattooeditor;

import com.facebook.ads.Ad;

class NativeAdListener implements com.facebook.ads.NativeAdListener {

    final Myworks myworks;

    NativeAdListener(Myworks myworks) {
        this.myworks = myworks;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (myworks.nativeAd != null) {
            // The identity check ignores callbacks from an ad that has since been replaced in
            // myworks.nativeAd.
            if (myworks.nativeAd == ad) {
                myworks.showNativeAd(myworks.nativeAd);
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
