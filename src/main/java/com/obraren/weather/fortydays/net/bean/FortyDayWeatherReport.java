package com.obraren.weather.fortydays.net.bean;

/** The 40-day forecast. No screen reads its fields yet. */
public class FortyDayWeatherReport {
}
