/*
 * Holds one process-wide AppConfig behind a lazily created singleton and exposes its fields
 * through getters. Loading goes through AppConfigLoader via configure and update, while setConfig
 * stores the object that the getters read. Every getter dereferences config directly, so config
 * must be set before any getter is called, or a NullPointerException is thrown.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class AppConfigManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile AppConfigManager instance;
    public AppConfig config;

    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the monitor.
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public void setConfig(AppConfig config) {
        this.config = config;
    }

    public void configure(Context context, @NonNull String sdkToken) {
        AppConfigLoader.configure(context, sdkToken);
    }

    public void update() {
        AppConfigLoader.update();
    }

    public AppConfig getConfig() {
        return config;
    }

    public String getToken() {
        return config.token;
    }

    public String getAppId() {
        return config.appId;
    }

    public String getAppName() {
        return config.appName;
    }

    public String getChannel() {
        return config.channel;
    }

    public String getUserAgent() {
        return config.userAgent;
    }

    public String getPackageName() {
        return config.packageName;
    }

    public String getSdkToken() {
        return config.sdkToken;
    }

    public String getAdUrl() {
        return config.adUrl;
    }

    public String getServerUrl() {
        return config.serverUrl;
    }

    public String getRegion() {
        return config.region;
    }

    public String getDeviceModel() {
        return config.deviceModel;
    }

    public String getLanguage() {
        return config.language;
    }

    public String getOsVersion() {
        return config.osVersion;
    }

    public String getBrand() {
        return config.brand;
    }
}
