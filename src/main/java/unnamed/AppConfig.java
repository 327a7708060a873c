package unnamed;

/** The app's own settings, filled by AppLauncher at start. */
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
}
