// Stand-in for ByteDance AppLog's NetClient type (moved into this package; named by AppLogApi only).
package unnamed;

public interface NetClient {
}
