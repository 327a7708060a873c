// Stand-in for the xm.ark content SDK's feed impression and click callbacks (an outside SDK that no
// registry serves).
package com.xm.ark.content.base.info;

public interface InfoExpandListener {
    void onAdImpression(String message);

    void onContentImpression(String message);

    void onAdClick();

    void onContentClick();

    void loadDataError(String message);
}
