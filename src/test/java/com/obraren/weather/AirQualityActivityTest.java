/*
 * Starts AirQualityActivity for the city saved in AppPreferences. Its create is expected to throw
 * a StringIndexOutOfBoundsException. controller.get() still returns the instance after that throw,
 * so cityId and cityName, read from preferences, can be checked. The test then drives the
 * real-time load and the new-intent path by hand.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPreferences;
import unnamed.Screens;

@RunWith(RobolectricTestRunner.class)
public class AirQualityActivityTest {

    @Test
    public void startedForTheSavedCityItStopsAtTheHiddenTitleColourAndItsLoadFailsWithoutAHost() throws Exception {
        // Both values are saved before create, which reads the city from preferences.
        AppPreferences.saveCityCode(RuntimeEnvironment.getApplication(), "101010100");
        AppPreferences.saveCityName(RuntimeEnvironment.getApplication(), "Beijing");
        ActivityController<AirQualityActivity> controller = Robolectric.buildActivity(AirQualityActivity.class);
        // bindViews: actionBar.setTitleColor(decode("")) parses an empty colour.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        AirQualityActivity activity = controller.get();
        assertEquals("101010100", activity.cityId);
        assertEquals("Beijing", activity.cityName);

        // The load that onCreate would start next: the loading dialog shows until the request fails.
        activity.fetchRealTime(activity.cityId, null, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The failure reaches the main looper later, so the looper keeps running until the dialog
        // is dismissed.
        Screens.runMainLooperUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }

    @Test
    public void reopenedForAnotherCityItTakesTheNewIntentsCity() {
        AppPreferences.saveCityCode(RuntimeEnvironment.getApplication(), "101010100");
        AppPreferences.saveCityName(RuntimeEnvironment.getApplication(), "Beijing");
        ActivityController<AirQualityActivity> controller = Robolectric.buildActivity(AirQualityActivity.class);
        // The same stop in create as in the first test; the half-built activity is then used for
        // the new intent.
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        AirQualityActivity activity = controller.get();

        // The route's keys are hidden strings (""): one extra gives both the city's id and its name.
        Intent shanghai = new Intent(RuntimeEnvironment.getApplication(), AirQualityActivity.class).putExtra("", "101020100");
        // The reload stops at the list views that onCreate's stop left unset.
        assertThrows(NullPointerException.class, () -> activity.onNewIntent(shanghai));
        // Both fields hold the new id even though onNewIntent threw, so the intent's city is
        // stored before the reload runs.
        assertEquals("101020100", activity.cityId);
        assertEquals("101020100", activity.cityName);
    }
}
