/*
 * Sends events through AnalyticsTracker and opens links with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Events sent by number, and links opened from the app's cards. */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(int eventId) {
        // The numeric id is sent as its decimal string.
        AnalyticsTracker.track(String.valueOf(eventId));
    }

    /** Sends an ad scene's event with the scene's entrance and source. */
    public static void track(String event, String activityEntrance, String activitySource, Context context) {
        AnalyticsTracker.track(event, "activity_entrance", activityEntrance, "activity_source", activitySource);
    }

    /** Opens a link in the app that handles it. */
    public static void openUrl(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the activity; startActivity throws
        // ActivityNotFoundException when no app handles the link.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
