// Stand-in for ByteDance AppLog's EventCallback type (moved into this package; named by AppLogApi only).
package unnamed;

public interface EventCallback {
}
