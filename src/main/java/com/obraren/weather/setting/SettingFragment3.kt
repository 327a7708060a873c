/*
 * Shows the settings list and binds it lazily. lazyFetchData lets the base class run first, binds
 * SettingActivity3Binding to rootView, then wires the click handlers, so binding is null until
 * that point. The feedback and policy rows open pages through FunctionEntrance and log an
 * AnalyticsTracker event, and the privacy row only logs. Ten taps on the version row open
 * TestDebugActivity.
 */
package com.obraren.weather.setting

import android.content.Intent
import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.xm.ark.support.functions.FunctionEntrance
import com.obraren.tools.debug.TestDebugActivity
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.databinding.SettingActivity3Binding

import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.ViewHelper

class SettingFragment3:LayoutBaseFragment() {
    /**
     * Read only through safe calls, since it stays null until lazyFetchData runs.
     */
    private var binding:  SettingActivity3Binding? = null
    /**
     * Counts version-row taps for the fragment's lifetime with no time limit.
     */
    private var clickCount = 0

    override fun getLayoutId(): Int {
        val layoutId = R.layout.setting_activity3
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return layoutId
    }

    override fun lazyFetchData() {
        super.lazyFetchData()
        // bind requires rootView to already contain the setting_activity3 views; a missing
        // required view makes it throw.
        binding = SettingActivity3Binding.bind(rootView)
        initView()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun initView() {
        binding?.appName?.text = AppUtils.getAppName()

        ViewHelper.onClick(binding?.feedbackItem) {
            FunctionEntrance.launchUserFeedBackActivity(activity)
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            for (i in 0 until 10) {
            }
        }

        ViewHelper.onClick(binding?.policyItem) {
            FunctionEntrance.launchPolicyPage(activity)
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        ViewHelper.onClick(binding?.privacyItem) {
            AnalyticsTracker.track(StringDecoder.decode(""))
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        ViewHelper.onClick(binding?.versionItem) {
            clickCount++
            if (clickCount >= 10) {
                clickCount = 0
                // requireActivity throws IllegalStateException if the fragment is not attached.
                startActivity(Intent(requireActivity(), TestDebugActivity::class.java))
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
    }
}
