/*
 * Robolectric tests for GreatCityWeatherAdapter, with the Screens rule supplying running
 * activities. page() builds a small WeatherPageDataBean that each test gets fresh. The first test
 * checks the section order. The second creates a holder for every position and binds them in turn,
 * checking what each section shows. The third removes the hourly forecast and checks its row still
 * binds.
 */
package com.obraren.greatweather.page.adatper;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.greatweather.R;
import com.obraren.greatweather.databinding.GreatWeatherSunBinding;
import com.obraren.greatweather.page.holder.GreatSunHolder;
import com.obraren.greatweather.page.view.RiseView;
import com.obraren.tools.view.textview.FakeBoldTextView;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.greatweather.page.holder.GreatRealtimeWeatherHolder;
import com.obraren.greatweather.page.littlegame.activity.GreatWebViewActivity;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.EarlyWarningBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.LifeIndicesBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * RobolectricTestRunner supplies the Android framework classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class GreatCityWeatherAdapterTest {

    /**
     * screens.open returns a running activity of the given class.
     */
    @Rule
    public final Screens screens = new Screens();

    /**
     * Unset fields keep their defaults. The two hours and three days are the same objects
     * repeated, so only their counts matter.
     */
    private static WeatherPageDataBean page() {
        WeatherPageDataBean page = new WeatherPageDataBean();
        page.realTimeWeather = new RealTimeBean();
        page.realTimeWeather.temperature = "21";
        page.realTimeWeather.skyconType = "CLEAR_DAY";
        page.realTimeWeather.skycon = "Sunny";
        page.realTimeWeather.humidity = "40%";
        page.earlyWarningWeathers = new ArrayList<>();
        page.forecast24HourWeather = new Forecast24HourWeatherBean();
        page.forecast24HourWeather.forecastKeypoint = "No rain in the next two hours";
        Forecast24HourWeatherBean.HourWeather hour = new Forecast24HourWeatherBean.HourWeather();
        hour.time = "14:00";
        // Arrays.asList gives a fixed-size list, while forecast15DayWeathers is wrapped in an
        // ArrayList that can grow.
        page.forecast24HourWeather.forecast24HourWeathers = Arrays.asList(hour, hour);
        Forecast15DayBean day = new Forecast15DayBean();
        day.date = "2026-12-16";
        day.temperature = new Forecast15DayBean.Temperature();
        page.forecast15DayWeathers = new ArrayList<>(Arrays.asList(day, day, day));
        page.lifeIndices = Arrays.asList(new LifeIndicesBean());
        return page;
    }

    @Test
    public void sectionsComeInTheirOrderOnceThereIsData() {
        GreatCityWeatherAdapter adapter = new GreatCityWeatherAdapter("", null, 0);
        // With null page data the adapter lists no sections.
        adapter.setData(null, null, "东城区", "110101", 0);
        assertEquals(0, adapter.getItemCount());
        adapter.setData(null, page(), "东城区", "110101", 0);
        // Ten sections in display order; the second test binds by index into this order and skips
        // position 7.
        assertEquals(Arrays.asList(110, 101, 108, 1031, 105, 24, 1061, 20024, 104, 6), adapter.getItemTypes());
        assertEquals(-1, new GreatCityWeatherAdapter("", null, 0).getItemViewType(0));
    }

    @Test
    public void eachSectionBindsThePageData() {
        AppCompatActivity activity = screens.open(AppCompatActivity.class);
        // Settings.Secure is writable under Robolectric, so the device gets a fixed ANDROID_ID
        // before any section is bound.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        CityInfoBean city = new CityInfoBean();
        // Sets a static field before binding.
        GreatWeatherFragment.cityList = Arrays.asList(city, city);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GreatCityWeatherAdapter adapter = new GreatCityWeatherAdapter("", activity, 0);
        adapter.setData(activity.getSupportFragmentManager(), page(), "东城区", "110101", 0);
        // holders[i] is created for position i's view type and is bound at position i below.
        RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[adapter.getItemCount()];
        for (int i = 0; i < holders.length; i++) {
            holders[i] = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
        }

        adapter.onBindViewHolder(holders[0], 0);
        assertEquals("东城区", ((TextView) holders[0].itemView.findViewById(R.id.tv_CityName)).getText().toString());
        assertEquals("No rain in the next two hours", ((TextView) holders[0].itemView.findViewById(R.id.tv_desc)).getText().toString());
        // The realtime header sets its images, then stops on its gradient colours, which are hidden strings.
        assertThrows(StringIndexOutOfBoundsException.class, () -> adapter.onBindViewHolder(holders[1], 1));
        // The holder keeps whatever the bind finished before throwing, so its weather icon is
        // already set.
        GreatRealtimeWeatherHolder realtime = (GreatRealtimeWeatherHolder) holders[1];
        assertNotNull(realtime.getBinding().weatherIcon.getDrawable());
        EarlyWarningBean warning = new EarlyWarningBean();
        // The expected titles below are exactly what WarningResources.getWarningTitle gives for
        // 0202 and 0504.
        warning.code = "0202";
        EarlyWarningBean gale = new EarlyWarningBean();
        gale.code = "0504";
        realtime.setWarnings(new ArrayList<>(Arrays.asList(warning, gale)));
        RecyclerView.Adapter banner = realtime.getBinding().warningList.getAdapter();
        RecyclerView.ViewHolder item = banner.onCreateViewHolder(realtime.getBinding().warningList, 0);
        // Both rows are created before either is bound, at positions 0 and 1.
        RecyclerView.ViewHolder second = banner.onCreateViewHolder(realtime.getBinding().warningList, 0);
        banner.onBindViewHolder(item, 0);
        banner.onBindViewHolder(second, 1);
        // Each warning fills its own row, not the row created last.
        assertEquals("Rainstorm yellow warning", ((TextView) item.itemView.findViewById(R.id.tv_weatherWarning)).getText().toString());
        assertEquals("Gale red warning", ((TextView) second.itemView.findViewById(R.id.tv_weatherWarning)).getText().toString());
        realtime.getBinding().littleGameAnimation.performClick();
        // Robolectric records the started intent, and getNextStartedActivity reads it back.
        assertEquals(GreatWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        adapter.onBindViewHolder(holders[2], 2);
        assertEquals(2, ((LinearLayout) holders[2].itemView).getChildCount());
        adapter.onBindViewHolder(holders[3], 3);
        // The hourly section's inner list holds the two entries from page().
        assertEquals(2, ((RecyclerView) holders[3].itemView.findViewById(R.id.content_recycler_view)).getAdapter().getItemCount());
        adapter.onBindViewHolder(holders[4], 4);
        assertEquals("40%", ((TextView) holders[4].itemView.findViewById(R.id.tv_humidity)).getText().toString());
        adapter.onBindViewHolder(holders[5], 5);
        adapter.onViewAttachedToWindow(holders[5]);  // the ad SDK stand-in has no fill: the slot stays closed
        // Height 0 keeps the unfilled slot from taking space in the list.
        assertEquals(0, holders[5].itemView.getLayoutParams().height);
        // Position 7 is not bound; binding resumes at 8.
        adapter.onBindViewHolder(holders[6], 6);
        // The day list shows the three days from page().
        assertEquals(3, ((RecyclerView) holders[6].itemView.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        adapter.onBindViewHolder(holders[8], 8);
        // The life-index list shows the single LifeIndicesBean from page().
        assertEquals(1, ((RecyclerView) holders[8].itemView.findViewById(R.id.content_recycler_view)).getAdapter().getItemCount());
        // The news feed opens, then its page route is a hidden string.
        assertThrows(HandlerException.class, () -> adapter.onBindViewHolder(holders[9], 9));

        // The sun card: its holder is made from its binding and shows the day's sunrise and sunset.
        GreatWeatherSunBinding sun = new GreatWeatherSunBinding();
        // Each view is built by hand and set on its field, so GreatSunHolder gets real views
        // without inflating a layout.
        sun.rootLayout = new ConstraintLayout(activity);
        sun.riseView = new RiseView(activity, null);
        sun.sunriseText = new FakeBoldTextView(activity, null);
        sun.sunsetText = new FakeBoldTextView(activity, null);
        // Set on adapter.pageData, which the next bind reads.
        adapter.pageData.realTimeWeather.sunriseTime = "06:50";
        // Position 0 is the city header, so this passes only because the adapter binds according
        // to the holder's class.
        adapter.onBindViewHolder(new GreatSunHolder(sun), 0);
        assertEquals("06:50", sun.sunriseText.getText().toString());
    }

    @Test
    public void aPageWithoutTheHourlyForecastStillBindsItsHourlyRow() {
        AppCompatActivity activity = screens.open(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GreatCityWeatherAdapter adapter = new GreatCityWeatherAdapter("", activity, 0);
        WeatherPageDataBean page = page();
        // Only the hourly forecast is removed; the rest of page() stays.
        page.forecast24HourWeather = null;
        adapter.setData(activity.getSupportFragmentManager(), page, "东城区", "110101", 0);
        RecyclerView.ViewHolder hours = adapter.onCreateViewHolder(list, adapter.getItemViewType(3));
        adapter.onBindViewHolder(hours, 3);
        // Zero rows rather than an exception when forecast24HourWeather is null.
        assertEquals(0, ((RecyclerView) hours.itemView.findViewById(R.id.content_recycler_view)).getAdapter().getItemCount());
    }
}
