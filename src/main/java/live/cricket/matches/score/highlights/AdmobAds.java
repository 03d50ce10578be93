/*
 * Shows a full-screen interstitial ad, preferring a Facebook Audience Network ad and falling back
 * to StartApp. The constructor starts the Facebook load at once, so an instance created early has
 * time to fetch an ad before adload is called. If the Facebook load reports an error, the listener
 * initializes the StartApp SDK, so StartApp can serve the fallback even where the hosting screen
 * did not initialize it.
 */
package live.cricket.matches.score.highlights;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdmobAds {
    Context mcontext;
    boolean is_admob = false, is_facebook = false, is_admob_int = false, is_facebook_int = false;
    AdView adView;
    Activity act;
    String mUrl;
    RelativeLayout mBannerView;
    InterstitialAd interstitialAd;
    int i = 0;
    boolean flag = false;
    private com.facebook.ads.AdView adViewF;
    private InterstitialAd interstitialAdF;
    private StartAppAd startAppAd;
    private int n = 0;

    public AdmobAds(final Activity context) {
        mcontext = context;
        act = context;
        loadFbInterstitialAds();
    }

    /**
     * Creates and requests the interstitial. Loading runs asynchronously, so isAdLoaded stays
     * false until the network answers, and only the error callback does any work.
     */
    private void loadFbInterstitialAds() {
        interstitialAd = new InterstitialAd(mcontext, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
// Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to StartApp when the Facebook interstitial fails
                initStartApp();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                // Ad impression logged callback
            }
        });

        interstitialAd.loadAd();
    }

    /**
     * The Facebook ad is shown only once it has finished loading. In every other case a StartApp
     * ad is requested instead, including while the Facebook load is still running or after it
     * failed. Nothing in this class requests another Facebook ad after one is shown.
     */
    public void adload() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }else {
            StartAppAd.showAd(mcontext);
        }
    }

    /**
     * With auto interstitials and the splash disabled, StartApp shows nothing on its own, so its
     * ads appear only when adload calls showAd.
     */
    private void initStartApp() {
        StartAppSDK.init(mcontext, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
    }

}
