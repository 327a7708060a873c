/*
 * Each requestLocation ends in at most one listener call. onError comes before any request is
 * made, onFailed when geocoding fails, finds nothing or no code matches, and onSuccess otherwise.
 * If no fix ever arrives, nothing is called. One instance is cached and shared while callers pass
 * the same application context.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.text.TextUtils;

import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds where the device is: one fix from the platform's LocationManager, turned into a place by
 * the Geocoder, with the place's administrative code taken from the city database.
 */
public final class LocationService {

    private static LocationService instance;

    private final Context context;
    final Geocoder geocoder;

    private LocationService(Context context) {
        this.context = context.getApplicationContext();
        // Locale.CHINA sets the language of the Address names, which findCode compares exactly
        // against getName__cn.
        geocoder = new Geocoder(this.context, Locale.CHINA);
    }

    public static synchronized LocationService getInstance(Context context) {
        // A caller with a different application context replaces the cached instance, and with it
        // the Geocoder.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new LocationService(context);
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void requestLocation(LocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Network is preferred over GPS; with neither enabled the provider is null and onError
        // follows.
        String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER
                : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
        if (provider == null || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onError();
            return;
        }
        // The fix arrives on the main looper, so onLocation, including its blocking Geocoder call,
        // runs on the main thread.
        manager.requestSingleUpdate(provider, location -> onLocation(location, listener), Looper.getMainLooper());
    }

    private void onLocation(Location location, LocationListener listener) {
        List<Address> addresses;
        try {
            // maxResults 1, so only the best match is used; an IOException becomes onFailed
            // carrying its message.
            addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            listener.onFailed("geocoder: " + e.getMessage());
            return;
        }
        if (addresses == null || addresses.isEmpty()) {
            listener.onFailed("no address");
            return;
        }
        Address address = addresses.get(0);
        LocationModel model = new LocationModel();
        model.setLatitude(location.getLatitude());
        model.setLongitude(location.getLongitude());
        model.setProvince(address.getAdminArea());
        model.setCity(address.getLocality());
        model.setDistrict(address.getSubLocality());
        model.setStreet(address.getThoroughfare());
        model.setPoiName(address.getFeatureName());
        // The district is tried before the city; with an empty district and a matching city, the
        // city's code is used.
        model.setAdCode(findCode(model.getDistrict(), model.getCity()));
        // A place that is found but has neither name in the city database still fails, so
        // onSuccess always carries a non-null code.
        if (model.getAdCode() == null) {
            listener.onFailed("no region for " + model.getCity() + " " + model.getDistrict());
            return;
        }
        listener.onSuccess(model);
    }

    /** The code of the district, or of the city when the district is not in the database. */
    private String findCode(String district, String city) {
        CityRepository repository = CityRepository.getInstance(context);
        for (String name : new String[]{district, city}) {
            if (!TextUtils.isEmpty(name)) {
                for (CityInfo region : repository.search(name)) {
                    // Only exact equality with getName__cn counts; the first such result in search
                    // order wins, and other results are passed over.
                    if (name.equals(region.getName__cn())) {
                        return region.getCityCode();
                    }
                }
            }
        }
        return null;
    }
}
