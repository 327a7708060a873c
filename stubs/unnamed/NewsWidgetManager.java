// Stand-in for the ByteDance DP news SDK's news widget registry (moved into this package): the
// SDK parts that add widgets aren't here, so it only removes.
package unnamed;

import android.util.SparseArray;

public class NewsWidgetManager {
    private static final NewsWidgetManager INSTANCE = new NewsWidgetManager();
    private final SparseArray<Object> widgets = new SparseArray<>();

    public static NewsWidgetManager getInstance() {
        return INSTANCE;
    }

    public void remove(int key) {
        widgets.remove(key);
    }
}
