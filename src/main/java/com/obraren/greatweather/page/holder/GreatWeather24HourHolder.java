/*
 * Declares one call that passes a city's code and name, its hourly list, and the sunrise and
 * sunset times, both as strings.
 */
package com.obraren.greatweather.page.holder;

import com.obraren.weather.model.bean.Forecast24HourWeatherBean;

import java.util.List;

/**
 * The 24-hour card with sunrise and sunset that a city's page list can bind. The list creates
 * no such card (it shows the horizontal strip, GreatWeather24HourHorizontalHolder), so nothing
 * implements this.
 */
public interface GreatWeather24HourHolder {

    void bindHours(String cityCode, String cityName, List<Forecast24HourWeatherBean.HourWeather> hours,
                   String sunriseTime, String sunsetTime);
}
