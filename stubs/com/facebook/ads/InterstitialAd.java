// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): an interstitial that
// never loads; a load calls no listener back.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    /**
     * This always returns false, unlike the SDK, which returns true once a load succeeds.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
