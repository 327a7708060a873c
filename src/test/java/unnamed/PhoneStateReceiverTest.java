/*
 * Creates PhoneService before each test, then sends phone-state broadcasts and checks how the
 * stored level moves between LevelStore and the static LevelState.pendingLevel. Each broadcast is
 * followed by idling the main looper so the receiver has run before the assertions, and delayed
 * work is reached with idleFor. The tests expect a call to zero the stored level and park the old
 * value as pending. Going idle restores it two seconds later, but only if the telephony manager no
 * longer reports a call.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateReceiverTest {
    private Context context;

    @Before
    public void startService() {
        context = RuntimeEnvironment.getApplication();
        // pendingLevel is static and outlives a test, so it is reset here; otherwise a level
        // parked by an earlier test would leak into the next one.
        LevelState.pendingLevel = 0;
        Robolectric.buildService(PhoneService.class).create();
    }

    private void callState(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        context.sendBroadcast(intent);
        // sendBroadcast only queues delivery; idling the main looper runs the receiver, and
        // anything it posts with no delay, before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void callSetsLevelToZeroAndIdleRestoresItTwoSecondsLater() {
        LevelStore.setLevel(context, 7);
        callState(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(0, LevelStore.getLevel(context));
        callState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        // RINGING then OFFHOOK keeps pending at 7: the second call state does not overwrite it
        // with the stored level, which is already 0.
        assertEquals(7, LevelState.pendingLevel);

        callState(TelephonyManager.EXTRA_STATE_IDLE);
        // Restoring is delayed. Right after IDLE the level still reads 0, and only idleFor(2 s)
        // runs the posted task, which brings back 7 and clears pending to 0.
        assertEquals(0, LevelStore.getLevel(context));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(7, LevelStore.getLevel(context));
        assertEquals(0, LevelState.pendingLevel);
    }

    @Test
    public void levelStaysZeroWhileACallIsStillActiveAtTheCheck() {
        LevelStore.setLevel(context, 7);
        callState(TelephonyManager.EXTRA_STATE_RINGING);
        // The shadow makes getCallState report OFFHOOK, so when the delayed check runs it sees a
        // call still active. It leaves the level at 0 and keeps 7 pending.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        callState(TelephonyManager.EXTRA_STATE_IDLE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, LevelStore.getLevel(context));
        assertEquals(7, LevelState.pendingLevel);
    }

    @Test
    public void zeroLevelAndUnknownStatesChangeNothing() {
        // No level is set before ringing, so there is nothing to park and pending stays 0.
        callState(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals(0, LevelState.pendingLevel);

        LevelStore.setLevel(context, 3);
        // A null or unrecognised state extra is ignored: the level 3 is kept and nothing is
        // parked.
        callState(null);
        callState("UNKNOWN");
        assertEquals(3, LevelStore.getLevel(context));
        assertEquals(0, LevelState.pendingLevel);
    }
}
