// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): an interstitial that
// never loads; a load calls no listener back.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements a_2 {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(aa listener) {
    }

    public void loadAd() {
    }

    public void show() {
    }
}
