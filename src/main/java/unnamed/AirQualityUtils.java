/*
 * Maps an AQI to one of six levels, then each level to a label and a color, with both arrays
 * indexed by level.
 */
package unnamed;

import android.graphics.Color;

/** The air-quality index (AQI) levels: 0-50, 51-100, 101-150, 151-200, 201-300, above 300. */
public final class AirQualityUtils {

    private static final String[] LABELS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    private static final int[] COLORS = {
            Color.rgb(0, 200, 83), Color.rgb(240, 170, 0), Color.rgb(255, 126, 0),
            Color.rgb(255, 0, 0), Color.rgb(153, 0, 76), Color.rgb(126, 0, 35)};

    private AirQualityUtils() {
    }

    /** The level of an AQI, 0 (good) to 5 (hazardous). */
    static int getLevel(int aqi) {
        // Each bound is inclusive and checked from the bottom up: 120 fails 50 and 100 but passes
        // 150, so it is level 2, giving LABELS[2] and COLORS[2], rgb 255,126,0; negatives fall in
        // level 0 and anything above 300 in level 5.
        if (aqi <= 50) {
            return 0;
        } else if (aqi <= 100) {
            return 1;
        } else if (aqi <= 150) {
            return 2;
        } else if (aqi <= 200) {
            return 3;
        } else if (aqi <= 300) {
            return 4;
        }
        return 5;
    }

    public static String getAqiLabel(int aqi) {
        return LABELS[getLevel(aqi)];
    }

    public static int getAqiColor(int aqi) {
        return COLORS[getLevel(aqi)];
    }
}
