// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): an ad error.
package com.facebook.ads;

public class AdError {
}
