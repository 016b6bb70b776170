// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): the listener of a
// native ad; a(ad) means loaded, a(ad, error) failed.
package com.facebook.ads;

public interface at {
    void a(a_2 ad);

    void b(a_2 ad);

    void a(a_2 ad, i error);

    void c(a_2 ad);

    void d(a_2 ad);
}
