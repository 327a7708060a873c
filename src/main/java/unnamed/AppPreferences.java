/*
 * Reads and writes the app's settings in one private SharedPreferences file, app_preferences,
 * looking it up through the given context on each call. Strings and flags are stored as they are;
 * the located place and the push switches are stored as fastjson text and parsed back on read.
 * Writes use apply, so they reach memory at once and disk later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.obraren.location.bean.LocationModel;

/** The app's saved settings: the current city, the located place, switches and flags. */
public final class AppPreferences {

    private static final String KEY_CITY_CODE = "city_code";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_CITY_TITLE = "city_title_";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_SELECTED_CITY = "selected_city";
    private static final String KEY_AD_SHOWN = "ad_shown";
    private static final String KEY_PUSH_SWITCH = "push_switch";
    private static final String KEY_WIDGET_ENABLED = "widget_enabled";
    private static final String KEY_WEATHER_JSON = "weather_json";

    private AppPreferences() {
    }

    private static SharedPreferences prefs(Context context) {
        // getSharedPreferences returns the same cached instance for a given name, so calling it on
        // every access is cheap.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static void saveCityCode(Context context, String cityCode) {
        prefs(context).edit().putString(KEY_CITY_CODE, cityCode).apply();
    }

    public static String getCityId(Context context) {
        // Reads the key that saveCityCode writes; an unset code comes back as an empty string.
        return prefs(context).getString(KEY_CITY_CODE, "");
    }

    public static void saveCityName(Context context, String cityName) {
        prefs(context).edit().putString(KEY_CITY_NAME, cityName).apply();
    }

    public static String getCityName(Context context) {
        return prefs(context).getString(KEY_CITY_NAME, "");
    }

    /** The weather text shown beside a city's name in a title. */
    public static String getCityTitle(Context context, String cityName) {
        // Each city has its own key, made of the prefix plus the name, so a city named X is read
        // from city_title_X.
        return prefs(context).getString(KEY_CITY_TITLE + cityName, "");
    }

    public static void saveLocation(Context context, LocationModel location) {
        // A null location stores null, which SharedPreferences treats as removing the key, so
        // getLocation then returns null.
        prefs(context).edit().putString(KEY_LOCATION, location == null ? null : JSON.toJSONString(location)).apply();
    }

    public static LocationModel getLocation(Context context) {
        String json = prefs(context).getString(KEY_LOCATION, null);
        return json == null ? null : JSON.parseObject(json, LocationModel.class);
    }

    public static void saveSelectedCity(Context context, String cityCode) {
        prefs(context).edit().putString(KEY_SELECTED_CITY, cityCode).apply();
    }

    public static boolean hasAdShown(Context context) {
        return prefs(context).getBoolean(KEY_AD_SHOWN, false);
    }

    public static PushSwitchBean getPushSwitch(Context context) {
        String json = prefs(context).getString(KEY_PUSH_SWITCH, null);
        // When nothing has been saved, a new PushSwitchBean with its own defaults is returned.
        return json == null ? new PushSwitchBean() : JSON.parseObject(json, PushSwitchBean.class);
    }

    public static void savePushSwitch(Context context, PushSwitchBean pushSwitch) {
        prefs(context).edit().putString(KEY_PUSH_SWITCH, JSON.toJSONString(pushSwitch)).apply();
    }

    public static void setWidgetEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY_WIDGET_ENABLED, enabled).apply();
    }

    public static String getWeatherJson(Context context) {
        return prefs(context).getString(KEY_WEATHER_JSON, null);
    }

    public static int getInt(String key, int defaultValue) {
        // Uses the application from blankj's Utils instead of a passed context; the file is the
        // same one.
        return prefs(Utils.getApp()).getInt(key, defaultValue);
    }

    public static void putInt(String key, Integer value) {
        // A null value removes the key, so a later getInt returns the caller's default.
        SharedPreferences.Editor editor = prefs(Utils.getApp()).edit();
        (value == null ? editor.remove(key) : editor.putInt(key, value)).apply();
    }
}
