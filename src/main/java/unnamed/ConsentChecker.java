/*
 * Reports the debug flag from AppUtils and two fixed answers: consent is always true, and the
 * short cache times are always off.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Answers what the user and the build allow. */
public final class ConsentChecker {

    private ConsentChecker() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    /** Whether the user has agreed to personalised content. */
    public static boolean isConsented() {
        return true;
    }

    /** Whether the short weather-cache times apply. */
    public static boolean isGranted() {
        return false;
    }
}
