// Stand-in for the ByteDance DP news SDK's log: writes to the platform log.
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public class LG {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
