// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): the ad that listeners
// are called back with.
package com.facebook.ads;

public interface Ad {
}
