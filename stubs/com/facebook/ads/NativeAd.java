// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): a native ad that never
// loads; a load calls no listener back and its texts are empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    public void loadAd() {
    }

    public void unregisterView() {
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /**
     * This does nothing here, whereas the SDK registers the views for clicks and impressions.
     */
    public void registerViewForInteraction(View view, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
