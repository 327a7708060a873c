// Stand-in for the ByteDance ad SDK's TNC log (moved into this package): writes to the platform log.
package unnamed;

import android.util.Log;

public class TncLog {

    public static void logValue(String tag, String method, String label, Object value) {
        Log.d(tag, method + " " + label + ": " + value);
    }

    public static void logError(String tag, String method, String msg, Throwable error) {
        Log.e(tag, method + " " + msg, error);
    }

    public static void log(String tag, String method, String msg) {
        Log.d(tag, method + " " + msg);
    }
}
