// Stand-in for the ByteDance DP news SDK's base presenter (moved into this package).
package unnamed;

public class BasePresenter {
}
