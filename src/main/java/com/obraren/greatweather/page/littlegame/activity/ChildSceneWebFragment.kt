/*
 * Extends the scene web fragment so its web view also exposes a custom JavaScript interface to the
 * pages it loads.
 */
package com.obraren.greatweather.page.littlegame.activity

import com.xm.ark.adcore.web.SceneSdkWebView
import com.xm.ark.adcore.web.SceneWebFragment
import com.obraren.greatweather.R
import com.obraren.tools.web.handle.CustomWebInterface

class ChildSceneWebFragment : SceneWebFragment() {

    override fun initData() {
        // If the view with this id is not found, the safe call skips registering the interface.
        super.initData()
        (findViewById(R.id.sign_fuli_webview) as SceneSdkWebView?)?.addJavascriptInterface(CustomWebInterface())
    }

}
