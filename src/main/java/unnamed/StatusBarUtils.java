/*
 * Passes light straight to BarUtils.setStatusBarLightMode for the given activity; false switches
 * back to light icons.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** The status bar's look. */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /** Dark status-bar icons on a light page when light is true. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        BarUtils.setStatusBarLightMode(activity, light);
    }
}
