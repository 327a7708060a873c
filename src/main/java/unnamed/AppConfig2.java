/*
 * A singleton that reads the content app id from the content SDK's key config on each call instead
 * of storing it.
 */
package unnamed;

import com.xm.ark.content.ContentSdk;

/** The content feed's settings: the content app id that ContentSdkInitializer starts the content SDK with. */
public final class AppConfig2 {

    private static final AppConfig2 INSTANCE = new AppConfig2();

    private AppConfig2() {
    }

    public static AppConfig2 getInstance() {
        return INSTANCE;
    }

    public String getContentAppId() {
        return ContentSdk.getParams().getKeyConfig().getCsjAppId();
    }
}
