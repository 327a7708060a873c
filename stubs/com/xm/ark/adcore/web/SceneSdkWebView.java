/* Stand-in for the ark SDK's web view: a platform WebView with scripts on. */
package com.xm.ark.adcore.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

public class SceneSdkWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public SceneSdkWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    /** Hands an object to the page's scripts under its class name. */
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object bridge) {
        addJavascriptInterface(bridge, bridge.getClass().getSimpleName());
    }
}
