/*
 * Holds constant feature switches and a shared last-tap time used to debounce taps.
 */
package unnamed;

import android.os.SystemClock;

/** The app's mode switches, and the guard against double taps. */
public final class ClickGuard {

    private static final long MIN_CLICK_INTERVAL = 500L;
    /**
     * Starting 500 ms back means the first tap is never fast, even at elapsedRealtime 0: 0 -
     * (-500) = 500, which is not below 500.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    private ClickGuard() {
    }

    /** True when this tap follows the last one within half a second. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Taps at 1000 and 1300 give 300, under 500, so the second is fast; the time is recorded
        // either way, so a run of quick taps keeps counting as fast.
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /** Whether the app runs restricted, without its module services; this build never does. */
    public static boolean isBlocked() {
        return false;
    }

    public static boolean isRestricted() {
        return false;
    }

    public static boolean canProceed() {
        return true;
    }

    public static boolean isPrimary() {
        return true;
    }

    public static boolean isNewUiEnabled() {
        return false;
    }

    public static boolean isAltUiEnabled() {
        return false;
    }

    public static boolean isHideEnabled() {
        return false;
    }

    public static boolean isMossEnabled() {
        return true;
    }
}
