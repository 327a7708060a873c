/*
 * Exercises WeatherWidgetProvider4x1 through each way an update can start: an update broadcast, a
 * delete broadcast, a sticky or plain EventBus WeatherEvent, and a direct updateWidget call. Each
 * update reads weather_json from the app_preferences file and sets the provider's static
 * temperature. It then goes on as main-looper work that ends in a HandlerException.
 * runUpdateToHiddenRoute absorbs that exception, so the RemoteViews already built can still be
 * inflated and read. The static fields and sticky events outlive a single test, which is why the
 * @Before and @After methods reset them.
 */
package com.obraren.weather.appwidgets;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.weather.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.WeatherEvent;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetProvider4x1Test {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void bindWidget() {
        context = RuntimeEnvironment.getApplication();
        // This is the preferences file the provider reads weather_json from and writes
        // widget_enabled to, so the tests can seed it and inspect it.
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // Binding widget id 1 to this provider makes AppWidgetManager report a widget for it, so
        // updates have a target.
        shadowOf(AppWidgetManager.getInstance(context))
                .bindAppWidgetId(1, new ComponentName(context, WeatherWidgetProvider4x1.class));
        // These statics live as long as the JVM does, so clearing them stops one test's views and
        // temperature from being seen by the next.
        WeatherWidgetProvider4x1.sRemoteViews = null;
        WeatherWidgetProvider4x1.sTemperature = null;
    }

    @After
    public void dropStickyEvents() {
        // A sticky WeatherEvent left behind would be delivered to any subscriber that registers in
        // a later test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The saved JSON's keys are hidden (""), so every field reads the one value saved under "". */
    private void saveWeather() {
        prefs.edit().putString("weather_json", "{\"\":\"60\"}").commit();
    }

    private String shownText(int id) {
        // Applies the last built RemoteViews into a throwaway parent, so the text read is what a
        // launcher would actually render.
        View view = WeatherWidgetProvider4x1.getRemoteViews().apply(context, new FrameLayout(context));
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The update stops where the tap-to-open intent builds its hidden (empty) route. */
    private void runUpdateToHiddenRoute() {
        // idleFor moves the clock forward 500 ms, so delayed main-looper work also runs; the
        // exception confirms that the rest of the update ran.
        assertThrows(HandlerException.class, () -> shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500)));
    }

    @Test
    public void updateBroadcastRecordsTheWidgetAndShowsSavedWeather() {
        saveWeather();
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        // The broadcast is delivered on the main looper, so the looper must idle before the flag
        // and the temperature can be checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(prefs.getBoolean("widget_enabled", false));
        assertEquals("60", WeatherWidgetProvider4x1.getTemp());

        runUpdateToHiddenRoute();
        assertEquals("60", shownText(R.id.tv_temp));
        assertEquals("60", shownText(R.id.tv_location));
        assertEquals("良", shownText(R.id.tv_air));
    }

    @Test
    public void deleteBroadcastClearsTheRecordAndStillUpdates() {
        prefs.edit().putBoolean("widget_enabled", true).commit();
        saveWeather();
        // Calling onReceive directly makes delivery synchronous, so the asserts need no idle
        // first.
        new WeatherWidgetProvider4x1().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
        // The flag was seeded true and is now false, yet getTemp shows the update still ran after
        // the delete.
        assertFalse(prefs.getBoolean("widget_enabled", true));
        assertEquals("60", WeatherWidgetProvider4x1.getTemp());
        runUpdateToHiddenRoute();
    }

    @Test
    public void stickyWeatherEventUpdatesTheWidget() {
        saveWeather();
        // The temperature is already set on the next line, so handling this event needs no looper
        // idle.
        EventBus.getDefault().postSticky(new WeatherEvent());
        assertEquals("60", WeatherWidgetProvider4x1.getTemp());
        runUpdateToHiddenRoute();
        assertEquals("60", shownText(R.id.tv_weather));
    }

    @Test
    public void aWeatherEventUpdatesTheWidgetOnceAfterSeveralBroadcasts() {
        saveWeather();
        // Two provider instances exist before one event is posted; the loop below counts how many
        // updates reach the throwing step, and the answer must be one.
        new WeatherWidgetProvider4x1();
        new WeatherWidgetProvider4x1();
        EventBus.getDefault().post(new WeatherEvent());
        int updates = 0;
        // Each HandlerException marks one update that ran; idling repeats until a pass ends
        // without one, so updates counts every one of them.
        while (true) {
            try {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
                break;
            } catch (HandlerException stoppedAtTheHiddenRoute) {
                updates++;
            }
        }
        assertEquals(1, updates);
    }

    @Test
    public void repeatedUpdatesDoNotGrowTheWidgetsViews() {
        saveWeather();
        WeatherWidgetProvider4x1.updateWidget(context);
        runUpdateToHiddenRoute();
        // The parcelled size covers everything the RemoteViews holds; equal sizes after a second
        // update show its views are rebuilt, not added to.
        int first = parcelledSize(WeatherWidgetProvider4x1.getRemoteViews());
        WeatherWidgetProvider4x1.updateWidget(context);
        runUpdateToHiddenRoute();
        assertEquals(first, parcelledSize(WeatherWidgetProvider4x1.getRemoteViews()));
    }

    /**
     * Serialises the views and returns the byte count, recycling the Parcel once it has been
     * measured.
     */
    private static int parcelledSize(RemoteViews views) {
        Parcel parcel = Parcel.obtain();
        views.writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void withoutSavedWeatherNothingIsShown() {
        // No weather was saved and the intent carries no widget ids; even after a full second of
        // idling, getTemp stays null.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(WeatherWidgetProvider4x1.getTemp());
    }
}
