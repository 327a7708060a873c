// Stand-in for ByteDance AppLog's EventSource type (moved into this package; named by AppLogApi only).
package unnamed;

public interface EventSource {
}
