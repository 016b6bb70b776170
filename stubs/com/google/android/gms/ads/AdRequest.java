// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): an ad request that carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
