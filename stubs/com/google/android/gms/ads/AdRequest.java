// Stand-in for the Google Mobile Ads SDK's ad request: ads are not served here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
