/*
 * Compares the country of the device's current configuration locale with the country of
 * Locale.CHINA, so only that one country code counts as domestic and the language is not checked.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/** Tells whether the app runs for the home market: a device set to mainland China. */
public final class ChannelChecker {

    private ChannelChecker() {
    }

    public static boolean isDomestic(Context context) {
        return Locale.CHINA.getCountry().equals(context.getResources().getConfiguration().locale.getCountry());
    }
}
