// Stand-in for the xm.ark ad SDK's ad callback (an outside SDK that no registry serves).
package com.xm.ark.adcore.core;

public interface IAdListener {

    void onAdLoaded();

    void onAdFailed(String reason);

    void onAdShowed();

    void onAdShowFailed();

    void onAdClicked();

    void onAdClosed();

    void onStimulateSuccess();

    void onRewardFinish();

    void onSkippedVideo();

    void onVideoFinish();
}
