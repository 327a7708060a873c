/*
 * getWarningKey and getWarningTitle read two-digit fields of the code through part, which turns
 * any unusable field into -1. A bad kind falls back to Weather, and a bad level is left out of the
 * title. The key then picks a background, which is grey for anything unrecognised.
 */
package unnamed;

import com.obraren.weather.R;

/**
 * Names and images of a weather warning from its code: the first two digits give the kind
 * (01 typhoon ... 14 road icing), the last two the level (01 blue, 02 yellow, 03 orange, 04 red).
 */
public final class WarningResources {

    private static final String[] KINDS = {"Typhoon", "Rainstorm", "Blizzard", "Cold wave", "Gale", "Sandstorm",
            "High temperature", "Drought", "Lightning", "Hail", "Frost", "Heavy fog", "Haze", "Road icing"};
    private static final String[] LEVELS = {"blue", "yellow", "orange", "red"};

    private WarningResources() {
    }

    /**
     * Reads the two digits at start and maps 1..count to an index 0..count-1; for example, 0202 at
     * start 2 gives 2, which is index 1, yellow.
     */
    private static int part(String code, int start, int count) {
        try {
            int value = Integer.parseInt(code.substring(start, start + 2));
            return value >= 1 && value <= count ? value - 1 : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The warning's level: blue, yellow, orange or red; empty when the code has none. */
    public static String getWarningKey(String code) {
        int level = code == null ? -1 : part(code, 2, LEVELS.length);
        return level < 0 ? "" : LEVELS[level];
    }

    /** The warning's title, e.g. "Rainstorm yellow warning". */
    public static String getWarningTitle(String code) {
        int kind = code == null ? -1 : part(code, 0, KINDS.length);
        String level = getWarningKey(code);
        // For example, 0504 gives "Gale red warning", and a kind of 99 with level 02 gives
        // "Weather yellow warning".
        return (kind < 0 ? "Weather" : KINDS[kind]) + (level.isEmpty() ? "" : " " + level) + " warning";
    }

    public static int getWarningBackground(String key) {
        // A switch on a String calls hashCode, so the key must not be null; getWarningKey never
        // returns null.
        switch (key) {
            case "blue":
                return R.drawable.warning_bg_blue;
            case "yellow":
                return R.drawable.warning_bg_yellow;
            case "orange":
                return R.drawable.warning_bg_orange;
            case "red":
                return R.drawable.warning_bg_red;
            default:
                return R.drawable.warning_bg_grey;
        }
    }

    /** The warning's icon; one icon serves every kind of warning. */
    public static int getWarningIcon(String title) {
        return R.drawable.ic_warning;
    }
}
