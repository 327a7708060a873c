package unnamed;

import com.blankj.utilcode.util.AppUtils;

/** Answers what the user and the build allow. */
public final class ConsentChecker {

    private ConsentChecker() {
    }

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }
}
