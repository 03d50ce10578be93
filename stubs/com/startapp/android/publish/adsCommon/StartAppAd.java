// Stand-in for the StartApp SDK: no ad network is reachable here.
// An interstitial shows as a plain toast.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.widget.Toast;

public class StartAppAd {
    public static void showAd(Context context) {
        Toast.makeText(context, "StartApp ad", Toast.LENGTH_SHORT).show();
    }

    /**
     * Has no effect in this stub.
     */
    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }
}
