// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): ad events; no ad ever closes here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
