package live.cricket.matches.score.highlights;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.volley.RequestQueue;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import live.cricket.matches.score.highlights.Utility.VolleySingleton;
import live.cricket.matches.score.highlights.service.WebService;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String SERVER = "http://localhost:8089/";

    @Test
    public void dashboardFallsBackToStartAppAndPromptsForAnotherVersion() throws Exception {
        Dashboard dashboard = AppRun.startDashboard();
        LinearLayout banners = dashboard.findViewById(R.id.banner_container);
        // The Facebook AdView stub always reports onError, so the StartApp Banner is expected as
        // the container's last child.
        assertTrue(banners.getChildAt(banners.getChildCount() - 1) instanceof Banner);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.image).getVisibility());
        // Tapping the image should give a market: intent for this app's own package.
        assertEquals("market://details?id=live.cricket.matches.score.highlights", AppRun.tap(dashboard, "image").getDataString());

        // With the queue stopped, only the reply given here reaches the new Dashboard; its own
        // request is let finish after, as requests to one address wait for each other.
        RequestQueue queue = VolleySingleton.getInstance(dashboard).getRequestQueue();
        queue.stop();
        Dashboard current = Robolectric.setupActivity(Dashboard.class);
        // Calls the handler directly, as WebService would for cricket_live.php, with app_versions
        // 4, which must leave the image hidden.
        current.OnResponse(new JSONObject("{live_score: a, highlights: b, app_versions: '4'}"), "cricket_live.php");
        assertEquals(View.GONE, current.findViewById(R.id.image).getVisibility());
        queue.start();
        // Restarting and settling lets the new Dashboard's own request finish, so the test ends
        // with none in flight.
        AppRun.settle(null);
    }

    @Test
    public void webServiceGivesTheReplyOrNull() throws Exception {
        AppRun.startDashboard();
        Map<String, JSONObject> replies = new HashMap<>();
        // Types aa and a are served from cricket_live_aa.json and cricket_live_a.json in the data
        // folder; unknown has no file, so its 404 takes the error path and yields null.
        for (String type : asList("aa", "a", "unknown")) {
            // Each instance gets a fresh map because the constructor writes type into it.
            new WebService(RuntimeEnvironment.getApplication(), (json, page) -> replies.put(type, json), new HashMap<>(), "cricket_live.php", type).getData();
        }
        // ranking.html is served but is not a JSON object, so its reply reaches the callback as
        // null.
        new WebService(RuntimeEnvironment.getApplication(), (json, page) -> replies.put(page, json), new HashMap<>(), "ranking.html", "a").getData();
        // This callback throws JSONException; WebService prints it, and the asserts below show the
        // other replies still arrive.
        new WebService(RuntimeEnvironment.getApplication(), (json, page) -> json.getString("missing"), new HashMap<>(), "cricket_live.php", "a").getData();
        // Waits until the queue holds none of these five requests.
        AppRun.settle(null);
        assertEquals(SERVER + "highlights.json", replies.get("aa").getString("highlights"));
        assertEquals("Cricket One", replies.get("a").getJSONArray("channels").getJSONObject(0).getString("title"));
        // containsKey tells a null reply apart from a callback that never ran.
        assertTrue(replies.containsKey("unknown") && replies.containsKey("ranking.html"));
        assertNull(replies.get("unknown"));
        assertNull(replies.get("ranking.html"));
    }

    @Test
    public void liveChannelsListsTheChannelsAndPlaysOne() throws Exception {
        // livechannels is a Dashboard view id; AppRun.open builds the started screen from the
        // intent's component and waits for its request.
        Activity channels = AppRun.open(AppRun.tap(AppRun.startDashboard(), "livechannels"));
        // Rows follow the served data's order, since the RecyclerView stub adds one child per
        // adapter position.
        assertEquals(asList("Cricket One", "Cricket Two", "Sports Three"), titles(channels));
        // The tap lands on the title text and climbs to the clickable row, whose listener starts
        // exoplayerr with that channel's links.
        VideoView video = AppRun.open(AppRun.tap(channels, "Cricket Two")).findViewById(R.id.video);
        assertEquals(SERVER + "live/two.m3u8", shadowOf(video).getVideoURIString());
        // START means the player was told to start, not only given the address.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void highlightsListsTheVideosAndOpensOne() throws Exception {
        Activity videos = AppRun.open(AppRun.tap(AppRun.startDashboard(), "highlights"));
        assertEquals(asList("Final: last over", "Semi-final: best catches", "Opening match: all sixes"), titles(videos));
        // This intent has no component, so it is checked here instead of being opened.
        Intent open = AppRun.tap(videos, "Semi-final: best catches");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.youtube.com/watch?v=vid002", open.getDataString());
    }

    @Test
    public void webScreensLoadTheirPagesAndShowAnAd() throws Exception {
        Dashboard dashboard = AppRun.startDashboard();
        List<String> tiles = asList("livescore", "livematch", "ranking");
        List<String> pages = asList("livescore.html", "livematches.html", "ranking.html");
        // Tiles and pages pair by index, and the same dashboard serves all three taps.
        for (int i = 0; i < tiles.size(); i++) {
            WebView web = AppRun.open(AppRun.tap(dashboard, tiles.get(i))).findViewById(R.id.web);
            assertEquals(SERVER + pages.get(i), shadowOf(web).getLastLoadedUrl());
            assertNotNull(shadowOf(web).getWebViewClient());
            // Each opened screen should add one toast, the StartApp stub's form of an ad, so the
            // count grows by one per screen.
            assertEquals(i + 1, ShadowToast.shownToastCount());
        }
    }

    /**
     * Reads row titles in child order; under the RecyclerView stub every item is a child, so no
     * row is left out.
     */
    private static List<String> titles(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.my_recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }
}
