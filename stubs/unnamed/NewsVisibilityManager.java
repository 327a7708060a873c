// Stand-in for the ByteDance DP news SDK's news widget visibility registry (moved into this
// package): whether each widget, by key, is on screen.
package unnamed;

import android.util.SparseBooleanArray;

public class NewsVisibilityManager {
    private static final NewsVisibilityManager INSTANCE = new NewsVisibilityManager();
    private final SparseBooleanArray visible = new SparseBooleanArray();

    public static NewsVisibilityManager getInstance() {
        return INSTANCE;
    }

    public void setVisible(int key, boolean isVisible) {
        visible.put(key, isVisible);
    }
}
