/*
 * Runs once the delay posted by showInterstitialAd ends: it cancels the shared progress dialog and
 * then shows the stored Facebook interstitial.
 */
package com.sylatra.phototattooeditor;

class AdDismissRunnable implements Runnable {
    AdDismissRunnable() {
    }

    @Override
    public void run() {
        if (AdHelper.progressDialog != null || AdHelper.progressDialog.isShowing()) {
            AdHelper.progressDialog.cancel();
        }
        AdHelper.interstitialAd.show();
    }
}
