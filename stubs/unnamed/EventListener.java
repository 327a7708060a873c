// Stand-in for ByteDance AppLog's EventListener type (moved into this package; named by AppLogApi only).
package unnamed;

public interface EventListener {
}
