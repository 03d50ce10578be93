package live.cricket.matches.score.highlights.Utility;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's one Volley request queue.
 */
public class VolleySigltone {
    private static VolleySigltone instance;
    private RequestQueue requestQueue;

    private VolleySigltone(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleySigltone getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySigltone(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
