// Stand-in for the ByteDance DP news SDK's news widget parameters: the fields the news tabs read.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public int mOffscreenPageLimit;
    public boolean mDisableLuckView;
    public String mScene;
}
