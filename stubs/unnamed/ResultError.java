// Stand-in for the ByteDance DP news SDK's page type (moved into this package): a page of the news
// tabs' pager. ConfigBuilder's Listener is handed one too.
package unnamed;

public abstract class ResultError extends BaseFragment {
}
