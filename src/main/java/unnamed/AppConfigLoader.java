/*
 * Keeps the application context and SDK token from configure; update then builds a new AppConfig
 * from them, from AppConfig's static channel and host, from the default locale and from the
 * device's build info, and sets it on AppConfigManager.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/** Fills an AppConfig from the app's settings and the device, and hands it to AppConfigManager. */
public final class AppConfigLoader {
    private static Context appContext;
    private static String sdkToken;

    private AppConfigLoader() {
    }

    public static void configure(Context context, String token) {
        appContext = context.getApplicationContext();
        sdkToken = token;
        update();
    }

    /** Reads the values again, e.g. after the device's language changed. */
    public static void update() {
        // appContext is set only by configure, so update needs configure to have run; channelId
        // and serverHost are read at this moment, so they must already be filled.
        AppConfig config = new AppConfig();
        config.sdkToken = sdkToken;
        config.packageName = appContext.getPackageName();
        config.channel = AppConfig.channelId;
        config.serverUrl = AppConfig.serverHost;
        config.userAgent = System.getProperty("http.agent");
        Locale locale = Locale.getDefault();
        config.language = locale.getLanguage();
        config.region = locale.getCountry();
        config.deviceModel = Build.MODEL;
        config.brand = Build.BRAND;
        config.osVersion = Build.VERSION.RELEASE;
        AppConfigManager.getInstance().setConfig(config);
    }
}
