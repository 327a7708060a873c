// Stand-in for ByteDance AppLog's DataInterceptor type (moved into this package; named by AppLogApi only).
package unnamed;

public interface DataInterceptor {
}
