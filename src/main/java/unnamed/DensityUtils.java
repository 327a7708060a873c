/*
 * Scales dp values by the system display density.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/** Converts dp to pixels on this screen. */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static float dp(float value) {
        // At density 2.0, dp(16) returns 32 pixels; the result is a float.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }
}
