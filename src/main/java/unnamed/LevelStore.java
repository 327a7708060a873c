/*
 * Reads and writes one int level in the private preferences file level_store.
 */
package unnamed;

import android.content.Context;

/** The saved level, kept in the app's preferences. */
public final class LevelStore {
    private static final String PREFS = "level_store";
    private static final String KEY_LEVEL = "level";

    private LevelStore() {
    }

    public static int getLevel(Context context) {
        // An unset level reads as 0.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_LEVEL, 0);
    }

    public static void setLevel(Context context, int level) {
        // apply() writes in the background, while later reads see the value at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_LEVEL, level).apply();
    }
}
