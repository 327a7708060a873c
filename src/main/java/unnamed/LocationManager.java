/*
 * One shared instance registers itself with the platform for network-provider updates, at least
 * INTERVAL_MILLIS and DISTANCE_METERS apart, delivered on the main looper. start returns silently
 * without coarse-location permission. stop removes that same instance, so start and stop must both
 * go through getInstance.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

/** Keeps the device's location updates running while residence notices are on. */
public final class LocationManager implements LocationListener {

    private static final LocationManager INSTANCE = new LocationManager();
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, half an hour; the L keeps the product a long.
     */
    private static final long INTERVAL_MILLIS = 30 * 60 * 1000L;
    private static final float DISTANCE_METERS = 1000f;

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        Context context = Utils.getApp();
        // Without the permission the platform request would throw a SecurityException, so start
        // returns before making it.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        platform().requestLocationUpdates(android.location.LocationManager.NETWORK_PROVIDER, INTERVAL_MILLIS, DISTANCE_METERS, this, Looper.getMainLooper());
    }

    public void stop() {
        platform().removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        // The platform keeps the fix as its last known location.
    }

    private static android.location.LocationManager platform() {
        return (android.location.LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
    }
}
