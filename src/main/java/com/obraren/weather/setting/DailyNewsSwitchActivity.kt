/*
 * Keeps a daily-news on/off switch whose state lives in CacheStore as a timestamp rather than a
 * flag. A stored 0 means on; a time 24 hours ahead means off until that time passes.
 * updateSwitchView turns the stored value back into switchOn and the button background. initView
 * calls it once; then each click flips the field, writes the matching timestamp, logs an
 * AnalyticsTracker event and calls it again.
 */
package com.obraren.weather.setting

import android.os.Build
import android.view.LayoutInflater

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.R
import com.obraren.weather.databinding.ActivityDailyNewsSwitchBinding

import unnamed.AnalyticsTracker
import unnamed.CacheStore
import unnamed.StringDecoder
import unnamed.ViewHelper

/**
 * @desc 每日早报通知开关
 */
@Route(path = "/setting/DailyNewsSwitchActivity")
class DailyNewsSwitchActivity : AbstractActivity<ActivityDailyNewsSwitchBinding>() {

    /**
     * The true default is replaced by updateSwitchView in initView before any click can read it.
     */
    private var switchOn = true

    override fun createViewBinding(inflater: LayoutInflater): ActivityDailyNewsSwitchBinding {
        val binding = ActivityDailyNewsSwitchBinding.inflate(inflater)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return binding
    }

    override fun initView() {
        updateSwitchView()

        ViewHelper.onClick(binding.switchView) {
            switchOn = !switchOn

            if (switchOn) {
                CacheStore.putLong(StringDecoder.decode(""), 0)
                AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

            } else {
                // 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an Int, so switching off at
                // time T stores T + 86,400,000.
                CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() + 24 * 60 * 60 * 1000)
                ToastUtils.showLong(StringDecoder.decode(""))
                AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

            }
            // Re-reading the store here overwrites the flipped field, so the button shows what was
            // just persisted.
            updateSwitchView()
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

    private fun updateSwitchView() {
        val dailyNewsForbidTime = CacheStore.getLong(StringDecoder.decode(""))
        val timeLeft = System.currentTimeMillis() - dailyNewsForbidTime
        // At T + 1 hour the difference is -82,800,000, so the switch shows off; from T + 24 hours
        // it is at least 0 and shows on again without any click.
        switchOn = timeLeft >= 0
        binding.switchView.setBackgroundResource(if (switchOn) R.drawable.wn_btn_open else R.drawable.wn_btn_close)
        for (i in 0 until 10) {
        }
    }

    override fun initData() {
    }
}
