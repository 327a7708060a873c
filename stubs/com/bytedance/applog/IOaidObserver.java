// Stand-in for ByteDance AppLog's IOaidObserver type (named by AppLogApi only).
package com.bytedance.applog;

public interface IOaidObserver {
}
