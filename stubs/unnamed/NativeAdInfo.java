// Stand-in for the xm.ark ad aggregator's native ad wrapper (moved into this package): the loaded
// ad, where it came from, and the listener told when it shows.
package unnamed;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.xm.ark.adcore.core.IAdListener;

public class NativeAdInfo {
    public final NativeUnifiedADData ad;
    public final String sceneAdId;
    public final String sourceType;
    public final String positionId;
    private IAdListener listener;

    public NativeAdInfo(NativeUnifiedADData ad, String sceneAdId, String sourceType, String positionId, IAdListener listener) {
        this.ad = ad;
        this.sceneAdId = sceneAdId;
        this.sourceType = sourceType;
        this.positionId = positionId;
        this.listener = listener;
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    /** Reports the ad shown. */
    public void showed() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
