/*
 * Checks LuckyCatLogger's level filter and tag format with Robolectric's ShadowLog. At the
 * starting ERROR level a debug message is dropped while an error is logged; after the level drops
 * to DEBUG, debug messages go through. All of them are logged under the fixed prefix joined to the
 * tag passed in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LuckyCatLoggerTest {

    @After
    public void resetLevel() {
        // The level is static, so it is put back to ERROR for the tests that follow.
        LuckyCatLogger.setLogLevel(Log.ERROR);
    }

    @Test
    public void logsAtOrAboveTheLevelWithTheTagPrefix() {
        LuckyCatLogger.logDebug("task", "hidden");
        LuckyCatLogger.logError("task", "failed");
        LuckyCatLogger.setLogLevel(Log.DEBUG);
        LuckyCatLogger.logDebug("task", "shown");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("pangrowth-luckycat-api-task");
        // Two entries: the hidden debug line was filtered out before it reached Log.
        assertEquals(2, logs.size());
        assertTrue(logs.get(0).type == Log.ERROR && logs.get(0).msg.equals("failed"));
        assertTrue(logs.get(1).type == Log.DEBUG && logs.get(1).msg.equals("shown"));
    }
}
