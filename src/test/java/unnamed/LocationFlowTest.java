/*
 * Follows the home screen's location flow from the first ask dialog to a saved city, using
 * Robolectric's shadow location manager and geocoder. startHome opens the home fragment through
 * the Screens rule and keeps its LaunchActivity. Each test grants coarse location, turns the
 * network provider on and feeds fixes with simulateLocation; the address the geocoder returns
 * decides between success and failure. A success is checked through AppPreferences and
 * CityRepository, where the location and the new city end up.
 */
package unnamed;

import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.obraren.location.dialog.AskLocationDialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.weather.R;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.quavafen.template.module.launch.LaunchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocationFlowTest {

    @Rule
    public final Screens screens = new Screens();

    private LaunchActivity activity;
    private GreatWeatherFragment home;

    @Before
    public void startHome() {
        home = screens.openHome();
        activity = (LaunchActivity) home.requireActivity();
    }

    @Test
    public void locatedPlaceIsAddedAsACityAndAFailedLocationIsRetriedOnce() {
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof AskLocationDialog);
        // Confirming accepts location use; idling the main looper lets the work the click posted
        // run before the next step.
        ask.findViewById(R.id.btn_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        // The geocoder shadow has no address set yet, so this fix cannot be resolved and the
        // location fails.
        fix.setLatitude(31.19);
        fix.setLongitude(121.43);

        // No address for the fix: the failure dialog offers one retry, after which the location is given up.
        home.needsLocationRefresh = true;
        home.requestLocation();
        // While locating, the StartLocationDialog is the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed instanceof LocationFailedDialog);
        // Confirm on the failure dialog is the single retry: retryCount becomes 1 and the next fix
        // is awaited.
        failed.findViewById(R.id.btn_dialog_confirm).performClick();
        assertEquals(1, home.retryCount);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);
        // The second failure brings no new LocationFailedDialog: the latest dialog is still the
        // StartLocationDialog, and it is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Address address = new Address(Locale.CHINA);
        address.setAdminArea("上海市");
        address.setLocality("上海市");
        address.setSubLocality("徐汇区");
        address.setFeatureName("徐家汇");
        // From here on the geocoder answers every lookup with this one address, so the next fix
        // resolves.
        shadowOf(LocationService.getInstance(activity).geocoder).setFromLocation(Collections.singletonList(address));
        home.requestLocation();
        shadowOf(manager).simulateLocation(fix);
        // Queued tasks run until a location has been stored, since saving ends later than the fix
        // arrives.
        Screens.runTasksUntil(() -> AppPreferences.getLocation(activity) != null);

        // The same code, 310104, is expected as the stored ad code and as the current city id, and
        // the located city heads the list under its feature name 徐家汇.
        assertEquals("310104", AppPreferences.getLocation(activity).getAdCode());
        assertEquals("徐家汇", CityRepository.getInstance(activity).getCityList().get(0).getName__cn());
        assertEquals("310104", AppPreferences.getCityId(activity));
    }

    @Test
    public void backFromTheLocationSettingsTheHomeLocatesAndAFixAfterTheUserLeftIsStillSaved() {
        // A second LaunchActivity is built and set up under the rule's control, and the local home
        // taken from it hides the field set in startHome.
        ActivityController<LaunchActivity> launch = screens.started(Robolectric.buildActivity(LaunchActivity.class)).setup();
        GreatWeatherFragment home = (GreatWeatherFragment) launch.get().getSupportFragmentManager().findFragmentById(R.id.launch_container);
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Only locality and sub-locality are set this time, with no admin area, and the same ad
        // code is still expected.
        Address address = new Address(Locale.CHINA);
        address.setLocality("上海市");
        address.setSubLocality("徐汇区");
        shadowOf(LocationService.getInstance(activity).geocoder).setFromLocation(Collections.singletonList(address));

        // The system's location switch was off: the user turned it on in its settings page and came back.
        home.needsLocationRefresh = true;
        // Request code 102 is handled as the return from the location settings page; a settings
        // page does not set a result, hence RESULT_CANCELED.
        home.onActivityResult(102, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartLocationDialog);

        // The launch activity is torn down before the fix arrives, and the fix must still be
        // saved.
        launch.pause().stop().destroy();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        shadowOf(manager).simulateLocation(fix);
        // Two seconds of main-looper time let delayed work run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("310104", AppPreferences.getLocation(activity).getAdCode());
    }
}
