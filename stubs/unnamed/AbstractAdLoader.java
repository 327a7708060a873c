// Stand-in for the xm.ark ad aggregator's ad source loader base (moved into this package): one
// loader per ad source of a position; a loader that gets no ad hands on to the next one, and the
// last one reports the failure to the listener. Load statistics go to the platform log.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import java.util.Map;

public abstract class AbstractAdLoader {
    private static final String TAG = "AdLoader";
    public Context application;
    public String positionId;
    public String bidToken;
    public String sceneAdId;
    public IAdListener adListener;
    public NativeAdInfo nativeAdData;
    public boolean loadSucceed;
    public int bidWinPrice;
    public int ecpm;
    public String ecpmLevel;
    public Map<String, Object> extraInfo;
    public AbstractAdLoader nextLoader;
    private final AdSource source;

    public AbstractAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, IAdListener listener,
                            AdWorkerParams params, String sceneAdId) {
        this.application = context;
        this.source = source;
        this.positionId = item.positionId;
        this.bidToken = item.bidToken;
        this.adListener = listener;
        this.sceneAdId = sceneAdId;
    }

    public abstract void loadUnifiedAd();

    public abstract boolean isSupportCalculateECPM();

    public abstract boolean isSupportCache();

    public abstract void doShow(Activity activity);

    public abstract Object getAdvertisersInformation() throws Throwable;

    public abstract void reportBidWin();

    public abstract void notifyLoss(String sourceId, int price);

    public AdSource getSource() {
        return source;
    }

    public void reportLoadStatus(String message, int code, int status) {
        Log.d(TAG, source.getSourceType() + " " + positionId + " load status " + status + " (" + code + " " + message + ")");
    }

    public void loadFailStat(String message) {
        Log.w(TAG, source.getSourceType() + " " + positionId + " load failed: " + message);
    }

    public void loadNext() {
        if (nextLoader != null) {
            nextLoader.loadUnifiedAd();
        } else if (adListener != null) {
            adListener.onAdFailed("no ad for " + positionId);
        }
    }

    public void updateEcpm(int ecpm, String level) {
        this.ecpm = ecpm;
        this.ecpmLevel = level;
    }

    public void updateExtraInfo(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Shows the loaded native ad in its style and reports the show. */
    public void renderNativeView() {
        if (nativeAdData != null) {
            wrapperRender(new NativeAdStyle29());
            nativeAdData.showed();
        }
    }

    public INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
