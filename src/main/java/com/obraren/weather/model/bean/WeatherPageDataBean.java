/*
 * Bundles the page sections that AdLoader.requestPageData returns; any section may be null when
 * the response leaves it out.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/** A city's weather page as the server sends it. */
public class WeatherPageDataBean {

    public RealTimeBean realTimeWeather;

    public List<EarlyWarningBean> earlyWarningWeathers;

    public Forecast24HourWeatherBean forecast24HourWeather;

    public List<LifeIndicesBean> lifeIndices;

    public List<Forecast15DayBean> forecast15DayWeathers;
}
