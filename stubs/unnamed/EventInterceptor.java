// Stand-in for ByteDance AppLog's EventInterceptor type (moved into this package; named by AppLogApi only).
package unnamed;

public interface EventInterceptor {
}
