// Stand-in for the Google Mobile Ads SDK's ad listener: ads are not served here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    /** The ad was closed. */
    public void c() {
    }
}
