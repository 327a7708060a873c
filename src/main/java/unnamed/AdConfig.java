/*
 * A static-only holder whose private constructor blocks instances; defaultStatus always returns 1.
 */
package unnamed;

/** Settings of the app's ad and activity entries. */
public final class AdConfig {

    private AdConfig() {
    }

    /** The value saved once the little-game entry's status has been fetched from the server. */
    public static int defaultStatus() {
        return 1;
    }
}
