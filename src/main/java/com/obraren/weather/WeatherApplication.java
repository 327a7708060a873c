/*
 * Starts the app's libraries in order in onCreate: utilcode first, then ARouter and its own route
 * group, then the AppLauncher SDK and services, then the content SDK.
 */
package com.obraren.weather;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.Utils;

import unnamed.AppLauncher;
import unnamed.ContentSdkInitializer;

/** The app's start: routes, the keep-alive SDK, the module services and the content SDK. */
public class WeatherApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode starts itself from a content provider that its manifest adds; this host merges no library manifests.
        Utils.init(this);
        // Must come before any ARouter.getInstance call, including the inject call in
        // BaseLoadingActivity.onCreate.
        ARouter.init(this);
        // ARouter finds its route tables by scanning dex files; register its own group directly.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        AppLauncher.INSTANCE.startSdk(this);
        AppLauncher.initService(this);
        ContentSdkInitializer.initContentSdk(this);
    }
}
