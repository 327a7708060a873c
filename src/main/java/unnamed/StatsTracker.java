package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Page, event and click statistics, sent to the analytics SDK. */
public final class StatsTracker {

    private StatsTracker() {
    }

    public static void trackPage(int pageId) {
        trackEvent("page_view", String.valueOf(pageId));
    }

    public static void trackClick(String name) {
        trackEvent("click", name);
    }

    public static void trackEvent(String event, String value) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("value", value);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
