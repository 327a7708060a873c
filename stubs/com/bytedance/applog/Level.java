// Stand-in for ByteDance AppLog's Level type (named by AppLogApi only).
package com.bytedance.applog;

public class Level {
}
