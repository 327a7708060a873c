/*
 * Each method fixes the event name and a single property key: page_view with page_id, the caller's
 * event with value, and click with name.
 */
package unnamed;

/** Page, event and click statistics, handed to AnalyticsTracker. */
public final class StatsTracker {

    private StatsTracker() {
    }

    public static void trackPage(int pageId) {
        AnalyticsTracker.track("page_view", "page_id", pageId);
    }

    public static void trackEvent(String event, String value) {
        AnalyticsTracker.track(event, "value", value);
    }

    public static void trackClick(String name) {
        AnalyticsTracker.track("click", "name", name);
    }
}
