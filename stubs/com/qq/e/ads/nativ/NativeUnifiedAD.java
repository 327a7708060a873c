// Stand-in for Tencent GDT's native ad loader: the ad network isn't here, so every load reports no
// ad to its listener on the main thread.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    public static final int NO_AD = 1;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String positionId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String positionId, NativeADUnifiedListener listener, String token) {
        this(context, positionId, listener);
    }

    public void loadData(int count) {
        // Ignores count and sends no request, unlike GDT's loader, which fetches ads and can call
        // onADLoaded.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }
}
