/*
 * Builds each weather request with RequestFactory on a URL from ApiUrls, adds its parameters and
 * enqueues it, handing the result to the given IResponse. One lazily made instance serves all
 * callers. The methods differ only in path and parameters: page data, realtime, 15-day forecast,
 * trend and voice text.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.List;

/** The weather requests the screens make (page data, realtime, 15-day forecast, trend) on the app's server. */
public class AdLoader {

    private static volatile AdLoader instance;

    public static AdLoader getInstance() {
        // Double-checked locking: volatile makes a thread that sees instance non-null also see it
        // fully built, and the second check inside the lock stops two threads from each creating
        // one.
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    /** A city's whole weather page. */
    public void requestPageData(String cityCode, int type, IResponse<WeatherPageDataBean> response) {
        RequestFactory.create(ApiUrls.build("weather/page"))
                .addParam("cityCode", cityCode)
                .addParam("type", type)
                .enqueue(response);
    }

    /** Current conditions and air quality; longitude and latitude may be null. */
    public void requestRealTime(String cityCode, String longitude, String latitude, IResponse<RealTimeBean> response) {
        // Longitude and latitude are added as given, null included, so addParam decides what is
        // sent for a null value.
        RequestFactory.create(ApiUrls.build("weather/realtime"))
                .addParam("cityCode", cityCode)
                .addParam("lng", longitude)
                .addParam("lat", latitude)
                .enqueue(response);
    }

    /** The next 15 days. */
    public void requestForecast(String cityCode, String longitude, String latitude, IResponse<List<Forecast15DayBean>> response) {
        RequestFactory.create(ApiUrls.build("weather/forecast15"))
                .addParam("cityCode", cityCode)
                .addParam("lng", longitude)
                .addParam("lat", latitude)
                .enqueue(response);
    }

    /** The temperature trend, one value a day. */
    public void fetchWeatherTrend(String cityCode, IResponse<List<Double>> response) {
        RequestFactory.create(ApiUrls.build("weather/trend"))
                .addParam("cityCode", cityCode)
                .enqueue(response);
    }

    /** The spoken weather report of a city, as text; with no response the request is only made. */
    public void loadAd(String cityCode, String longitude, String latitude, IResponse<String> response) {
        RequestFactory.create(ApiUrls.build("weather/voice"))
                .addParam("cityCode", cityCode)
                .addParam("lng", longitude)
                .addParam("lat", latitude)
                .enqueue(response != null ? response : new IResponse<String>() {
                    @Override
                    public void onSuccess(String text) {
                    }

                    @Override
                    public void onFailure(String code, String message) {
                    }
                });
    }
}
