/*
 * Fills one forecast day into a RecyclerView row whose views are looked up by id inside bind, not
 * through a binding class. It sets the weekday, a shortened date, the sky description, an icon and
 * a min-to-max temperature, and logs an analytics event. It also installs a click listener that
 * posts the position given to bind on LiveDataBus under a decoded key.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.AnalyticsTracker
import unnamed.DateFormatter
import unnamed.LiveDataBus
import unnamed.StringDecoder
import unnamed.WeatherResourceMapper

class Weather15DayLinearItemHolder1 (view: View) : RecyclerView.ViewHolder(view) {

    /**
     * These view fields are assigned only in bind, so reading any of them before the first bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var weatherIcon: ImageView
    lateinit var dateText: TextView
    lateinit var weekText: TextView
    lateinit var descText: TextView
    lateinit var temperatureText: TextView

    @SuppressLint("")
    fun bind(bean: Forecast15DayBean, position: Int) {
        // The five lookups run again on every bind, including rebinding a recycled row.
        weekText = itemView.findViewById(R.id.tv_week)
        weatherIcon = itemView.findViewById(R.id.iv_weather)
        temperatureText = itemView.findViewById(R.id.tv_temperature)
        descText = itemView.findViewById(R.id.tv_weather_description)
        dateText = itemView.findViewById(R.id.tv_date)
        //周
        weekText.text = DateFormatter.formatWeek(bean.date)
        //日期
        dateText.text = bean.date.substring(5).replace(StringDecoder.decode(""), StringDecoder.decode(""))
        //天气描述
        descText.text = bean.skyconDesc
        weatherIcon.setImageResource(WeatherResourceMapper.getWeatherIcon(bean.skyconValue))
        temperatureText.text = (bean.temperature.min).toString() + StringDecoder.decode("") + bean.temperature.max + ""

        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""))

        // The lambda captures the position passed to this bind, and each bind replaces the
        // previous listener, so a click posts the value from the latest bind.
        itemView.setOnClickListener {
            LiveDataBus.post(StringDecoder.decode(""), position)

            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("code to eat roast chicken")
        }
    }

}
