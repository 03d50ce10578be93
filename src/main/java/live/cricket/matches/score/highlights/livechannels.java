/*
 * Shows a list of live channels. onCreate asks the web service for the list, and OnResponse turns
 * each entry of the "channels" array into a channelmodel of id, image, title and link, then hands
 * the list to channelAdapter in a vertical RecyclerView. A null reply shows a load-error toast
 * instead. A Facebook banner is loaded at the bottom, and a StartApp banner is added if that load
 * fails.
 */
package live.cricket.matches.score.highlights;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;

import live.cricket.matches.score.highlights.Adapters.channelAdapter;
import live.cricket.matches.score.highlights.Models.channelmodel;
import live.cricket.matches.score.highlights.interfaces.ServiceResponse;
import live.cricket.matches.score.highlights.service.WebService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class livechannels extends AppCompatActivity implements ServiceResponse {
    RecyclerView rv;
    ArrayList<channelmodel> arrayList;
    LinearLayout adContainer;
    private AdView adVieww;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_livechannels);
        rv = findViewById(R.id.my_recycler_view);
        arrayList = new ArrayList<>();
        // The reply arrives later through OnResponse, which fills the list.
        getChannels();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        // StartApp is initialized here so the fallback banner can be created if the Facebook
        // banner fails.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        adVieww = new AdView(livechannels.this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adVieww.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook banner error, a StartApp banner is added to the same container,
                // and the failed view stays attached.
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
    }

    /**
     * Webservice call to get the live channels
     */
    private void getChannels() {
        // Any exception while starting the request is swallowed without a toast, so the list
        // simply stays empty.
        try {
            HashMap<String, String> map = new HashMap<>();
            // Uses the same endpoint as Dashboard, but with "a" instead of "aa", and the reply is
            // read as a channel list.
            new WebService(getApplicationContext(), this, map, "cricket_live.php", "a").getData();
        } catch (Exception e) {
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
    public void OnResponse(JSONObject jsonObject, String strURL) throws JSONException {
        if (jsonObject != null) {
            try {

                // A reply without "channels" throws JSONException. The exception is caught below,
                // so no adapter is set and the screen stays empty.
                JSONArray channels = jsonObject.getJSONArray("channels");

                for (int i = 0; i < channels.length(); i++) {
                    JSONObject jsonobj = channels.getJSONObject(i);

                    // All four keys are required. If one entry lacks any of them, the loop stops
                    // there: earlier entries stay in arrayList, but the adapter is never set, so
                    // nothing appears.
                    String id = jsonobj.getString("id");
                    String image = jsonobj.getString("image");
                    String title = jsonobj.getString("title");
                    String links = jsonobj.getString("links");

                    // The constructor takes id, image, title and links in that order, which
                    // differs from highlightmodel's order of id, title and image.
                    channelmodel md = new channelmodel(id, image, title, links);
                    // arrayList is never cleared, so a second reply would append its channels
                    // after the first set.
                    arrayList.add(md);

                }
                // Replaces the layout manager from onCreate and attaches the filled list.
                rv.setLayoutManager(new LinearLayoutManager(this));
                rv.setAdapter(new channelAdapter(arrayList, this));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else Toast.makeText(this, R.string.load_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner before the activity is torn down.
        adVieww.destroy();
        super.onDestroy();
    }

}
