/*
 * Posts tasks to one Handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks later on the main thread. */
public final class DelayedRunner {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private DelayedRunner() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    /**
     * Removes only pending posts of that same Runnable object, so callers must keep the instance
     * they posted.
     */
    public static void removeCallbacks(Runnable task) {
        HANDLER.removeCallbacks(task);
    }
}
