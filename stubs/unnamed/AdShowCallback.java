// Stand-in for the xm.ark ad aggregator's show callback (moved into this package): hands each
// callback on to the wrapped listener.
package unnamed;

import com.xm.ark.adcore.core.IAdListener;

public class AdShowCallback implements IAdListener {
    private final IAdListener listener;

    /** statOwner: the show statistics' owner, which the stand-in doesn't use. */
    public AdShowCallback(IAdListener listener, Object statOwner) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailed(String reason) {
        listener.onAdFailed(reason);
    }

    @Override
    public void onAdShowed() {
        listener.onAdShowed();
    }

    @Override
    public void onAdShowFailed() {
        listener.onAdShowFailed();
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed();
    }

    @Override
    public void onStimulateSuccess() {
        listener.onStimulateSuccess();
    }

    @Override
    public void onRewardFinish() {
        listener.onRewardFinish();
    }

    @Override
    public void onSkippedVideo() {
        listener.onSkippedVideo();
    }

    @Override
    public void onVideoFinish() {
        listener.onVideoFinish();
    }
}
