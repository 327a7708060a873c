/*
 * Tests the 15-day forecast screen, the GreatDayAdapter that holds its section, its two row
 * holders, and the observer that fills the life-index grid for a chosen day. day builds a complete
 * Forecast15DayBean, and index builds the life-index entries. The screen is opened with a city
 * code and name and checked after its load has failed. The adapter and holders are bound directly
 * to views inflated in a plain AppCompatActivity.
 */
package com.obraren.weather;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.adatper.GreatDayAdapter;
import com.obraren.greatweather.page.holder.GreatWeather15DayLinearHolder;
import com.obraren.greatweather.page.holder.GreatWeatherLivingHolder;
import com.obraren.greatweather.page.holder.Weather15DayLinearItemHolder1;
import com.obraren.greatweather.page.holder.Weather15DayLinearItemHolder2;
import com.obraren.greatweather.page.holder.WeatherDatasObserver;
import com.obraren.greatweather.page.view.CustomSeekBar;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The city's 15-day detail list: the screen, its adapter, its two row styles. */
@RunWith(RobolectricTestRunner.class)
public class Weather15DayTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Every field a row reads is filled, including a fixed sunrise and sunset and an AQI of 120
     * described as 轻度, so one helper serves all the row tests.
     */
    static Forecast15DayBean day(String date, String min, String max, String desc) {
        Forecast15DayBean bean = new Forecast15DayBean();
        bean.date = date;
        bean.skyconValue = "CLEAR_DAY";
        bean.skyconDesc = desc;
        bean.sunriseTime = "07:28";
        bean.sunsetTime = "16:51";
        bean.temperature = new Forecast15DayBean.Temperature();
        bean.temperature.min = min;
        bean.temperature.max = max;
        bean.aqi = new Forecast15DayBean.Aqi();
        bean.aqi.max = 120;
        bean.aqi.avgDesc = "轻度";
        return bean;
    }

    private Activity activity() {
        return screens.open(AppCompatActivity.class);
    }

    @Test
    public void startedForACityTheScreenShowsItsListAfterTheLoadFails() {
        Intent intent = new Intent().putExtra(Weather15DayActivity.EXTRA_CITY_CODE, "110000")
                .putExtra(Weather15DayActivity.EXTRA_CITY_NAME, "北京");
        // setClassName points the intent at the screen's class, so the screen opens with both
        // extras.
        Weather15DayActivity screen = screens.open(Weather15DayActivity.class,
                intent.setClassName("com.obraren.weather", Weather15DayActivity.class.getName()));
        shadowOf(Looper.getMainLooper()).idle();

        // The latest dialog is the loading dialog, and it is hidden after idling, so the failed
        // load has finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.recyclerView.getAdapter() instanceof GreatDayAdapter);
        RecyclerView.ViewHolder section = screen.recyclerView.findViewHolderForAdapterPosition(0);
        assertTrue(section instanceof GreatWeather15DayLinearHolder);
    }

    @Test
    public void adapterBindsTheFifteenDaySectionOfThePageData() {
        List<Forecast15DayBean> days = new ArrayList<>();
        days.add(day("2026-12-15", "-3", "6", "晴"));
        days.add(day("2026-12-16", "-2", "5", "多云"));
        WeatherPageDataBean pageData = new WeatherPageDataBean();
        pageData.forecast15DayWeathers = days;
        GreatDayAdapter adapter = new GreatDayAdapter(null, null, "北京", "110000");
        // bindPageData gives the adapter the page data; position 0 is the 15-day section, which is
        // then created and bound through its own view type.
        adapter.bindPageData(pageData, 0);

        FrameLayout parent = new FrameLayout(activity());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        RecyclerView rows = holder.itemView.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getAdapter().getItemCount());
        // With two days, the nested list's first row has view type 2 and the second has type 1, so
        // both row layouts are in use.
        assertEquals(2, rows.getAdapter().getItemViewType(0));
        assertEquals(1, rows.getAdapter().getItemViewType(1));
    }

    @Test
    public void rowOneBindsADay() {
        View view = LayoutInflater.from(activity()).inflate(R.layout.great_weather_15day_linear_item1_layout, null);
        new Weather15DayLinearItemHolder1(view).bind(day("2026-12-15", "-3", "6", "晴"), 4);

        // 2026-12-15 falls on a Tuesday, hence 周二. The date shows as month-day, and the
        // temperature text joins min and max with no separator, so -3 and 6 give -36.
        assertEquals("周二", ((TextView) view.findViewById(R.id.tv_week)).getText().toString());
        assertEquals("12-15", ((TextView) view.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("晴", ((TextView) view.findViewById(R.id.tv_weather_description)).getText().toString());
        assertEquals("-36", ((TextView) view.findViewById(R.id.tv_temperature)).getText().toString());
    }

    @Test
    public void rowTwoBindsADayUntilItsHiddenGradientColour() {
        View view = LayoutInflater.from(activity()).inflate(R.layout.great_weather_15day_linear_item2_layout, null);
        Weather15DayLinearItemHolder2 holder = new Weather15DayLinearItemHolder2(view);

        // bind throws partway through, at the gradient colour, so the fields checked below are the
        // ones it set before that point.
        assertThrows(RuntimeException.class, () -> holder.bind(day("2026-12-15", "-3", "6", "晴"), 0, "北京"));

        CustomSeekBar seekBar = view.findViewById(R.id.seekbar);
        assertEquals(400, seekBar.getMax());
        // The seek bar's range is 0 to 400, and its progress is the day's AQI maximum of 120.
        assertEquals(120, seekBar.getProgress());
        assertEquals("轻度", ((TextView) view.findViewById(R.id.tv_air_quality)).getText().toString());
        assertEquals("北京", ((TextView) view.findViewById(R.id.tv_CityName)).getText().toString());
        assertEquals("07:28", ((TextView) view.findViewById(R.id.tv_sunrise)).getText().toString());
        // The time line joins the weekday and the date with one space: 周二 and 12-15.
        assertEquals("周二 12-15", ((TextView) view.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("-36", ((TextView) view.findViewById(R.id.tv_temperature)).getText().toString());
    }

    @Test
    public void observerBindsTheLifeIndicesOfTheDayItIsTold() {
        List<Forecast15DayBean> days = new ArrayList<>();
        // The two days differ only in car washing, so the grid's first value shows which day the
        // observer bound.
        for (String carWashing : new String[]{"适宜", "不宜"}) {
            Forecast15DayBean day = day("2026-12-15", "-3", "6", "晴");
            day.carWashing = index(carWashing);
            day.coldRisk = index("易发");
            day.comfort = index("较舒适");
            day.dressing = index("冷");
            day.ultraviolet = index("弱");
            days.add(day);
        }
        Activity activity = activity();
        View view = LayoutInflater.from(activity).inflate(R.layout.great_weather_living_holder_layout, null);
        activity.setContentView(view);
        // The observer is given all the days up front and is told a position later through
        // onChanged.
        WeatherDatasObserver observer = new WeatherDatasObserver(new GreatWeatherLivingHolder(view, "", null), days);

        // Position 1 is the second day, whose car washing is 不宜; idling lets the grid lay out its
        // children.
        observer.onChanged(1);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = view.findViewById(R.id.content_recycler_view);
        // Five indices are set on each day, which gives five grid cells.
        assertEquals(5, grid.getAdapter().getItemCount());
        // The first cell is car washing, so its value 不宜 shows that the second day was bound.
        assertEquals("不宜", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_life_value)).getText().toString());
    }

    private static Forecast15DayBean.Index index(String desc) {
        Forecast15DayBean.Index index = new Forecast15DayBean.Index();
        index.desc = desc;
        return index;
    }
}
