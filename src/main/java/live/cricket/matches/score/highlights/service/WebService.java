/*
 * Each getData call makes one POST to base_url plus page through the shared Volley queue, sending
 * params, with type added, as form fields. Volley hands both the reply and a failure to this class
 * on the main thread, and both end in reply, so OnResponse runs once per request with the page as
 * its second argument. A JSONException thrown by the callback is printed, not passed on.
 */
package live.cricket.matches.score.highlights.service;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import live.cricket.matches.score.highlights.R;
import live.cricket.matches.score.highlights.Utility.VolleySingleton;
import live.cricket.matches.score.highlights.interfaces.ServiceResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts the params and the request type to the server's page; the reply's JSON object, or null
 * on a network error or a reply that is not a JSON object, goes to OnResponse.
 */
public class WebService {
    Context context;
    ServiceResponse serviceResponse;
    HashMap<String, String> params;
    String page;

    public WebService(Context context, ServiceResponse serviceResponse, HashMap<String, String> params, String page, String type) {
        this.context = context;
        this.serviceResponse = serviceResponse;
        this.params = params;
        this.page = page;
        // Writes into the caller's map, so a map shared by several instances keeps only the last
        // type.
        params.put("type", type);
    }

    public void getData() {
        StringRequest request = new StringRequest(Request.Method.POST, context.getString(R.string.base_url) + page, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    jsonObject = null;
                }
                reply(jsonObject);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                reply(null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the request body, for example type=a.
                return params;
            }
        };
        VolleySingleton.getInstance(context).getRequestQueue().add(request);
    }

    /**
     * Single exit for success and failure, so the callback sees the same page value either way.
     */
    private void reply(JSONObject jsonObject) {
        try {
            serviceResponse.OnResponse(jsonObject, page);
        } catch (JSONException e) {
            // Only printed, so a callback reading a missing key does not stop the queue's other
            // deliveries.
            e.printStackTrace();
        }
    }
}
