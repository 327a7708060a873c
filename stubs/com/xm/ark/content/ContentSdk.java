// Stand-in for the xm.ark content SDK's entry (an outside SDK that no registry serves). It keeps the
// parameters it is started with and loads no content: a feed request ends in its error callback once
// its timeout has passed.
package com.xm.ark.content;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.info.InfoParams;

public final class ContentSdk {
    private static final Api API = new Api();
    private static ContentParams params;

    private ContentSdk() {
    }

    public static void init(Application application, ContentParams contentParams) {
        params = contentParams;
    }

    public static ContentParams getParams() {
        return params;
    }

    public static Api api() {
        return API;
    }

    public static final class Api {
        public void preloadInfo(Context context, InfoParams infoParams) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> infoParams.getListener().onLoadedError("no content loaded"), infoParams.getRequestTimeout());
        }
    }
}
