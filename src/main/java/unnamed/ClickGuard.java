package unnamed;

/** The app's mode switches. */
public final class ClickGuard {

    private ClickGuard() {
    }

    /** Whether the app runs restricted, without its module services; this build never does. */
    public static boolean isBlocked() {
        return false;
    }
}
