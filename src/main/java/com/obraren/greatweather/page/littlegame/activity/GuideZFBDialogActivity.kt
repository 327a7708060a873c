/*
 * Shows a dialog-style screen anchored to the bottom that fills the window and plays a Lottie
 * animation. Tapping the root layout records an analytics event, opens the web view activity and
 * closes this screen.
 */
package com.obraren.greatweather.page.littlegame.activity

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.airbnb.lottie.LottieAnimationView
import com.obraren.greatweather.R
import unnamed.AnalyticsTracker
import unnamed.StatusBarUtils
import unnamed.StringDecoder

class GuideZFBDialogActivity : AppCompatActivity() {

    private var animationView: LottieAnimationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window attributes are set before super.onCreate and setContentView, so the window fills
        // the screen and the decor view adds no padding.
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width =  ViewGroup.LayoutParams.MATCH_PARENT //模拟窗口充满屏幕
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_zfb_dialog_dialog)
        StatusBarUtils.setLightStatusBar(this, true)
        animationView = findViewById(R.id.iv_littleGame)
        animationView?.setAnimation(StringDecoder.decode(""))
        animationView?.playAnimation()
        findViewById<RelativeLayout>(R.id.rl).setOnClickListener {
            AnalyticsTracker.track(StringDecoder.decode(""))
            GreatWebViewActivity.start(this)
            // Finishing after starting the web view keeps this guide out of the back stack.
            finish()
        }
    }
}
