/*
 * Google ad listener that, once the ad is closed, calls afterAdClosed on the Myworks screen passed
 * to it.
 */
package com.sylatra.phototattooeditor;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final Myworks myworks;

    AdClosedListener(Myworks myworks) {
        this.myworks = myworks;
    }

    @Override
    public void onAdClosed() {
        myworks.afterAdClosed();
    }
}
