// Stand-in for the Facebook Audience Network SDK's interstitial listener: ads are not served here.
package com.facebook.ads;

public interface InterstitialAdListener {

    void a(Ad ad);

    void b(Ad ad);

    void onError(Ad ad, AdError adError);

    void c(Ad ad);

    void d(Ad ad);

    /** The ad was shown. */
    void e(Ad ad);
}
