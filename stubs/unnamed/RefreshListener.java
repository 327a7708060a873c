/* Stand-in for SmartRefreshLayout 1.x's refresh listener (its renamed form here). */
package unnamed;

import androidx.annotation.NonNull;

public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayoutApi refreshLayout);
}
