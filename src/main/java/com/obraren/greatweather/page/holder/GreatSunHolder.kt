/*
 * Shows today's sunrise and sunset times and drives riseView's sun-position animation from them.
 * bindSun puts today's date in front of the bean's times, parses the result to milliseconds, and
 * passes these with the current time to riseView before starting its animation. A null bean leaves
 * the views unchanged.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.TimeUtils
import com.obraren.greatweather.databinding.GreatWeatherSunBinding
import com.obraren.weather.model.bean.RealTimeBean

import java.util.Calendar

import unnamed.StringDecoder

class GreatSunHolder(var binding: GreatWeatherSunBinding) : RecyclerView.ViewHolder(binding.root) {


    fun bindSun(realTimeBean: RealTimeBean?) {
        if (realTimeBean != null) {
            binding.sunriseText.text = realTimeBean.sunriseTime
            binding.sunsetText.text = realTimeBean.sunsetTime

            val currentDate = Calendar.getInstance()

            // Calendar months start at zero, hence the +1. No zero padding is added, so the fifth
            // of March gives "-3-5".
            val curDateStr = "${currentDate[Calendar.YEAR]}-${currentDate[Calendar.MONTH] + 1}-${currentDate[Calendar.DAY_OF_MONTH]}"

            // Both times are parsed against the device's local date, so riseView can compare them
            // directly with System.currentTimeMillis().
            val sunriseTimeMills: Long = TimeUtils.string2Millis("${curDateStr} ${realTimeBean.sunriseTime}${StringDecoder.decode("")}")
            val sunsetTimeMills: Long = TimeUtils.string2Millis("${curDateStr} ${realTimeBean.sunsetTime}${StringDecoder.decode("")}")
            binding.riseView.setSunTimes(sunriseTimeMills, sunsetTimeMills, System.currentTimeMillis(), true)
            // The animation starts again on every bind.
            binding.riseView.startAnimation()

        }
    }
}
