/*
 * Holds fixed analytics page names and a status-bar setting, plus two plain static flags that
 * start false in every new process and are not saved anywhere.
 */
package unnamed;

/** App-wide page names and run-time flags. */
public final class AppConstants {

    /** The air-quality page's name in analytics events. */
    public static final String PAGE_AIR_QUALITY = "air_quality";
    /** The page that opens the air-quality screen, in analytics events. */
    public static final String PAGE_SOURCE = "weather_home";
    /** Whether the home's status bar uses dark icons. */
    public static final boolean STATUS_BAR_LIGHT = false;
    /** Set once the home page has shown. */
    public static boolean isPageReady;
    /** Set once the voice broadcast has started in this process. */
    public static boolean speakStarted;

    private AppConstants() {
    }
}
