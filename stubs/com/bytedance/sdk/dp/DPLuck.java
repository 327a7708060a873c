// Stand-in for the ByteDance DP news SDK's luck (red-packet) entry: the scene names the app passes.
package com.bytedance.sdk.dp;

public final class DPLuck {
    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";
}
