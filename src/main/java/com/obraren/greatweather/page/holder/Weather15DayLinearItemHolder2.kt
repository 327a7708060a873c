/*
 * Fills one forecast day into a detailed card row with the city name, weekday and date, sunrise
 * and sunset, sky description and icon, humidity, wind, UV index, visibility and an air-quality
 * bar. A background drawable is picked from the same sky value as the icon. Views are found by id
 * on each bind and kept in lateinit fields, so bind must run before those fields are read. The
 * temperature text is painted with a vertical gradient through applyGradient, each bind logs an
 * analytics event, and a click posts the bound position on LiveDataBus.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.greatweather.page.view.CustomSeekBar
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.AnalyticsTracker
import unnamed.DateFormatter
import unnamed.LiveDataBus
import unnamed.StringDecoder
import unnamed.WeatherResourceMapper

class Weather15DayLinearItemHolder2 (view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These fields are assigned only in bind; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backgroundLayout: ConstraintLayout
    lateinit var weatherIcon: ImageView
    lateinit var cityNameText: TextView
    lateinit var weatherDescText: TextView
    lateinit var temperatureText: TextView
    lateinit var timeText: TextView
    lateinit var humidityText: TextView
    lateinit var ultravioletText: TextView
    lateinit var airQualityText: TextView
    lateinit var visibilityText: TextView
    lateinit var windSpeedText: TextView
    lateinit var sunsetText: TextView
    lateinit var seekBar: CustomSeekBar

    /**
     *设置文字渐变色
     */
    fun applyGradient(view: TextView, startColor: String?, endColor: String?) {
        // The gradient runs vertically from y=0 to y=textSize. With a 40px text size, the colors
        // blend over the first 40px, and CLAMP holds the end color below that. An unparseable
        // color string makes Color.parseColor throw IllegalArgumentException.
        view.paint.shader = LinearGradient(
            0F,
            0F,
            0F,
            view.paint.textSize,
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )
        // Without invalidate, the new shader would not show until something else triggers a
        // redraw.
        view.invalidate()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @SuppressLint("")
    fun bind(bean: Forecast15DayBean, position: Int, cityName: String) {
        timeText = itemView.findViewById(R.id.tv_time)
        weatherIcon = itemView.findViewById(R.id.iv_weather)
        temperatureText = itemView.findViewById(R.id.tv_temperature)
        humidityText = itemView.findViewById(R.id.tv_wet)
        ultravioletText = itemView.findViewById(R.id.tv_ultraviolet)
        airQualityText = itemView.findViewById(R.id.tv_air_quality)
        visibilityText = itemView.findViewById(R.id.tv_visibility)
        windSpeedText = itemView.findViewById(R.id.tv_wind_speed)
        seekBar = itemView.findViewById(R.id.seekbar)
        cityNameText = itemView.findViewById(R.id.tv_CityName)
        weatherDescText = itemView.findViewById(R.id.tv_weather_description)
        // The sunrise view is held only in a local variable, while sunset is kept in a field.
        val sunriseText = itemView.findViewById<TextView>(R.id.tv_sunrise)
        sunsetText = itemView.findViewById(R.id.tv_sunset)
        backgroundLayout = itemView.findViewById(R.id.cl_weatherBg)
        // The range is fixed at 400 and progress is the day's maximum AQI, so a maximum of 100
        // sits at a quarter of the range.
        seekBar.setMax(400)
        seekBar.setProgress(bean.aqi.max)
        airQualityText.text = bean.aqi.avgDesc
        backgroundLayout.setBackgroundResource(WeatherResourceMapper.getItemBackground(bean.skyconValue))
        //城市
        cityNameText.text = cityName
        sunriseText.text = bean.sunriseTime
        sunsetText.text = bean.sunsetTime
        weatherDescText.text = bean.skyconDesc
        // The weekday and a space come first, followed by the date trimmed the same way as in the
        // simpler holder.
        timeText.text = DateFormatter.formatWeek(bean.date) + " " + bean.date.substring(5).replace(StringDecoder.decode(""),StringDecoder.decode(""))


            temperatureText.text = bean.temperature.min.toString()+ StringDecoder.decode("") + bean.temperature.max + ""
            // The shader stays on this TextView's paint after the row is recycled, and it is set
            // again on each bind.
            applyGradient(temperatureText, StringDecoder.decode(""), StringDecoder.decode(""))
        
        weatherIcon.setImageResource(WeatherResourceMapper.getWeatherIcon(bean.skyconValue))
        humidityText.text = bean.humidity.avg
        // Direction and speed are concatenated with no separator between them.
        windSpeedText.text = bean.windDirection.avgDirection + bean.windSpeed.avgSpeed
        ultravioletText.text = bean.ultraviolet.desc
        // A decoded suffix is appended to the average visibility.
        visibilityText.text = bean.visibility.avg + StringDecoder.decode("")

        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""),
            StringDecoder.decode(""))

        // The listener captures the position from this bind and replaces any earlier listener on
        // the row.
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
