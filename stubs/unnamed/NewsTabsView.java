// Stand-in for the ByteDance DP news SDK's news tabs view contract (moved into this package).
package unnamed;

import java.util.List;

public interface NewsTabsView {

    void onChannelsLoaded(boolean success, List channels);
}
