// Stand-in for the ByteDance DP news SDK's luck (red-packet) views: the luck SDK isn't here, so
// there is no view to show.
package com.bytedance.sdk.dp.core;

import android.content.Context;
import android.view.View;

public class LuckInfo {

    public static View createLuckView(Context context, String scene) {
        return null;
    }
}
