// Stand-in for the ByteDance DP news SDK's page type (moved into this package): a page of the news
// tabs' pager.
package unnamed;

public abstract class ResultError extends BaseFragment {
}
