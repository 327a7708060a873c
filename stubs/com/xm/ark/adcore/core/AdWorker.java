// Stand-in for the xm.ark ad SDK's ad worker (an outside SDK that no registry serves):
// it loads nothing and reports no fill through the listener. Method names are the SDK's, as the app calls them.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {

    private final SceneAdRequest request;
    private IAdListener2 listener;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params) {
        this.request = request;
    }

    /** Sets the listener. */
    public void oOOoo00O(IAdListener2 listener) {
        this.listener = listener;
    }

    /** Loads the ad: there is none. */
    public void oO00O0O0() {
        if (listener != null) {
            listener.onAdFailed("no ad for " + request.getAdPosition());
        }
    }

    /** Shows the loaded ad: nothing was loaded. */
    public void ooO0000(Activity activity) {
        if (listener != null) {
            listener.onAdShowFailed(new ErrorInfo("no ad loaded for " + request.getAdPosition()));
        }
    }

    /** Releases the worker. */
    public void o000OoOO() {
        listener = null;
    }
}
