/*
 * Prefixes the path with AppConfig.serverHost as it stands, read on every call, so the host must
 * end with the separator.
 */
package unnamed;

/** Full URLs on the app's server, whose host AppLauncher writes into AppConfig. */
public final class ApiUrls {

    private ApiUrls() {
    }

    public static String build(String path) {
        return AppConfig.serverHost + path;
    }
}
