/*
 * runOnMain runs at once when already on the main thread and posts otherwise, so its timing
 * depends on the caller's thread. runDelayed always posts, even with a delay of 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread, now or later. */
public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
