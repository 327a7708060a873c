/*
 * Keeps one MutableLiveData per string key in a static map that only grows. channel creates the
 * entry on first use under a class-wide lock, so every observer and poster of a key shares one
 * instance. post decides per call whether the value is written at once or handed to the main
 * thread.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/** Messages between screens: one LiveData per key; an observer gets the latest value while its owner is active. */
public final class LiveDataBus {

    private static final Map<String, MutableLiveData<Object>> CHANNELS = new HashMap<>();

    private LiveDataBus() {
    }

    private static synchronized MutableLiveData<Object> channel(String key) {
        MutableLiveData<Object> liveData = CHANNELS.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            CHANNELS.put(key, liveData);
        }
        return liveData;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(String key, LifecycleOwner owner, Observer<String> observer) {
        channel(key).observe(owner, (Observer) observer);
    }

    public static void post(String key, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            channel(key).setValue(value);
        } else {
            // Off the main thread, postValue delivers later, and of several posts made before
            // delivery only the last one arrives.
            channel(key).postValue(value);
        }
    }
}
