// Stand-in for ByteDance AppLog's EventSender type (moved into this package; named by AppLogApi only).
package unnamed;

public interface EventSender {
}
