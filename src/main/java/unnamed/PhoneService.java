/*
 * onCreate makes a main-looper Handler, keeps the application context, and registers a
 * PhoneStateReceiver built around this service. The static getters let that side reach both;
 * StateCheckTask reads the context through them. onDestroy unregisters the receiver and drops
 * every pending Handler callback, so none runs after the service is gone. onBind returns null, so
 * the service can only be started, not bound.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;

/** Keeps the level at 0 during phone calls: registers PhoneStateReceiver for phone-state broadcasts. */
public class PhoneService extends Service {
    private Handler handler;
    private Context context;
    private PhoneStateReceiver receiver;

    public static Handler getHandler(PhoneService service) {
        return service.handler;
    }

    public static Context getContext(PhoneService service) {
        return service.context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        context = getApplicationContext();
        receiver = new PhoneStateReceiver(this);
        registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
