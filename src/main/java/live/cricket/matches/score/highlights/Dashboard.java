/*
 * Main menu screen with five image buttons that open the app's other screens. It loads a Facebook
 * banner and swaps in a StartApp banner if that load fails. It also fetches the live score link,
 * the highlights link and a version number from the web service. The fetch is asynchronous:
 * OnResponse stores the two links in fields that the live score and highlights handlers read, and
 * it reveals an update image when the reported version differs from the one hard-coded here. The
 * AdmobAds instance created here is kept in a public static field, so it can be reached without a
 * Dashboard reference.
 */
package live.cricket.matches.score.highlights;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.HashMap;

import live.cricket.matches.score.highlights.interfaces.ServiceResponse;
import live.cricket.matches.score.highlights.service.WebService;

import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard extends AppCompatActivity implements ServiceResponse {

    ImageView  live_match, channel,live_score,highlights,ranking;
    public static InterstitialAd interstitialAd;
    String app_version,liveScoreUrl,highlightsUrl;
    ImageView  versionimage;
    /**
     * Static, so the instance outlives this activity object and is replaced each time onCreate
     * runs again.
     */
    public static AdmobAds ads;
    LinearLayout adContainer;
    private AdView adVieww;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        // StartApp must be initialized before the fallback banner can be created. The two disable
        // calls stop it from showing an interstitial or splash screen by itself.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        // Constructing AdmobAds starts the Facebook interstitial load right away.
        ads=new AdmobAds(Dashboard.this);
        adVieww = new AdView(Dashboard.this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container

        adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adVieww.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook banner error, a StartApp banner is added to the same container,
                // and the failed view stays attached beside it.
                startappbanner();

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        });
        adContainer.addView(adVieww);

        // Request an ad
        adVieww.loadAd();
        live_match=findViewById(R.id.livematch);
        channel=findViewById(R.id.livechannels);
        live_score=findViewById(R.id.livescore);
        highlights=findViewById(R.id.highlights);
        ranking=findViewById(R.id.ranking);
        versionimage=findViewById(R.id.image);
        // The links for live score and highlights arrive asynchronously; until OnResponse runs,
        // liveScoreUrl and highlightsUrl are null, and a tap asks for them again instead of opening a screen.
        getLinksAndVersion();

        live_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveScoreUrl == null) { getLinksAndVersion(); return; }
                Intent i = new Intent(getApplicationContext(), livescore.class);
                // The link is passed on exactly as the server sent it.
                i.putExtra("url",liveScoreUrl);
                startActivity(i);
            }
        });

    highlights.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (highlightsUrl == null) { getLinksAndVersion(); return; }
            Intent i = new Intent(getApplicationContext(), live.cricket.matches.score.highlights.highlights.class);
            // The extra key "youtubee" is the one highlights reads back. Renaming it on only one
            // side leaves the link null on the highlights screen.
            i.putExtra("youtubee",highlightsUrl);
            startActivity(i);

        }
    });

        channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The channels and live matches screens fetch their own data, so these buttons
                // need no link from the response.
                Intent i = new Intent(getApplicationContext(), livechannels.class);
                startActivity(i);

            }
        });
        live_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent i = new Intent(getApplicationContext(), livematches.class);
                startActivity(i);

            }
        });
        ranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // ranking.class names the activity type, not the ImageView field with the same
                // name, because a class literal is resolved as a type.
                Intent i = new Intent(getApplicationContext(), ranking.class);
                startActivity(i);


            }
        });

    }


    /**
     * Webservice call to get the live score and highlights links and the app version
     */
    private void getLinksAndVersion() {
        // Any exception while starting the request is swallowed. Both links then stay null, and
        // the next tap on live score or highlights tries again.
        try {
            HashMap<String, String> map = new HashMap<>();
            // The parameter map is empty. The endpoint and the "aa" argument select the request,
            // and the reply comes back through OnResponse with this activity as the listener.
            new WebService(getApplicationContext(), this, map, "cricket_live.php", "aa").getData();
        } catch (Exception e) {
        }
    }
    @Override
    public void OnResponse(JSONObject jsonObject, String strURL) throws JSONException {
        // A null reply is ignored without notice, and the links from any earlier reply stay in
        // place.
        if (jsonObject != null)
            try {
                // getString throws JSONException when a key is missing. For example, a reply
                // without "highlights" still sets liveScoreUrl, but highlightsUrl keeps its old
                // value.
                liveScoreUrl=jsonObject.getString("live_score");
                highlightsUrl=jsonObject.getString("highlights");
                 app_version = jsonObject.getString("app_versions");
                // A non-numeric "app_versions" throws NumberFormatException, which the
                // JSONException catch below does not handle.
                // Show the update prompt when the server reports a different version
                if (Integer.parseInt(app_version) != 4) {
                    versionimage.setVisibility(View.VISIBLE);
                    // A new listener is attached on each response that shows the prompt, replacing
                    // the one before it.
                    versionimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the store listing for this package, or its web page on a device
                            // without a market handler.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    });
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
    }
    /**
     * Builds a StartApp banner sized to its content, adds centre and bottom placement rules, and
     * puts it into the banner container.
     */
    private void startappbanner() {
        Banner banner = new Banner(this);
        RelativeLayout.LayoutParams bannerParameters =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adContainer.addView(banner, bannerParameters);
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner before the activity is torn down.
        adVieww.destroy();
        super.onDestroy();
    }
}
