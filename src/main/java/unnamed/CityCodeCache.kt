/*
 * Saves and resolves the current city's name and code. Writes go to CacheStore under two keys, and
 * saveCity also mirrors both values into AppPreferences. Reads use shared static state in
 * GreatWeatherFragment, the selected index and the city list, and pick the first available source
 * in order: the cached location when index 0 is selected, then the list entry at that index, then
 * the stored value. getCityName and getCityCode only delegate to the two resolve methods.
 */
package unnamed

import android.os.Build
import com.blankj.utilcode.util.Utils
import com.obraren.greatweather.page.fragment.GreatWeatherFragment

/** 保存城市code **/
object CityCodeCache {

    /** 城市名称 **/
    @JvmField
    val KEY_CITY_NAME: String = StringDecoder.decode("")

    /** 城市code **/
    @JvmField
    val KEY_CITY_CODE: String = StringDecoder.decode("")

    // 保存城市名称
    fun saveCityName(value: String) {
        CacheStore.putString(KEY_CITY_NAME, value)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun saveCityCode(value: String) {
        CacheStore.putString(KEY_CITY_CODE, value)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun getCityCode(): String {
        val cityCode = resolveCityCode()
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return cityCode
    }

    /**
     * Writes the pair to both CacheStore and AppPreferences, so after a call both stores hold the
     * same name and code.
     */
    fun saveCity(cityName: String, cityCode: String) {
        saveCityName(cityName)
        saveCityCode(cityCode)
        AppPreferences.saveCityCode(Utils.getApp(), cityCode)
        AppPreferences.saveCityName(Utils.getApp(), cityName)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    // 优先级：定位城市名（选中第一个城市时） 城市列表 保存的城市名
    fun resolveCityName(): String {
        // Index 0 stands for the located city, so a cached location outranks the list there. For
        // example, index 0 with a cached location returns district and poiName joined by a space,
        // even when the list has entries.
        val selectedIndex = GreatWeatherFragment.currentCityIndex//选中的城市
        val cities = GreatWeatherFragment.cityList
        if (selectedIndex == 0) {
            val locationModel = LocationCache.getLocation()
            locationModel?.run {
                val cityName = "$district $poiName"
                if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                return cityName
            }
        }
        // Guards against a null list and an index past its end; in either case the stored name is
        // used.
        if (cities != null && selectedIndex < cities.size) {
            return cities[selectedIndex].namecn
        }
        // Reached when index 0 has no cached location and the list cannot supply a name; returns
        // the last value given to saveCityName.
        val savedName: String = CacheStore.getString(KEY_CITY_NAME)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return savedName
    }

    fun getCityName(): String {
        return resolveCityName()
    }

    // 优先级：定位城市code（选中第一个城市时） 城市列表 保存的城市code
    fun resolveCityCode(): String {
        val selectedIndex = GreatWeatherFragment.currentCityIndex
        val cities = GreatWeatherFragment.cityList
        if (selectedIndex == 0) {
            val locationModel = LocationCache.getLocation()
            // At index 0 a cached location returns its adCode instead of the list entry's
            // citycode.
            locationModel?.run {
                return adCode
            }
        }
        if (cities != null && selectedIndex < cities.size) {
            val cityCode: String = cities[selectedIndex].citycode
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return cityCode
        }
        // Final fallback: the last code written by saveCityCode or saveCity.
        val savedCode: String = CacheStore.getString(KEY_CITY_CODE)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return savedCode
    }
}
