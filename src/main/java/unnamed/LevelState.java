/*
 * A static field shared process-wide, read and written directly without synchronization.
 */
package unnamed;

/** The level saved while a call is active, 0 when none is pending. */
public final class LevelState {
    public static int pendingLevel;

    private LevelState() {
    }
}
