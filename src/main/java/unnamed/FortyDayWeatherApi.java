/*
 * Sends forty-day weather requests through a lazily created singleton. Each of the three fetch
 * methods reads the device location from LocationUtils and builds a request on an ApiUrls
 * endpoint. Each request carries the product id, the city code and the two location values as
 * parameters, and is enqueued with the caller's IResponse, which receives the typed result. The
 * methods follow the same steps and differ in the response type they declare.
 */
package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherDesc;
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport;
import com.obraren.weather.fortydays.net.bean.MoJiFortyDayWeatherReport;

/**
 * 四十天天气的接口类
 *
 */
public class FortyDayWeatherApi {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile FortyDayWeatherApi instance;

    public static FortyDayWeatherApi getInstance() {
        if (instance == null) {
            synchronized (FortyDayWeatherApi.class) {
                if (instance == null) {
                    instance = new FortyDayWeatherApi();
                }
            }
        }
        return instance;
    }

    /**
     * 获取四十天天气
     */
    public void fetchFortyDayWeather(String cityCode, IResponse<FortyDayWeatherReport> iResponse) {
        // location is indexed at 0 and 1 below, so getLocation must return at least two elements,
        // or an ArrayIndexOutOfBoundsException is thrown before any request is built.
        String[] location = LocationUtils.getLocation();
        RequestBuilder request = RequestFactory.create(ApiUrls.build(StringDecoder.decode("")));
        request.addParam(StringDecoder.decode(""), AppConfig.productId);
        request.addParam(StringDecoder.decode(""), cityCode);
        request.addParam(StringDecoder.decode(""), location[0]);
        request.addParam(StringDecoder.decode(""), location[1]);
        // The method returns nothing; the outcome reaches the caller only through iResponse.
        request.enqueue(iResponse);
    }

    /**
     * 获取四十天天气 -  MoJi 数据
     */
    public void fetchMoJiFortyDayWeather(String cityCode, IResponse<MoJiFortyDayWeatherReport> iResponse) {
        String[] location = LocationUtils.getLocation();
        // Same steps as fetchFortyDayWeather, but the caller's response is typed as
        // MoJiFortyDayWeatherReport.
        RequestBuilder request = RequestFactory.create(ApiUrls.build(StringDecoder.decode("")));
        request.addParam(StringDecoder.decode(""), AppConfig.productId);
        request.addParam(StringDecoder.decode(""), cityCode);
        request.addParam(StringDecoder.decode(""), location[0]);
        request.addParam(StringDecoder.decode(""), location[1]);
        request.enqueue(iResponse);
    }

    /**
     * 获取四十天天气描述
     */
    public void fetchFortyDayDesc(String cityCode, IResponse<FortyDayWeatherDesc> iResponse) {
        String[] location = LocationUtils.getLocation();
        // Same steps again, with the response typed as FortyDayWeatherDesc.
        RequestBuilder request = RequestFactory.create(ApiUrls.build(StringDecoder.decode("")));
        request.addParam(StringDecoder.decode(""), AppConfig.productId);
        request.addParam(StringDecoder.decode(""), cityCode);
        request.addParam(StringDecoder.decode(""), location[0]);
        request.addParam(StringDecoder.decode(""), location[1]);
        request.enqueue(iResponse);
    }
}
