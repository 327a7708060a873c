// Stand-in for ByteDance AppLog's IDataObserver type (named by AppLogApi only).
package com.bytedance.applog;

public interface IDataObserver {
}
