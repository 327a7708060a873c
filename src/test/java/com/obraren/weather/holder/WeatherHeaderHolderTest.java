/*
 * Checks that WeatherHeaderHolder.bindForecast fills the tomorrow item from forecast entry 1 and
 * the day-after item from entry 2, skipping entry 0. The anonymous subclass assigns tomorrowItem
 * and dayAfterItem itself from two WeatherHeaderItemLayout children, so the holder binds without
 * inflating a layout.
 */
package com.obraren.weather.holder;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.view.WeatherHeaderItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weather header as a subclass makes it: on its item view, with the views it finds there. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHeaderHolderTest {

    @Test
    public void aHeaderOnItsItemViewShowsTheNextTwoDays() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout header = new LinearLayout(context);
        header.addView(new WeatherHeaderItemLayout(context, null));
        header.addView(new WeatherHeaderItemLayout(context, null));
        WeatherHeaderHolder holder = new WeatherHeaderHolder(header) {
            {
                tomorrowItem = (WeatherHeaderItemLayout) header.getChildAt(0);
                dayAfterItem = (WeatherHeaderItemLayout) header.getChildAt(1);
            }
        };

        List<Forecast15DayBean> days = new ArrayList<>();
        // Three days with different descriptions show which index each item reads; all three share
        // the same min and max, so the range text is checked once.
        for (String desc : new String[]{"Sunny", "Cloudy", "Rain"}) {
            Forecast15DayBean day = new Forecast15DayBean();
            day.skyconDesc = desc;
            day.temperature = new Forecast15DayBean.Temperature();
            day.temperature.min = "3";
            day.temperature.max = "9";
            days.add(day);
        }
        holder.bindForecast(days);
        // In each item layout, child 1 is the description and child 2 the range, which joins min
        // and max as 3~9°.
        assertEquals("Cloudy", ((TextView) holder.tomorrowItem.getChildAt(1)).getText().toString());
        assertEquals("Rain", ((TextView) holder.dayAfterItem.getChildAt(1)).getText().toString());
        assertEquals("3~9°", ((TextView) holder.dayAfterItem.getChildAt(2)).getText().toString());
    }
}
