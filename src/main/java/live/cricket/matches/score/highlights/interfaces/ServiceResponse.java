/*
 * Callback taking a reply's JSON object, or null, and the requested page.
 */
package live.cricket.matches.score.highlights.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

public interface ServiceResponse {
    void OnResponse(JSONObject jsonObject, String strURL) throws JSONException;
}
