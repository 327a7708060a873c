/*
 * Appends activityEntrance and activitySource query parameters, taken from a SceneAdPath, to a
 * link.
 */
package unnamed;

import android.net.Uri;

import com.xm.ark.base.common.ad.SceneAdPath;

/** Adds the ad scene that a link is opened from to the link. */
public final class LinkResolver {

    private LinkResolver() {
    }

    public static String resolve(String link, SceneAdPath path) {
        // appendQueryParameter encodes the values and adds to any existing query, so parameters of
        // the same name already present are kept, not replaced.
        return Uri.parse(link).buildUpon()
                .appendQueryParameter("activityEntrance", path.getActivityEntrance())
                .appendQueryParameter("activitySource", path.getActivitySource())
                .build().toString();
    }
}
