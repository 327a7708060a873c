package com.obraren.weather.fortydays.net.bean;

/** The 40-day forecast in words. No screen reads its fields yet. */
public class FortyDayWeatherDesc {
}
