/*
 * Lists highlight videos. It reads a feed URL from the "youtubee" intent extra, downloads the feed
 * with Volley, turns each item into a highlightmodel of video id, title and medium thumbnail URL,
 * and shows the list through highlightadapter in a vertical RecyclerView. Volley delivers the
 * reply on the main thread, so the list stays empty until the response is parsed there. A Facebook
 * banner sits below the list and is joined by a StartApp banner when the Facebook load fails.
 */
package live.cricket.matches.score.highlights;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import live.cricket.matches.score.highlights.Adapters.highlightadapter;
import live.cricket.matches.score.highlights.Models.highlightmodel;
import live.cricket.matches.score.highlights.Utility.VolleySingleton;
import live.cricket.matches.score.highlights.interfaces.ServiceResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class highlights extends AppCompatActivity implements ServiceResponse{
    RecyclerView rv;
    Intent intent;
    ArrayList<highlightmodel> arrayList;
    RequestQueue requestQueue;
    String link;
    LinearLayout adContainer;
    private AdView adVieww;
    /**
     * Timeout for each attempt, in milliseconds, applied through the retry policy in getVideoInfo.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 5000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_highlights);
        rv=findViewById(R.id.my_recycler_view);
        intent=getIntent();
        // The key must match the one Dashboard puts into the intent. A missing extra gives null
        // here.
        link=intent.getStringExtra("youtubee");
        arrayList=new ArrayList<>();
        // The request is queued before the layout manager is set. This works because the reply
        // arrives later and sets its own layout manager and adapter.
        getVideoInfo(link);
        LinearLayoutManager lm=new LinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(lm);
        // StartApp is initialized here so the fallback banner can be created if the Facebook
        // banner fails.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        adVieww = new AdView(highlights.this, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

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

                JSONArray items=jsonObject.getJSONArray("items");
                    for (int i=0; i<items.length(); i++) {
                        JSONObject item=items.getJSONObject(i);
                        JSONArray jsonArray=item.getJSONArray("id");
                        for(int j=0; j<jsonArray.length();j++) {
                            JSONObject video=jsonArray.getJSONObject(j);
                            String id=video.getString("id");
                            String image=video.getString("image");
                            String title=video.getString("title");
                            String links=video.getString("links");
                        }
                    }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    private void getVideoInfo(String link) {

        // Uses the app-wide request queue held by VolleySingleton.
        requestQueue = VolleySingleton.getInstance(this).getRequestQueue();
        // Cancels any request in the shared queue whose tag is this activity.
        requestQueue.cancelAll(this);
        StringRequest request = new StringRequest(Request.Method.GET, link, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {

                try {
                    // The expected shape is
                    // {"items":[{"id":{"videoId":…},"snippet":{"title":…,"thumbnails":{"medium":{"url":…}}}}]}.
                    JSONObject jsonobject = new JSONObject(response);


                    JSONArray jsonArray = jsonobject.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // optString gives an empty string when "videoId" is absent, so such an
                        // item is still added with an empty id. A missing "id" object, snippet,
                        // title or thumbnail throws instead, which stops the loop. Items already
                        // parsed stay in arrayList, but the adapter is never set, so nothing is
                        // shown.
                        String id = item.getJSONObject("id").optString("videoId");
                        JSONObject snippet = item.getJSONObject("snippet");
                        String title = snippet.getString("title");
                        String image = snippet.getJSONObject("thumbnails").getJSONObject("medium").getString("url");
                        highlightmodel md = new highlightmodel(id, title, image);
                        arrayList.add(md);
                    }
                    // Each parsed reply replaces the layout manager and adapter set up in
                    // onCreate.
                    rv.setLayoutManager(new LinearLayoutManager(highlights.this));
                    rv.setAdapter(new highlightadapter(arrayList, highlights.this));



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Runs on a network error or a timeout once the retries are used up. The list then
                // stays empty.
                Toast.makeText(highlights.this, R.string.load_error, Toast.LENGTH_SHORT).show();
            }
        }) {};
        requestQueue.add(request);
        // Gives each attempt 5000 ms, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    protected void onDestroy() {
        // Releases the Facebook banner before the activity is torn down.
        adVieww.destroy();
        super.onDestroy();
    }

}
