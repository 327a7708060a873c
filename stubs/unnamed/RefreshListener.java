package unnamed;

import androidx.annotation.NonNull;

/** Stand-in for SmartRefreshLayout 1.x's refresh listener (its renamed form here). */
public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayoutApi refreshLayout);
}
