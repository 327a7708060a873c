/*
 * Loads one unified native ad from the ad SDK and fits it into the AbstractAdLoader flow.
 * loadUnifiedAd registers a listener. On success it keeps the first ad in unifiedAdData, records
 * its price data, wraps the ad in NativeAdInfo and notifies adListener. A failure or an empty
 * result hands off to loadNext. Bid notices, resume, destroy and app-info filling act on
 * unifiedAdData and skip their SDK call while it is null, so they depend on a successful load
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.ad.view.style.INativeAdRender;
import com.xm.ark.adcore.ad.view.style.NativeAdStyle29;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.utils.FieldHelp;

import java.util.List;

import org.json.JSONObject;

public class UnifiedNativeAdLoader extends AbstractAdLoader {

    /**
     * Set only in onADLoaded, to the first ad of the list, and null until a load succeeds.
     */
    public NativeUnifiedADData unifiedAdData;

    public UnifiedNativeAdLoader(Context context, AdSource adSource, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String sceneAdId) {
        super(context, adSource, positionConfigItem, adListener, adWorkerParams, sceneAdId);
    }

    @Override
    public void loadUnifiedAd() {
        NativeADUnifiedListener nativeADUnifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                // On failure the loader reports status code 3, moves on through loadNext, and then
                // records the SDK error code and message.
                reportLoadStatus("", 0, 3);
                String errorInfo = StringDecoder.decode("") + adError.getErrorCode()
                        + StringDecoder.decode("") + adError.getErrorMsg();
                loadNext();
                //上报
                loadFailStat(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());

            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> adList) {
                // A null or empty list counts as no fill, so the chain moves on without setting
                // loadSucceed or calling adListener.
                if (adList == null || adList.isEmpty()) {
                    loadNext();
                    return;
                }

                // Only the first ad is kept, which matches the single-ad request made by
                // loadData(1).
                unifiedAdData = adList.get(0);
                // Price and extra info are recorded before nativeAdData is built and before
                // adListener hears about the load.
                updateEcpm(unifiedAdData.getECPM(), unifiedAdData.getECPMLevel());
                updateExtraInfo(unifiedAdData.getExtraInfo());

                nativeAdData = new NativeAdInfo(unifiedAdData, sceneAdId, getSource().getSourceType(),
                        positionId, adListener);


                loadSucceed = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        };

        NativeUnifiedAD mNativeUnifiedAD;
        // A null or empty bidToken gives a plain position request, and any other token goes
        // through the constructor that takes it.
        if (TextUtils.isEmpty(bidToken)) {
            mNativeUnifiedAD = new NativeUnifiedAD(application, positionId, nativeADUnifiedListener);
        } else {
            mNativeUnifiedAD = new NativeUnifiedAD(application, positionId, nativeADUnifiedListener,
                    bidToken);
        }
        // Asks for exactly one ad, and the result arrives later in the listener above.
        mNativeUnifiedAD.loadData(1);

    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    @Override
    public boolean isSupportCache() {
        return true;
    }

    @Override
    public void doShow(Activity activity) {

        if (nativeAdData != null) {
            // Wraps adListener in AdShowCallback, and the override only defers to the parent.
            nativeAdData.setAdListener(new AdShowCallback(adListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }


        // Rendering still runs when nativeAdData is null.
        renderNativeView();
    }

    @Override
    public INativeAdRender wrapperRender(INativeAdRender originRender) {
        // Only NativeAdStyle29 renders get the ad's app details before the base wrapper runs.
        if (originRender instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) originRender);
        }
        return super.wrapperRender(originRender);
    }

    @Override
    public Object getAdvertisersInformation() throws Throwable {
        // Throws if unifiedAdData is null, because the reflection chain calls getClass on it.
        return getReflectedExtraJson();
    }

    @Override
    public void reportBidWin() {
        if (unifiedAdData != null) {
            // Sends bidWinPrice to the SDK, and does nothing when no ad has loaded.
            unifiedAdData.sendWinNotification(bidWinPrice);
        }
    }

    // Reads the ad's JSON data out of the SDK's internal objects via reflection
    public JSONObject getReflectedExtraJson() throws Throwable {

        // Reads a field of the ad and then a field of that result, and finally reads a field
        // declared on that second object's superclass, which is cast to JSONObject.
        Object adImpl = FieldHelp.getField(unifiedAdData, unifiedAdData.getClass(), StringDecoder.decode(""));
        Object adInfo = FieldHelp.getField(adImpl, adImpl.getClass(), StringDecoder.decode(""));
        return (JSONObject) FieldHelp.getField(adInfo, adInfo.getClass().getSuperclass(), StringDecoder.decode(""));
    }

    @Override
    public void notifyLoss(String sourceId, int price) {
        if (unifiedAdData != null) {
            String tag = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + sourceId + StringDecoder.decode("") + price;
            // Passes the competing price and sourceId with reason code 1, and the tag string above
            // is not sent.
            unifiedAdData.sendLossNotification(price, 1, sourceId);
        }
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the SDK ad object is destroyed.
        super.onDestroy();
        if (unifiedAdData != null) {
            unifiedAdData.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (unifiedAdData != null) {
            unifiedAdData.resume();
        }
    }

    public void fillAppInfo(NativeAdStyle29 nativeAdBinder) {


        // App details are copied only when the ad has an app-info object, and otherwise the binder
        // is left as it was.
        if (unifiedAdData != null && unifiedAdData.getAppMiitInfo() != null) {
            nativeAdBinder.setAdAppVersionName(unifiedAdData.getAppMiitInfo().getVersionName());
            nativeAdBinder.setAdAppAuthorName(unifiedAdData.getAppMiitInfo().getAuthorName());
            nativeAdBinder.setAdAppPrivacyAgreement(unifiedAdData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdBinder.setAdAppPermissions(unifiedAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

}
