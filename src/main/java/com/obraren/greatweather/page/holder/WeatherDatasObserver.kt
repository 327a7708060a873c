/*
 * Connects a changing position value to GreatWeatherLivingHolder. As an androidx Observer,
 * onChanged turns the value into an index and binds the forecast found there.
 */
package com.obraren.greatweather.page.holder

import com.obraren.weather.model.bean.Forecast15DayBean
import java.util.Observable
import java.util.Observer
import kotlin.NotImplementedError
import unnamed.StringDecoder

class WeatherDatasObserver(private var holder: GreatWeatherLivingHolder,
                           private var forecasts: List<Forecast15DayBean>
) : Observer, androidx.lifecycle.Observer<Any> {
    override fun onChanged(t: Any) {
        // A value that is not a Number throws ClassCastException. A fractional value is truncated,
        // so 2.7 binds index 2.
        bindForecastAt((t as Number).toInt())
    }

    fun bindForecastAt(position: Int) {
        // An index at or past the end is ignored. A negative index throws
        // IndexOutOfBoundsException.
        if (position < forecasts.size) {
            holder.bindForecast(forecasts[position])
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        val reason = StringDecoder.decode("")
        throw NotImplementedError(StringDecoder.decode("") + reason)
    }

}
