// Stand-in for the xm.ark ad SDK's extended ad callback (an outside SDK that no registry serves).
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.ExtraRewardInfo;

public interface IAdListener2 extends IAdListener {

    void onAdExtraReward(ExtraRewardInfo info);

    void onAdShowFailed(ErrorInfo info);
}
