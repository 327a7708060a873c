/*
 * Fills one day of a 15-day forecast into a RecyclerView row backed by a view-binding class. It
 * sets the formatted date, a min-to-max temperature string, an icon chosen from the sky condition
 * value and the sky description, then records an analytics event every time the row is bound.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.databinding.GreatCityWeather15dayLinearItemLayoutBinding
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.AnalyticsTracker
import unnamed.DateFormatter
import unnamed.StringDecoder
import unnamed.WeatherResourceMapper

class Weather15DayLinearItemHolder (
    val binding: GreatCityWeather15dayLinearItemLayoutBinding
    ): RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("")
    fun bind(bean: Forecast15DayBean) {
        binding.dateText.text = DateFormatter.formatDate(bean.date)
        // The minimum comes first and the maximum second, joined by a decoded separator string.
        binding.temperatureText.text = (bean.temperature.min).toString() + StringDecoder.decode("") + bean.temperature.max + ""
        // This holder maps the sky value through getWeatherTypeIcon, while the other two holders
        // use getWeatherIcon.
        binding.weatherIcon.setImageResource(WeatherResourceMapper.getWeatherTypeIcon(bean.skyconValue))
        binding.descText.text = bean.skyconDesc

        // The event fires on every bind, so a recycled row that is bound again logs again.
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""))

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
