// Stand-in for the ByteDance DP news SDK's visibility question (moved into this package).
package unnamed;

public interface VisibleChecker {

    boolean isVisible();
}
