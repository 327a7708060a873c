/*
 * Returns two empty strings without coarse-location permission or when no enabled provider has a
 * cached fix. Otherwise the first enabled provider with a last known location supplies it,
 * longitude first. Nothing new is requested, so the result is only as fresh as the platform's
 * cache.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.blankj.utilcode.util.Utils;

/** The device's last known position as {longitude, latitude}; empty strings when there is none. */
public final class LocationUtils {

    private LocationUtils() {
    }

    public static String[] getLocation() {
        Context context = Utils.getApp();
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // getProviders(true) lists only the enabled providers, in the platform's order.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new String[]{String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())};
                }
            }
        }
        return new String[]{"", ""};
    }
}
