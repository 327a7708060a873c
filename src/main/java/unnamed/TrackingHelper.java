/*
 * reset clears every running event timer on the shared SensorsDataAPI instance. track forwards the
 * bare event name to AnalyticsTracker with no properties.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Timed analytics events: reset drops the running timers, track sends an event. */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    public static void reset() {
        SensorsDataAPI.sharedInstance().clearTrackTimer();
    }

    public static void track(String event) {
        AnalyticsTracker.track(event);
    }
}
