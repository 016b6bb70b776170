// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): an interstitial that
// never loads; a load calls no listener back.
package com.facebook.ads;

import android.content.Context;

public class x implements a_2 {
    public x(Context context, String placementId) {
    }

    public void a(aa listener) {
    }

    public void a() {
    }

    public boolean b() {
        return false;
    }

    public void c() {
    }
}
