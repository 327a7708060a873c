// Stand-in for the ByteDance DP news SDK's tab page entry (moved into this package): one tab.
package unnamed;

import com.bytedance.sdk.dp.host.core.view.tab.NewsPagerSlidingTab;

public class TabPage {
    private final NewsPagerSlidingTab.c tab;

    public TabPage(NewsPagerSlidingTab.c tab) {
        this.tab = tab;
    }

    public NewsPagerSlidingTab.c getTab() {
        return tab;
    }
}
