// Stand-in for ByteDance AppLog's EventFilter type (moved into this package; named by AppLogApi only).
package unnamed;

public interface EventFilter {
}
