/*
 * One forecast day mapped from the server's JSON, with plain string values and small nested
 * classes for grouped readings, none of them checked. A nested object is null when its key is
 * missing, so WeatherHeaderItemLayout, which reads skyconDesc and temperature.min and max, needs
 * temperature to be present; Aqi.max is an int and reads 0 when missing.
 */
package com.obraren.weather.model.bean;

/** One day of the 15-day forecast. */
public class Forecast15DayBean {

    public String date;

    public String skyconValue;

    public String skyconDesc;

    public String sunriseTime;

    public String sunsetTime;

    public Temperature temperature;

    public Aqi aqi;

    public Average humidity;

    public Average visibility;

    public WindDirection windDirection;

    public WindSpeed windSpeed;

    public Index ultraviolet;

    public Index carWashing;

    public Index coldRisk;

    public Index comfort;

    public Index dressing;

    public static class Temperature {
        public String min;
        public String max;
    }

    public static class Aqi {
        public int max;
        public String avgDesc;
    }

    public static class Average {
        public String avg;
    }

    public static class WindDirection {
        public String avgDirection;
    }

    public static class WindSpeed {
        public String avgSpeed;
    }

    public static class Index {
        public String desc;
    }
}
