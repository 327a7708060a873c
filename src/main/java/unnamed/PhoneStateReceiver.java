/*
 * Listens for phone-state broadcasts and sets the stored level to 0 while a call is in progress.
 * Ringing and off-hook both stash a nonzero level in LevelState.pendingLevel and write 0 through
 * LevelStore, using the service's context. Idle posts a StateCheckTask on the service's handler
 * after a 2000 ms delay. States outside these three are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PhoneStateReceiver extends BroadcastReceiver {
    public final PhoneService service;


    public PhoneStateReceiver(PhoneService service) {
        this.service = service;
    }

    public final void scheduleDelayedAction(Context context) {
        // The task receives this receiver, so it can reach the same service.
        PhoneService.getHandler(service).postDelayed(new StateCheckTask(this), 2000);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            resetPendingState(context);
        } else {
            if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                resetPendingState(context);
            } else {
                if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    scheduleDelayedAction(context);
                }
            }
        }
    }

    // Remembers the current non-zero level and sets it to 0 while a call is active
    public final void resetPendingState(Context context) {
        int level = LevelStore.getLevel(PhoneService.getContext(service));
        // Ringing then off-hook calls this twice; the second call sees 0 and so leaves the saved
        // pendingLevel unchanged.
        if (level != 0) {
            LevelState.pendingLevel = level;
            LevelStore.setLevel(PhoneService.getContext(service), 0);
        }
    }
}
