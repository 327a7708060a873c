// Stand-in for the ByteDance LuckyCat SDK's log service (moved into this package): writes to the
// platform log what is at or above LuckyCatLogger's level.
package unnamed;

import android.util.Log;

public class LogService {
    public static LogService instance = new LogService();

    public void print(int priority, String tag, String msg, Throwable error) {
        if (priority < LuckyCatLogger.logLevel) {
            return;
        }
        Log.println(priority, tag, error == null ? msg : msg + '\n' + Log.getStackTraceString(error));
    }
}
