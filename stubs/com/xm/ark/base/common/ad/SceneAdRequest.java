// Stand-in for the xm.ark ad SDK's ad request (an outside SDK that no registry serves).
package com.xm.ark.base.common.ad;

public class SceneAdRequest {

    private final String adPosition;

    public SceneAdRequest(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }
}
