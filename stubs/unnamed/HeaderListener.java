// Stand-in for ByteDance AppLog's HeaderListener type (moved into this package; named by AppLogApi only).
package unnamed;

public interface HeaderListener {
}
