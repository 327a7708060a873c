/*
 * When allowed is false, nothing happens at all. Otherwise only the url and context reach
 * EventTracker.openUrl.
 */
package unnamed;

import android.content.Context;

/** Opens the links of the app's cards. */
public final class Navigator {

    private Navigator() {
    }

    /**
     * Opens a link in the app that handles it, unless the tap is not allowed (a double tap). The page
     * options that follow are the opened page's own; the link is handed on without them.
     */
    public static void open(Context context, String url, boolean allowed, boolean fullScreen, String title, boolean showTitleBar) {
        if (allowed) {
            EventTracker.openUrl(url, context);
        }
    }
}
