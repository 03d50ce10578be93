// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here.
// A load reports onError and the ad is never loaded, so the caller's fallback runs.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(this, new AdError());
    }

    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, where the SDK displays a full-screen ad.
     */
    public void show() {
    }
}
