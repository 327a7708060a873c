/*
 * Declares the single call, bindChart, through which a chart card receives the forecast days as
 * one list.
 */
package com.obraren.greatweather.page.holder;

import com.obraren.weather.model.bean.Forecast15DayBean;

import java.util.List;

/**
 * The 15-day chart card that a city's page list can bind. The list creates no such card (it
 * shows the 15-day list, GreatCityWeather15DayLinearHolder), so nothing implements this.
 */
public interface Great15DaysChartHolder {

    void bindChart(List<Forecast15DayBean> days);
}
