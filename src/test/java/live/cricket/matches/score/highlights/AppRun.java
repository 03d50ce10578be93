package live.cricket.matches.score.highlights;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;

import backend.Backend;
import live.cricket.matches.score.highlights.Utility.VolleySingleton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app under Robolectric for the tests and Start: the backend stand-in on base_url's
 * port, the screens, and taps on them.
 */
class AppRun {
    private static HttpServer server;

    static Dashboard startDashboard() throws IOException {
        // Started once and reused by later calls, on base_url's port so the app's requests reach
        // it.
        if (server == null) {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            server = Backend.start("stubs/data", Uri.parse(baseUrl).getPort());
        }
        return settle(Robolectric.setupActivity(Dashboard.class));
    }

    /** Runs the main looper until no server request is left in flight, for ten seconds at most. */
    static <T> T settle(T screen) {
        RequestQueue queue = VolleySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        // An array so the lambda can change it; starting at 1 makes the loop run at least once.
        int[] inFlight = {1};
        long end = System.currentTimeMillis() + 10000;
        while (inFlight[0] > 0 && System.currentTimeMillis() < end) {
            // Volley posts its replies to the main looper, so it must run for them to be
            // delivered.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            inFlight[0] = 0;
            // The filter is always false (a count of 0 or more is never below 0), so nothing is
            // cancelled; it only counts queued requests.
            queue.cancelAll(request -> inFlight[0]++ < 0);
        }
        return screen;
    }

    /** Clicks the view with this id name or text, or its nearest clickable parent; gives what that starts. */
    static Intent tap(Activity screen, String name) {
        // The name must match some view, or view is null here and the next line throws.
        View view = find(screen.findViewById(android.R.id.content), name);
        // setOnClickListener makes a row clickable, so tapping a title's text climbs to its row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Null when the click started no activity.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Only intents naming an in-app screen work here; an intent for another app has no
        // component.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return settle(Robolectric.buildActivity(screen, intent).setup().get());
    }

    private static View find(View view, String name) {
        // Ids above 0 skip views without one; the search is depth-first and the first match wins.
        if (view.getId() > 0 && view.getResources().getResourceEntryName(view.getId()).equals(name)
                || view instanceof TextView && ((TextView) view).getText().toString().equals(name)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
