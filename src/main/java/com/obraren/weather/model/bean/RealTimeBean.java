/*
 * Current conditions, mostly as strings, plus the numeric AQI that AirQualityUtils turns into a
 * level and is 0 when absent. getGasList returns the aqiList reference itself, so changes made
 * through either one land in the same list.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/** Current conditions and air quality. */
public class RealTimeBean {

    public String temperature;

    public String skycon;

    public String skyconType;

    public String windDirection;

    public String windSpeed;

    public String humidity;

    public String forecastKeypoint;

    public String sunriseTime;

    public String sunsetTime;

    public int aqi;

    /** The pollutants behind the AQI. */
    public List<AqiListBean> aqiList;

    public List<AqiListBean> getGasList() {
        return aqiList;
    }

    /** One pollutant: its name (PM2.5, PM10, O3, ...) and its reading. */
    public static class AqiListBean {
        public String name;
        public String value;
    }
}
