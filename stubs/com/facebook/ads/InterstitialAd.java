// Stand-in for the Facebook Audience Network SDK's interstitial: a load is filled at once with an
// empty ad, and a show only logs a line, then reports the ad shown. No network, no real ads.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a() {
        loaded = true;
    }

    /** Whether a loaded ad waits to be shown. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void c() {
        Log.i("facebook.ads", "interstitial shown: " + placementId);
        loaded = false;
        if (listener != null) {
            listener.e(this);
        }
    }
}
