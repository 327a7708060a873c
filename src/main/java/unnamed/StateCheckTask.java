/*
 * run reads the current call state. Only when the phone is idle and LevelState.pendingLevel is
 * non-zero does it write that level through LevelStore and reset it to 0, so a second run does
 * nothing. During an active call the pending level is kept.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** Runs after the phone went idle: when no call is active, puts back the level saved at the call's start. */
public class StateCheckTask implements Runnable {
    private final PhoneStateReceiver receiver;

    public StateCheckTask(PhoneStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Context context = PhoneService.getContext(receiver.service);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony.getCallState() == TelephonyManager.CALL_STATE_IDLE && LevelState.pendingLevel != 0) {
            LevelStore.setLevel(context, LevelState.pendingLevel);
            LevelState.pendingLevel = 0;
        }
    }
}
