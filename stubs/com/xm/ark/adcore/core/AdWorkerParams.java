// Stand-in for the xm.ark ad SDK's ad-slot options (an outside SDK that no registry serves).
package com.xm.ark.adcore.core;

import android.view.ViewGroup;

public class AdWorkerParams {

    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }
}
