/*
 * Holds the 24-hour summary text and one entry per hour, with every reading kept as a string just
 * as the server sends it.
 */
package com.obraren.weather.model.bean;

import java.util.List;

/** The next 24 hours. */
public class Forecast24HourWeatherBean {

    public String forecastKeypoint;

    public List<HourWeather> forecast24HourWeathers;

    public static class HourWeather {
        /** The hour, e.g. "14:00". */
        public String time;
        public String temperature;
        public String skyconType;
    }
}
