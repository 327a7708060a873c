/*
 * Writes the message at debug level under the fixed tag Weather, through android.util.Log.
 */
package unnamed;

import android.util.Log;

/** The app's debug log. */
public final class Logger {

    private static final String TAG = "Weather";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
