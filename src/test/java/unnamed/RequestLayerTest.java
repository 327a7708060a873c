/*
 * Sends requests through AdLoader and HttpClient to a MockWebServer on loopback.
 * AppConfig.serverHost points at that server for each test and is cleared afterwards. Each request
 * gets an anonymous IResponse that fills a Result, and await pumps the main looper until a
 * callback has set done. The tests then check the thread that delivered the reply and read back
 * what the server recorded to verify the method, the path and the form or query encoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.AdAlipayBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request layer against a local server: replies reach onSuccess as the caller's type, errors reach onFailure. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, and server.url then yields a base address that
        // includes that port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        AppConfig.serverHost = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        // serverHost is static and shared by every test; emptying it puts back the empty host the
        // app itself starts with, so no later test talks to a server that has been shut down.
        AppConfig.serverHost = "";
        server.shutdown();
    }

    /** Runs the main looper until the callback has come, as the app's main thread would. */
    static <T> Result<T> await(Result<T> result) throws InterruptedException {
        // Replies are delivered through the main looper, so the test thread must keep idling it; a
        // plain wait would never see the callback.
        Screens.runMainLooperUntil(() -> result.done);
        // runMainLooperUntil returns quietly when its 10 s run out, so this assertion is what
        // turns a missing callback into a failure.
        assertTrue("no callback", result.done);
        return result;
    }

    /**
     * Filled in by the callback: done stops await, value or code holds the outcome, and thread
     * records which thread delivered it.
     */
    static class Result<T> {
        boolean done;
        T value;
        String code;
        Thread thread;
    }

    @Test
    public void pageDataIsPostedAsAFormAndParsedIntoTheBean() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"realTimeWeather\":{\"aqi\":42,\"temperature\":21},"
                + "\"forecast15DayWeathers\":[{\"date\":\"2026-12-15\",\"aqi\":{\"max\":80}}]}"));
        Result<WeatherPageDataBean> result = new Result<>();
        AdLoader.getInstance().requestPageData("101010100", 1, new IResponse<WeatherPageDataBean>() {
            @Override
            public void onSuccess(WeatherPageDataBean bean) {
                result.value = bean;
                result.thread = Thread.currentThread();
                result.done = true;
            }

            @Override
            public void onFailure(String code, String message) {
                result.code = code;
                result.done = true;
            }
        });
        await(result);

        // temperature is the number 21 in the JSON, but the bean holds the string "21"; aqi.max is
        // read from an object nested inside the first list item.
        assertEquals(42, result.value.realTimeWeather.aqi);
        assertEquals("21", result.value.realTimeWeather.temperature);
        // The list field is expected to be a java.util.ArrayList, not some other List
        // implementation.
        assertTrue(result.value.forecast15DayWeathers instanceof ArrayList);
        assertEquals(80, result.value.forecast15DayWeathers.get(0).aqi.max);
        // Success is delivered on the main looper's thread, not on the network thread.
        assertSame(Looper.getMainLooper().getThread(), result.thread);
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/weather/page", request.getPath());
        // The POST body is a URL-encoded form with its fields in argument order: cityCode, then
        // type.
        assertEquals("cityCode=101010100&type=1", request.getBody().readUtf8());
    }

    @Test
    public void aListReplyIsParsedIntoTheListType() throws Exception {
        server.enqueue(new MockResponse().setBody("[{\"date\":\"2026-12-15\",\"skyconDesc\":\"sunny\"},{\"date\":\"2026-12-16\"}]"));
        Result<List<Forecast15DayBean>> result = new Result<>();
        // The two null arguments add no form fields, so the body carries only cityCode.
        AdLoader.getInstance().requestForecast("101010100", null, null, new IResponse<List<Forecast15DayBean>>() {
            @Override
            public void onSuccess(List<Forecast15DayBean> list) {
                result.value = list;
                result.done = true;
            }

            @Override
            public void onFailure(String code, String message) {
                result.done = true;
            }
        });
        await(result);

        assertEquals(2, result.value.size());
        assertEquals("sunny", result.value.get(0).skyconDesc);
        assertEquals("cityCode=101010100", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void getSendsItsParamsInTheQuery() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"activityStatus\":1}"));
        Result<AdAlipayBean> result = new Result<>();
        // For GET, addParam goes into the query string, so id=7 is appended to the path built from
        // "activity".
        HttpClient.get(ApiUrls.build("activity")).addParam("id", 7).enqueue(new IResponse<AdAlipayBean>() {
            @Override
            public void onSuccess(AdAlipayBean bean) {
                result.value = bean;
                result.done = true;
            }

            @Override
            public void onFailure(String code, String message) {
                result.done = true;
            }
        });
        await(result);

        // activityStatus is an Integer field, so the expected 1 is boxed to match.
        assertEquals(Integer.valueOf(1), result.value.activityStatus);
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/activity?id=7", request.getPath());
    }

    @Test
    public void anHttpErrorABadReplyAndAMissingHostReachOnFailure() throws Exception {
        // An HTTP 500 status reaches onFailure as the code "500".
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals("500", failureCode());

        // A 200 reply whose body is not JSON gives the layer's own ERROR_CODE rather than a status
        // code.
        server.enqueue(new MockResponse().setBody("<html>"));
        assertEquals(HttpClient.ERROR_CODE, failureCode());

        // The app's own case: AppLauncher leaves the host empty.
        AppConfig.serverHost = "";
        // An empty host also ends in onFailure with ERROR_CODE on the main thread, rather than in
        // a thrown exception.
        assertEquals(HttpClient.ERROR_CODE, failureCode());
    }

    /**
     * Sends the page request and returns the code given to onFailure. onSuccess sets done without
     * a code, so a wrong success makes the caller's assertEquals fail on null. Failure must also
     * arrive on the main looper's thread.
     */
    private String failureCode() throws Exception {
        Result<WeatherPageDataBean> result = new Result<>();
        AdLoader.getInstance().requestPageData("101010100", 1, new IResponse<WeatherPageDataBean>() {
            @Override
            public void onSuccess(WeatherPageDataBean bean) {
                result.done = true;
            }

            @Override
            public void onFailure(String code, String message) {
                result.code = code;
                result.thread = Thread.currentThread();
                result.done = true;
            }
        });
        await(result);
        assertSame(Looper.getMainLooper().getThread(), result.thread);
        return result.code;
    }
}
