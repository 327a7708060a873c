package com.obraren.weather.fortydays.net.bean;

/** The 40-day forecast from the second source. No screen reads its fields yet. */
public class MoJiFortyDayWeatherReport {
}
