// Stand-in for ByteDance AppLog's PageListener type (moved into this package; named by AppLogApi only).
package unnamed;

public interface PageListener {
}
