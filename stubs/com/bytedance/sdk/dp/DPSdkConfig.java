// Stand-in for the ByteDance DP news SDK's configuration: the article list text styles.
package com.bytedance.sdk.dp;

public class DPSdkConfig {

    public enum ArticleDetailListTextStyle {
        FONT_XL
    }
}
