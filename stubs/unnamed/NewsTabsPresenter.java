// Stand-in for the ByteDance DP news SDK's news tabs presenter (moved into this package): the
// channel request is the SDK's own, so it requests nothing.
package unnamed;

public class NewsTabsPresenter extends BasePresenter {
}
