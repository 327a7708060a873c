/*
 * Drives AirQualityAdapter inside a real RecyclerView under Robolectric. The first test gives the
 * adapter real-time AQI data and a one-day forecast, and idles the main looper so the list binds.
 * It then reads the AQI card at position 0, the forecast row at 1 and the news holder at 2. It
 * also checks that the adapter's onPause and onResume move the embedded news fragment between
 * STARTED and RESUMED. The second test lays out AirQualityView on its own and expects drawing it
 * to throw. The screens rule supplies the activities that both tests run in.
 */
package com.obraren.weather.adapter;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.view.AirQualityView;
import com.obraren.weather.R;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeBean;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AirQualityAdapterTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void showsTheAqiCardTheForecastAndTheNewsFeedWhichPausesWithThePage() {
        AppCompatActivity activity = screens.open(AppCompatActivity.class);
        RecyclerView list = new RecyclerView(activity);
        // A RecyclerView with no layout manager lays out no children, and then
        // findViewHolderForAdapterPosition finds nothing, so the manager and the content view are
        // set before any lookup.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        AirQualityAdapter adapter = new AirQualityAdapter("", activity.getSupportFragmentManager());
        list.setAdapter(adapter);

        RealTimeBean realTime = new RealTimeBean();
        realTime.aqi = 120;
        RealTimeBean.AqiListBean gas = new RealTimeBean.AqiListBean();
        gas.name = "PM2.5";
        gas.value = "85";
        realTime.aqiList = new ArrayList<>(Collections.singletonList(gas));
        adapter.setRealTimeData(realTime, "Beijing");
        Forecast15DayBean day = new Forecast15DayBean();
        day.date = "2026-12-16";
        day.aqi = new Forecast15DayBean.Aqi();
        day.aqi.max = 60;
        adapter.setForecastList(Collections.singletonList(day));
        // Idling the main looper runs the pending layout and binding, so the holders at positions
        // 0, 1 and 2 exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(0);
        assertEquals("Beijing", text(card, R.id.tv_city));
        assertEquals("85", text(card, R.id.tv_gas_value));
        assertEquals("PM2.5", text(card, R.id.tv_gas_name));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("2026-12-16", text(row, R.id.tv_date));
        // The row shows a level label worked out from aqi.max, so a max of 60 must give both this
        // label and the raw number on the next line.
        assertEquals("良", text(row, R.id.tv_aqi_level));
        assertEquals("60", text(row, R.id.tv_aqi));
        MurphyNewsHolder news = (MurphyNewsHolder) list.findViewHolderForAdapterPosition(2);
        // The fragment's view has newsContainer as its parent, which shows the holder attached the
        // fragment inside its own item view.
        assertSame(news.newsContainer, news.newsFragment.getView().getParent());

        // Pausing drops the fragment only as far as STARTED, so onResume can bring it straight
        // back to RESUMED.
        adapter.onPause();
        assertEquals(Lifecycle.State.STARTED, news.newsFragment.getLifecycle().getCurrentState());
        adapter.onResume();
        assertEquals(Lifecycle.State.RESUMED, news.newsFragment.getLifecycle().getCurrentState());
    }

    @Test
    public void theGaugeStopsAtItsHiddenArcColour() {
        AirQualityView gauge = new AirQualityView(screens.open(AppCompatActivity.class),
                Robolectric.buildAttributeSet().build());
        // Without a layout the view has zero size; laying it out at 200 by 200 gives onDraw a real
        // area to draw the gauge into.
        gauge.layout(0, 0, 200, 200);
        gauge.setAirAqi(120);
        // onDraw: Color.parseColor(decode("")) for the arc.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> gauge.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))));
    }

    /**
     * Returns the text of the TextView with this id in the holder's item view; a missing id gives
     * a NullPointerException, and a view of another type gives a ClassCastException.
     */
    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
