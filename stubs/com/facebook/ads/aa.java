// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): the listener of an
// interstitial; as at, with e(ad) for a dismissed ad.
package com.facebook.ads;

public interface aa extends at {
    void e(a_2 ad);
}
