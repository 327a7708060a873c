/*
 * Stores and reads single strings, longs and booleans under string keys in the private preferences
 * file cache_store, reached each time through the app context that Utils.getApp() returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's key-value cache, kept in SharedPreferences. */
public final class CacheStore {

    private CacheStore() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // An absent key reads as the empty string; hasKey tells an absent key apart from a stored
        // value.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background, so the call returns at once while later reads
        // already see the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        // An absent key reads as 0.
        return prefs().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static boolean hasKey(String key) {
        return prefs().contains(key);
    }
}
