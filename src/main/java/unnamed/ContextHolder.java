/*
 * Finds the name of the running process by matching its pid among the ActivityManager's running
 * processes.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/** Names the process the app runs in. */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static String resolveName(Application application) {
        if (application == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Falls back to the package name when no entry matches or the list is unavailable; null
        // comes back only for a null application.
        return application.getPackageName();
    }
}
