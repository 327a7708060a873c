/*
 * Binds the 24-hour forecast card: it puts the city name and the forecast keypoint text into its
 * views. Clicking the content area first posts null on a ViewModelBus channel. It then builds an
 * ARouter route carrying the city name, the adCode and an empty-string extra, and navigates.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.databinding.GreatWeatherMapHolderBinding
import com.obraren.weather.model.bean.Forecast24HourWeatherBean
import unnamed.StringDecoder
import unnamed.ViewModelBus

class GreatWeatherMapHolder(
    private val binding: GreatWeatherMapHolderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindForecast(forecast: Forecast24HourWeatherBean, cityName: String, adCode: String) {
        // 城市名称
        binding.cityNameText.text = cityName

        // 详情
        binding.descriptionText.text = forecast.forecastKeypoint

        // 跳转
        binding.contentLayout.setOnClickListener {
            // Posted before navigation starts, so observers of this channel get null first.
            ViewModelBus.getInstance().getChannel(StringDecoder.decode("")).postValue(null)
            ARouter.getInstance().build(StringDecoder.decode(""))
                    .withString(StringDecoder.decode(""), cityName)
                    .withString(StringDecoder.decode(""), adCode)
                    .withString(StringDecoder.decode(""), "")
                    .navigation()
        }
    }
}
