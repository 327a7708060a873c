/* Stand-in for SmartRefreshLayout 1.x's refresh-layout interface (its renamed form here). */
package unnamed;

public interface RefreshLayoutApi {
}
