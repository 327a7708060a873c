// Stand-in for the ByteDance DP news SDK's event bus (moved into this package): keeps the
// registered listeners; the SDK parts that post its events aren't here.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventCenter {
    private static final EventCenter INSTANCE = new EventCenter();
    private final List<BusListener> listeners = new CopyOnWriteArrayList<>();

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        listeners.add(listener);
    }

    public void unregister(BusListener listener) {
        listeners.remove(listener);
    }
}
