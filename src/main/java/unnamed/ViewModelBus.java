/*
 * Uses the same per-key map as LiveDataBus, but on a singleton instance, and returns the
 * MutableLiveData itself so callers observe or set it directly. getChannel is synchronized, so one
 * key always yields one channel, and channels are never removed.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/** Hands values between pages: one LiveData channel per key. */
public final class ViewModelBus {

    private static final ViewModelBus INSTANCE = new ViewModelBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private ViewModelBus() {
    }

    public static ViewModelBus getInstance() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> getChannel(String key) {
        MutableLiveData<Object> liveData = channels.get(key);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            channels.put(key, liveData);
        }
        return liveData;
    }
}
