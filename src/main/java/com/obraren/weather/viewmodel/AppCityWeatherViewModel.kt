/*
 * Loads three kinds of per-city data, a weather page, a forty-day report and a trend list of
 * doubles, each through the same read-through cache. Each cache entry is a JSON string plus a save
 * time in milliseconds, both stored in CacheStore under a key prefix joined with the city code. A
 * loader serves the cached entry when the device is offline, or when the entry is younger than its
 * freshness window and no refresh is forced; otherwise it calls the remote service through an
 * IResponse callback. Non-null results are written back with a new timestamp before being handed
 * on, to the callback and, for the page and forty-day data, to a LiveData.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.tools.bus.NullProtectedUnPeekLiveData
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.fortydays.net.bean.MoJiFortyDayWeatherReport
import com.obraren.weather.model.bean.WeatherPageDataBean
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AdLoader
import unnamed.AnalyticsTracker
import unnamed.AppConfig
import unnamed.CacheStore
import unnamed.ChannelChecker
import unnamed.ConsentChecker
import unnamed.FortyDayWeatherApi
import unnamed.StringDecoder

class AppCityWeatherViewModel : ViewModel() {

    companion object {
        /**
         * Each key prefix in this companion is joined with a city code, so every city gets its own
         * timestamp and data entries.
         */
        private val weatherTimeKey = StringDecoder.decode("")
        private val keyFallbackTag = StringDecoder.decode("")
        /**
         * 天气页数据缓存
         */
        private  val weatherCacheKey = StringDecoder.decode("")

        /**
         * 40天数据缓存时间
         */

        private val fortyDaysTimeKey = StringDecoder.decode("")

        /**
         * 40天数据缓存
         */
        private val fortyDaysCacheKey = StringDecoder.decode("")



        // 缓存有效时长（毫秒）
        private var shortCacheMillis = if (ConsentChecker.isGranted()) 1000 * 5 else 60000*3
        /**
         * shortCacheMillis, used by the weather page and trend loaders, is 5 s when consent is
         * granted and 3 min otherwise. longCacheMillis, used for forty-day data, is 30 min without
         * consent and 5 s with it. Both are computed once when the companion is initialised.
         */
        private var longCacheMillis = if (!ConsentChecker.isGranted()) 60000*30 else 1000*5
        /**
         * 趋势数据缓存时间
         */
        private val trendTimeKey = StringDecoder.decode("")
        /**
         * 趋势数据缓存
         */
        private val trendCacheKey = StringDecoder.decode("")
    }


    /**
     * loadWeatherPage posts to this the cached page, the fresh result, or null after the last
     * failed attempt.
     */
    private val weatherMutable = NullProtectedUnPeekLiveData<WeatherPageDataBean>(true)

    /**
     * A one-time analytics report in loadWeatherPage is sent only while fallbackShown is false and
     * retryCount equals 0, and sending it sets fallbackShown. retryCount starts at -1 and is not
     * changed in this class, so nothing is reported until a caller sets it to 0.
     */
    var fallbackShown = false
    var retryCount = -1

    val weatherLiveData: LiveData<WeatherPageDataBean> = weatherMutable
    private val dateFormat =
        SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    private val fortyDaysMutable = NullProtectedUnPeekLiveData<MoJiFortyDayWeatherReport>(true)

    val fortyDaysLiveData: LiveData<MoJiFortyDayWeatherReport> = fortyDaysMutable


    /**
     * 读取天气页数据，缓存有效时直接使用，否则请求接口，失败时按剩余次数重试
     */
    fun loadWeatherPage(
        cityCode: String,
        useCacheIfAvailable: Boolean = false,
        onWeatherLoaded: ((WeatherPageDataBean?) -> Unit)? = null,
        attempt: Int = 1
    ) {
        // A missing entry (empty stored string) yields null and falls straight through to the
        // network request.
        val cachedWeather = readWeatherCache(cityCode)
        if (cachedWeather != null) {
            val cacheTimestamp = getWeatherTimestamp(cityCode)
            var cacheDuration = System.currentTimeMillis() - cacheTimestamp

            // A negative age means the stored time lies in the future, for example after the
            // device clock moved back. The age becomes the current epoch time, which exceeds
            // either window, so the entry counts as stale while online, and the stored time is
            // reset to now.
            if (cacheDuration < 0) {
                cacheDuration = System.currentTimeMillis()
                touchWeatherTime(cityCode)
            }

            // && binds tighter than ||, so offline always serves the cache. Online, the cache is
            // served only when it is younger than shortCacheMillis and useCacheIfAvailable is
            // false; a true flag bypasses the cache while connected. Example with consent granted:
            // saved 3,000 ms ago, online, flag false gives 3,000 < 5,000, so the cache is used.
            val shouldUseCache = !NetworkUtils.isConnected() || cacheDuration < shortCacheMillis && !useCacheIfAvailable
            if (shouldUseCache) {
                val debugMessage = StringDecoder.decode("") +
                        cityCode +
                StringDecoder.decode("") +
                dateFormat.format(cacheTimestamp)
                // The callback runs before the LiveData post, and return skips the network
                // request.
                onWeatherLoaded?.invoke(cachedWeather)
                weatherMutable.postValue(cachedWeather)
                return
            }
        }

        val debugMessage1 = StringDecoder.decode("") +
                cityCode +
                StringDecoder.decode("")

        // Every outcome ends by invoking onWeatherLoaded and posting to weatherMutable, except a
        // failure with attempts left, which hands off to a recursive call.
        AdLoader.getInstance().requestPageData(cityCode, 1, object : IResponse<WeatherPageDataBean> {
            override fun onFailure(code: String, msg: String) {
                // 还有剩余次数则重试
                if (attempt > 0) {
                    StringDecoder.decode("")
                    val debugMessage = StringDecoder.decode("") +
                            attempt
                        // The retry rereads the cache first, so it can end with cached data if the
                        // device went offline meanwhile. With the default attempt of 1 there are
                        // at most two requests: the first failure retries with 0, and the second
                        // reaches the else branch.
                        loadWeatherPage(cityCode, useCacheIfAvailable, onWeatherLoaded, attempt - 1)
                } else {
                    // Reports the final failure once, with the failure code as the last field, and
                    // sets fallbackShown so later outcomes skip reporting.
                    if (!fallbackShown && retryCount == 0) {
                        val isDomestic = ChannelChecker.isDomestic(Utils.getApp())
                        AnalyticsTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            AppConfig.channelId,
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(if (isDomestic) "" else ""),
                            StringDecoder.decode(""),
                            code
                        )
                        fallbackShown = true
                    }

                    // Null reaches both the callback and the LiveData so observers learn the load
                    // ended without data; the existing cache entry is left as it was.
                    onWeatherLoaded?.invoke(null)
                    weatherMutable.postValue(null)
                }
            }

            override fun onSuccess(data: WeatherPageDataBean?) {
                // 首次请求的结果只上报一次
                if (!fallbackShown && retryCount == 0) {
                    // A null body is reported with different fields from a non-null one; either
                    // way fallbackShown is set, so only the first outcome is reported.
                    if (data != null) {
                        val isDomestic = ChannelChecker.isDomestic(Utils.getApp())
                        AnalyticsTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            AppConfig.channelId,
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            if (isDomestic) StringDecoder.decode("") else StringDecoder.decode("")
                        )
                    } else {
                        val isDomestic = ChannelChecker.isDomestic(Utils.getApp())
                        AnalyticsTracker.track(
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            AppConfig.channelId,
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            if (isDomestic) StringDecoder.decode("") else StringDecoder.decode(""),
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                    fallbackShown = true
                }


                // Only non-null data is cached and stamped; a null success still reaches the
                // callback and LiveData as null.
                data?.let { cacheWeatherPage(cityCode, it) }
                onWeatherLoaded?.invoke(data)
                weatherMutable.postValue(data)
            }
        })
    }

    /**
     * 写入缓存并刷新时间
     */
    fun cacheWeatherPage(cityCode: String, weather: WeatherPageDataBean) {
        // Data is written before the timestamp, and the new time restarts the shortCacheMillis
        // window checked by loadWeatherPage.
        writeWeatherCache(cityCode, weather)
        touchWeatherTime(cityCode)
    }

    /**
     * 获取缓存内容
     */
    fun readWeatherCache(cityCode: String): WeatherPageDataBean? {
        // An empty stored string means nothing is cached; otherwise fastjson parses it into the
        // bean, and any exception from parsing propagates to the caller.
        val rawJson = CacheStore.getString(weatherCacheKey + cityCode)
        return if (rawJson.isNotEmpty()) {
            JSON.parseObject(rawJson, WeatherPageDataBean::class.java)
        } else {
            null
        }
    }

    /**
     * 获取城市缓存时间
     */
    fun getWeatherTimestamp(cityCode: String): Long {
        // The loaders read this only after finding cached data, so a city that was never saved
        // does not reach this path from them.
        return CacheStore.getLong(weatherTimeKey + cityCode)
    }

    /**
     * 刷新时间
     */
    private fun touchWeatherTime(cityCode: String) {
        val currentTime = System.currentTimeMillis()
        CacheStore.putLong(weatherTimeKey + cityCode, currentTime)
    }

    // 写天气页缓存
    private fun writeWeatherCache(cityCode: String, weather: WeatherPageDataBean) {
        // Serialised with fastjson so that readWeatherCache can parse it back with the same class.
        CacheStore.putString(weatherCacheKey + cityCode, JSON.toJSONString(weather))
    }

    // 写40天缓存
    private fun writeFortyDaysCache(cityCode: String, fortyDays: MoJiFortyDayWeatherReport) {

        CacheStore.putString(
            fortyDaysCacheKey + cityCode,
            JSON.toJSONString(fortyDays)
        )
    }

    private fun touchFortyDaysTime(cityCode: String) {
        CacheStore.putLong(fortyDaysTimeKey + cityCode, System.currentTimeMillis())
    }



    // 40天数据写缓存并刷新时间
    fun cacheFortyDays(cityCode: String, fortyDays: MoJiFortyDayWeatherReport) {
        // Uses the same write-then-stamp order as cacheWeatherPage; the stamp starts the
        // longCacheMillis window checked by loadFortyDays.
        writeFortyDaysCache(cityCode, fortyDays)
        touchFortyDaysTime(cityCode)
    }

    // 获取缓存时间
    private fun readReportTimestamp(cityCode: String): Long {
        return CacheStore.getLong(fortyDaysTimeKey + cityCode)
    }

    // 获取缓存
    private fun readFortyDaysCache(cityCode: String): MoJiFortyDayWeatherReport? {
        val cachedJson = CacheStore.getString(fortyDaysCacheKey + cityCode)
        return if (cachedJson.isNotEmpty()) {
            JSON.parseObject(cachedJson, MoJiFortyDayWeatherReport::class.java)
        } else {
            null
        }
    }

    // 读取40天数据，缓存有效时直接使用
    fun loadFortyDays(
        cityCode: String,
        forceRefresh: Boolean = false,
        onLoaded: ((MoJiFortyDayWeatherReport?) -> Unit)? = null
    ) {
        // Makes the same cache decision as loadWeatherPage, but against longCacheMillis and with
        // no retry or analytics. Example without consent: saved 10 min ago, online, forceRefresh
        // false gives 600,000 < 1,800,000, so the cache is served.
        val cachedData = readFortyDaysCache(cityCode)
        if (cachedData != null) {
            val lastSavedTime = readReportTimestamp(cityCode)
            var timeSinceCache = System.currentTimeMillis() - lastSavedTime

            // A future timestamp is handled as in loadWeatherPage: stale while online, and its
            // time is reset to now.
            if (timeSinceCache < 0) {
                timeSinceCache = System.currentTimeMillis()
                touchFortyDaysTime(cityCode)
            }

            val isOfflineOrFresh = !NetworkUtils.isConnected() ||
                    (timeSinceCache < longCacheMillis && !forceRefresh)
            if (isOfflineOrFresh) {
                val logInfo = StringDecoder.decode("") +
                        cityCode +
                        StringDecoder.decode("") +
                        dateFormat.format(lastSavedTime)
                onLoaded?.invoke(cachedData)
                fortyDaysMutable.postValue(cachedData)
                return
            }
        }

        // 缓存无效或强制刷新，开始网络请求
        val logInfo = StringDecoder.decode("") +
                cityCode +
                StringDecoder.decode("")

        FortyDayWeatherApi.getInstance().fetchMoJiFortyDayWeather(cityCode, object : IResponse<MoJiFortyDayWeatherReport> {
            // A failure delivers null once, with no retry; code and msg may be null here and are
            // not read.
            override fun onFailure(code: String?, msg: String?) {
                onLoaded?.invoke(null)
                fortyDaysMutable.postValue(null)
            }

            override fun onSuccess(data: MoJiFortyDayWeatherReport?) {
                // Only non-null reports are cached; null still reaches the callback and LiveData.
                data?.let { cacheFortyDays(cityCode, it) }
                onLoaded?.invoke(data)
                fortyDaysMutable.postValue(data)
            }
        })
    }

    // 趋势数据缓存时间
    fun getTrendTimestamp(cityCode: String): Long {
        return CacheStore.getLong(trendTimeKey + cityCode)
    }

    // 写趋势数据时间
    fun touchTrendTime(cityCode: String) {
        // This is public, so a caller can restart the trend freshness window without writing new
        // data.
        CacheStore.putLong(trendTimeKey + cityCode, System.currentTimeMillis())
    }

    // 趋势数据获取缓存数据
    private fun readTrendCache(cityCode: String): List<Double>? {
        val rawData = CacheStore.getString(trendCacheKey + cityCode)
        return if (rawData.isNotEmpty()) {
            // Parsed as a list of Double; an empty stored string means no entry.
            JSON.parseArray(rawData, Double::class.java)
        } else {
            null
        }
    }
    // 写趋势缓存
    private fun writeTrendCache(cityCode: String, data: List<Double>) {
        CacheStore.putString(trendCacheKey + cityCode, JSON.toJSONString(data))
    }
    // 趋势业务综合处理写
    private fun cacheTrendList(cityCode: String, data: List<Double>) {
        writeTrendCache(cityCode, data)
        touchTrendTime(cityCode)
    }
    // 趋势业务综合处理读
    fun loadTrend(
        cityCode: String,
        forceRefresh: Boolean,
        callback: ((List<Double>?) -> Unit)?
    ) {
        // Trend data uses shortCacheMillis like the weather page, but results go only to the
        // callback, with no LiveData, retry or analytics.
        val cached = readTrendCache(cityCode)
        if (cached != null) {
            val lastFetch = getTrendTimestamp(cityCode)
            var delta = System.currentTimeMillis() - lastFetch

            if (delta < 0) {
                delta = System.currentTimeMillis()
                touchTrendTime(cityCode)
            }

            val shouldUseCache = !NetworkUtils.isConnected() ||
                    (delta < shortCacheMillis && !forceRefresh)

            if (shouldUseCache) {
                callback?.invoke(cached)
                return
            }
        }

        AdLoader.getInstance().fetchWeatherTrend(cityCode, object : IResponse<List<Double>> {
            override fun onFailure(code: String, msg: String) {
                // A failure gives the callback null and keeps any existing cached trend.
                callback?.invoke(null)
            }

            override fun onSuccess(result: List<Double>?) {
                result?.let { cacheTrendList(cityCode, it) }
                callback?.invoke(result)
            }
        })
    }

}
