// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here.
// A load reports onError, so the caller's fallback runs.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports before loadAd returns, whereas the SDK calls back later.
        listener.onError(this, new AdError());
    }

    public void destroy() {
    }
}
