/*
 * Sends debug and error messages to LogService.instance under a shared tag prefix, and drops null
 * messages before anything is printed.
 */
package unnamed;

import android.util.Log;

public class LuckyCatLogger
{
  public static int logLevel = Log.ERROR;

  public static void setLogLevel(int level) { logLevel = level; }

  public static void logDebugForApi(String msg) {
    logDebug("pangrowth-luckycat-api", msg);
  }

  public static void logDebug(String tag, String msg)
  {
    if (msg == null) {
      return;
    }
    // The prefix is added here, so logDebugForApi's tag ends up carrying the prefix twice.
    tag = "pangrowth-luckycat-api-" + tag;

    LogService.instance.print(Log.DEBUG, tag, msg, null);
  }

  public static void logError(String tag, String msg) {
    if (msg == null) {
      return;
    }
    tag = "pangrowth-luckycat-api-" + tag;

    LogService.instance.print(Log.ERROR, tag, msg, null);
  }
}
