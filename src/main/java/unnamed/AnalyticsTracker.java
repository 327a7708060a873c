/*
 * Turns event properties into a JSONObject and sends them through the SensorsData SDK's shared
 * instance.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** Hands the app's events to SensorsData: an event name and its properties. */
public final class AnalyticsTracker {

    private AnalyticsTracker() {
    }

    /** Sends an event whose properties follow as key, value, key, value, ... */
    public static void track(String event, Object... keyValues) {
        JSONObject properties = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                // Keys go through String.valueOf, so a null key becomes the text null, and a
                // trailing key with no value gets an empty string: page, home, pos gives page=home
                // and pos empty.
                properties.put(String.valueOf(keyValues[i]), i + 1 < keyValues.length ? keyValues[i + 1] : "");
            }
        } catch (JSONException e) {
            // put throws on a non-finite double; since the loop sits inside the try, the pairs
            // after it are dropped, yet the event is still sent with the pairs already put.
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /** Sends an event with its properties in a map. */
    public static void track(String event, Map<String, ?> properties) {
        SensorsDataAPI.sharedInstance().track(event, new JSONObject(properties));
    }
}
