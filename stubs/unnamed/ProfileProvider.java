// Stand-in for ByteDance AppLog's ProfileProvider type (moved into this package; named by AppLogApi only).
package unnamed;

public interface ProfileProvider {
}
