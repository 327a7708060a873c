/*
 * Two kinds of settings share this class: static strings that are shared by the whole process, and
 * per-instance request values that AppConfigLoader writes into a new object on each update.
 * ApiUrls reads serverHost on every call, so a host change applies to every later request.
 */
package unnamed;

/**
 * The app's own settings: the static fields are filled by AppLauncher at start, the instance fields
 * by AppConfigLoader for AppConfigManager.
 */
public class AppConfig {
    public static String appId = "";
    public static String appKey = "";
    public static String appSecret = "";
    public static String appName = "";
    public static String channelId = "";
    public static String productId = "";
    public static String serverHost = "";
    public static String testHost = "";
    public static String alternateHost = "";
    public static String defaultHost = "";

    public String token;
    public String channel;
    public String userAgent;
    public String packageName;
    public String sdkToken;
    public String adUrl;
    public String serverUrl;
    public String region;
    public String deviceModel;
    public String language;
    public String osVersion;
    public String brand;
}
