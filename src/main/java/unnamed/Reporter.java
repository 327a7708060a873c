/*
 * Sends the eventId, as decimal text, as the event name, with the label stored under the key
 * label.
 */
package unnamed;

/** Reports a numbered event with a label. */
public final class Reporter {

    private Reporter() {
    }

    public static void report(int eventId, String label) {
        AnalyticsTracker.track(String.valueOf(eventId), "label", label);
    }
}
