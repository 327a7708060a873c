/*
 * Checks GreatCityAirQualityHolder2 against a local MockWebServer. loadRealTimeData sends one
 * request, and the holder fills its AQI number, text colour, level text, background image and gas
 * list from the reply. The more row then opens AirQualityActivity. AppConfig.serverHost points at
 * the server before each test and is reset afterwards, so requests stay on this machine.
 */
package com.obraren.weather.holder;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.AirQualityActivity;
import com.obraren.weather.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AirQualityUtils;
import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class GreatCityAirQualityHolder2Test {

    @Rule
    public final Screens screens = new Screens();

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        AppConfig.serverHost = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        AppConfig.serverHost = "";
        server.shutdown();
    }

    @Test
    public void loadsTheCitysAqiIntoTheCardAndMoreOpensTheAirQualityPage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"aqi\":120,\"aqiList\":[{\"name\":\"PM2.5\",\"value\":\"85\"}]}"));
        AppCompatActivity activity = screens.open(AppCompatActivity.class);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        GreatCityAirQualityHolder2 holder = new GreatCityAirQualityHolder2(
                LayoutInflater.from(activity).inflate(R.layout.great_city_air_quality_holder2_layout, parent, false));
        parent.addView(holder.itemView);

        holder.loadRealTimeData("101010100");
        // The reply arrives off the main thread, so the loop keeps idling the main looper,
        // sleeping 10 ms between passes, until aqiText fills or 10 seconds pass.
        long end = System.currentTimeMillis() + 10_000;
        while (holder.aqiText.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // takeRequest returns the request the holder sent; its path shows the endpoint that
        // loadRealTimeData calls.
        assertEquals("/weather/realtime", server.takeRequest().getPath());
        assertEquals("120", holder.aqiText.getText().toString());
        // The expected colour comes from the same AirQualityUtils mapping; an AQI of 120 must also
        // give the level text and the ic_air_quality3 background checked below.
        assertEquals(AirQualityUtils.getAqiColor(120), holder.aqiText.getCurrentTextColor());
        assertEquals("轻度污染", holder.titleRightText.getText().toString());
        assertEquals(R.drawable.ic_air_quality3, shadowOf(holder.aqiBackground.getDrawable()).getCreatedFromResId());
        assertEquals(1, holder.gasAdapter.getItemCount());

        holder.moreLayout.performClick();
        assertEquals(AirQualityActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
