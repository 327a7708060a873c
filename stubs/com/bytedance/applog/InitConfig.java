// Stand-in for ByteDance AppLog's InitConfig type (named by AppLogApi only).
package com.bytedance.applog;

public class InitConfig {
}
