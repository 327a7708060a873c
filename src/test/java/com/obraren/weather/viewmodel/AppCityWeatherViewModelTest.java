/*
 * Drives AppCityWeatherViewModel end to end against a MockWebServer on loopback. setUp starts the
 * server, points AppConfig.serverHost at it and gets the view model through a ViewModelProvider
 * tied to an activity opened by the Screens rule. Each test queues canned responses and registers
 * forever-observers on the view model's LiveData or passes a callback. It then starts a load and
 * pumps the main looper until a result arrives. AppConfig.serverHost is static state that outlives
 * a test, so tearDown resets it and shuts the server down.
 */
package com.obraren.weather.viewmodel;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.obraren.weather.fortydays.net.bean.MoJiFortyDayWeatherReport;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConfig;

/** The view model as a screen gets it, loading from a local server through AdLoader, FortyDayWeatherApi and the request layer. */
@RunWith(RobolectricTestRunner.class)
public class AppCityWeatherViewModelTest {

    @Rule
    public final Screens screens = new Screens();

    /** One city a test: the cache keeps its entries between tests, and all of a city's caches share one key (the prefixes are hidden). */
    private static int nextCity = 101010100;

    /**
     * JUnit builds a fresh instance for each test method, so every test takes the next number and
     * no two tests load the same city; the first instance gets 101010100, the next 101010101.
     */
    private final String CITY = String.valueOf(nextCity++);
    private final MockWebServer server = new MockWebServer();
    private AppCityWeatherViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and server.url("/") on the next line then
        // reports the port it chose.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AppConfig.serverHost = server.url("/").toString();
        ComponentActivity screen = screens.open(ComponentActivity.class);
        viewModel = new ViewModelProvider(screen).get(AppCityWeatherViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        AppConfig.serverHost = "";
        server.shutdown();
    }

    @Test
    public void aLoadedWeatherPageReachesObserverAndCallbackAndRecordsItsTime() throws Exception {
        // The body fills only realTimeWeather's aqi and skycon, the two fields the assertions
        // read.
        server.enqueue(new MockResponse().setBody("{\"realTimeWeather\":{\"aqi\":35,\"skycon\":\"sunny\"}}"));
        List<WeatherPageDataBean> observed = new ArrayList<>();
        List<WeatherPageDataBean> called = new ArrayList<>();
        viewModel.getWeatherLiveData().observeForever(observed::add);
        long before = System.currentTimeMillis();

        // The callback returns Unit.INSTANCE because the parameter is a Kotlin function type
        // returning Unit, which Java sees as returning kotlin.Unit.
        viewModel.loadWeatherPage(CITY, false, bean -> {
            called.add(bean);
            return Unit.INSTANCE;
        }, 1);
        // Results reach observers through the main looper, so it is pumped until the observer has
        // a value; only then are both lists read.
        Screens.runMainLooperUntil(() -> !observed.isEmpty());

        assertEquals("sunny", observed.get(0).realTimeWeather.skycon);
        assertEquals(35, called.get(0).realTimeWeather.aqi);
        // The stored time must fall between the moment just before the load and now, which shows
        // it is stamped when this load's page is stored.
        long cachedAt = viewModel.getWeatherTimestamp(CITY);
        assertTrue(cachedAt >= before && cachedAt <= System.currentTimeMillis());
    }

    @Test
    public void aFailedWeatherPageIsTriedOnceMoreThenObserversGetNull() throws Exception {
        // Two 503 responses: the first try fails and so does the single retry, after which a null
        // page is expected rather than an exception.
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setResponseCode(503));
        List<WeatherPageDataBean> observed = new ArrayList<>();
        boolean[] called = new boolean[1];
        viewModel.getWeatherLiveData().observeForever(observed::add);

        viewModel.loadWeatherPage(CITY, false, bean -> {
            assertNull(bean);
            called[0] = true;
            return Unit.INSTANCE;
        }, 1);
        Screens.runMainLooperUntil(() -> !observed.isEmpty());

        // One attempt plus one retry; any further attempt would raise the count above 2.
        assertEquals(2, server.getRequestCount());
        assertNull(observed.get(0));
        assertTrue(called[0]);
    }

    @Test
    public void theFortyDayForecastComesThroughFortyDayWeatherApi() throws Exception {
        // An empty JSON object is enough for the forty-day path to deliver a non-null report.
        server.enqueue(new MockResponse().setBody("{}"));
        List<MoJiFortyDayWeatherReport> observed = new ArrayList<>();
        viewModel.getFortyDaysLiveData().observeForever(observed::add);

        viewModel.loadFortyDays(CITY, false, null);
        Screens.runMainLooperUntil(() -> !observed.isEmpty());

        assertNotNull(observed.get(0));
        // takeRequest returns the first recorded request, here the forty-day call, and it must be
        // a POST.
        assertEquals("POST", server.takeRequest().getMethod());
    }

    @Test
    public void theTrendArrivesAsAListOfNumbers() throws Exception {
        // A bare JSON array; the integer 23 comes back as 23.0 because the list holds Doubles.
        server.enqueue(new MockResponse().setBody("[21.5,23,19.25]"));
        List<List<Double>> called = new ArrayList<>();

        viewModel.loadTrend(CITY, false, trend -> {
            called.add(trend);
            return Unit.INSTANCE;
        });
        Screens.runMainLooperUntil(() -> !called.isEmpty());

        assertEquals(List.of(21.5, 23.0, 19.25), called.get(0));
        // The path is relative to the server root that setUp put into serverHost.
        assertEquals("/weather/trend", server.takeRequest().getPath());
    }
}
