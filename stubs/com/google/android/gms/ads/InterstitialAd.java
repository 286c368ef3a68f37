// Stand-in for the Google Mobile Ads SDK's interstitial: a load is filled at once with an empty
// ad, and a show only logs a line, then reports the ad closed. No network, no real ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        Log.i("gms.ads", "interstitial shown: " + adUnitId);
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
