/*
 * Tests TncProbeStrategy.handleTncProbe on replies whose "tnc-cmd" header reads command@version. A
 * newer probe is saved for the environment and read back by a fresh strategy. Command 10000 also
 * triggers, which the test counts by log lines under the tag "BaseNetStrategy". The environment
 * supplies the Robolectric application context and id 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bytedance.sdk.adtnc.sdk.bean.TNCResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TncProbeStrategyTest {
    private final TncEnvironment environment = new TncEnvironment() {
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public int getId() {
            return 1;
        }
    };

    private static TNCResponse reply(String probe) {
        // Only the tnc-cmd header is set; a lookup of any other name gets the caller's default.
        return new TNCResponse(Collections.singletonMap("tnc-cmd", probe));
    }

    private static long triggers() {
        // Robolectric starts each test with a fresh application and an empty log, so saved probes
        // and trigger counts never carry over between tests.
        return ShadowLog.getLogsForTag("BaseNetStrategy").size();
    }

    @Test
    public void savesANewerProbeAndTriggersOnCommand10000() {
        new TncProbeStrategy(environment).handleTncProbe(reply("10000@20260101000"), new TncConfig());

        // A new strategy on the same environment reads what the first one saved, so the command
        // and version persist beyond one instance.
        TncProbeStrategy reloaded = new TncProbeStrategy(environment);
        assertEquals(10000, reloaded.probeCmd);
        assertEquals(20260101000L, reloaded.probeVersion);
        assertEquals(1, triggers());
    }

    @Test
    public void headerRules() {
        TncProbeStrategy strategy = new TncProbeStrategy(environment);
        // Command 7 is saved, but only 10000 triggers.
        strategy.handleTncProbe(reply("7@20260101000"), new TncConfig());
        assertEquals(7, strategy.probeCmd);
        assertEquals(0, triggers());

        // The same version with command 10000 is not newer and is ignored. An older version, a
        // missing version, an extra @ part and a missing header are all rejected, so the saved
        // command stays 7 and nothing triggers.
        strategy.handleTncProbe(reply("10000@20260101000"), new TncConfig());
        strategy.handleTncProbe(reply("10000@20250101000"), new TncConfig());
        strategy.handleTncProbe(reply("10000"), new TncConfig());
        strategy.handleTncProbe(reply("10000@1@2"), new TncConfig());
        strategy.handleTncProbe(new TNCResponse(Collections.emptyMap()), new TncConfig());
        assertEquals(7, new TncProbeStrategy(environment).probeCmd);
        assertEquals(0, triggers());
    }
}
