/*
 * Asks LocationManagerCompat whether location is switched on at system level, which says nothing
 * about this app's permission.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

/** Whether the device's location service is switched on. */
public final class ServiceChecker {

    private ServiceChecker() {
    }

    public static boolean isServiceEnabled(Context context) {
        return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
