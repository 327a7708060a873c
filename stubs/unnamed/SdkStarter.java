// Stand-in for the keep-alive SDK's starter (an outside SDK that no registry serves). It keeps the
// configuration it is started with and starts nothing.
package unnamed;

import android.app.Application;

public final class SdkStarter {
    private static KeepAliveConfig config;

    private SdkStarter() {
    }

    public static void start(Application application, KeepAliveConfig keepAliveConfig) {
        config = keepAliveConfig;
    }

    public static KeepAliveConfig getConfig() {
        return config;
    }
}
