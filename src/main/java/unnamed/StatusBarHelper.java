/*
 * Acts on whichever activity ActivityUtils reports on top at the moment of the call, not on a page
 * passed in.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;

/** Lets the page on top draw under a transparent status bar (its bars are made taller by the bar's height). */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static void apply() {
        BarUtils.transparentStatusBar(ActivityUtils.getTopActivity());
    }
}
