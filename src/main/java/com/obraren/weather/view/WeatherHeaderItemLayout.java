/*
 * A vertical stack of three text views, added in the constructor in this order: label, weather
 * description, temperature range. setData fills all three from one forecast day.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.weather.model.bean.Forecast15DayBean;

/** One of the next days in the weather header: its label, weather and temperature range. */
public class WeatherHeaderItemLayout extends LinearLayout {

    private final TextView labelText;
    private final TextView weatherText;
    private final TextView temperatureText;

    public WeatherHeaderItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelText = addText(context);
        weatherText = addText(context);
        temperatureText = addText(context);
    }

    private TextView addText(Context context) {
        TextView text = new TextView(context);
        addView(text);
        return text;
    }

    public void setData(String label, Forecast15DayBean day) {
        labelText.setText(label);
        weatherText.setText(day.skyconDesc);
        // day.temperature must not be null; with min 3 and max 12 the text reads 3~12°, and a null
        // min or max shows as the word null.
        temperatureText.setText(day.temperature.min + "~" + day.temperature.max + "°");
    }
}
