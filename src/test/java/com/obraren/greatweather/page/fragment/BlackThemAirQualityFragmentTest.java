/*
 * Shows the black-theme air quality fragment in a Robolectric host activity and checks the state
 * it reaches when its first show throws. The city id goes into the arguments under the decoded
 * route key. The committing transaction is expected to throw. The test then checks that the id was
 * kept and that an ad result with no path leaves the entrance unchanged. Last, it calls the
 * real-time load by hand and watches its loading dialog close.
 */
package com.obraren.greatweather.page.fragment;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BlackThemAirQualityFragmentTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void openedForACityItStopsAtTheHiddenTitleColourAndItsLoadFailsWithoutAHost() throws Exception {
        AppCompatActivity activity = screens.open(AppCompatActivity.class);
        BlackThemAirQualityFragment fragment = new BlackThemAirQualityFragment();
        // As its route hands it: the city under the route's (hidden) key.
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(""), "101010100");
        fragment.setArguments(args);
        // First show: lazyFetchData, initView: actionBar.setTitleColor(decode("")) parses an empty colour.
        assertThrows(StringIndexOutOfBoundsException.class, () -> activity.getSupportFragmentManager()
                .beginTransaction().add(android.R.id.content, fragment).commitNow());
        // cityId is checked after the throw, so the arguments are read earlier in the show than
        // the step that throws.
        assertEquals("101010100", fragment.cityId);
        // An ad result that comes without a path leaves the entrance as it is.
        fragment.onAdResult(null, false);
        assertEquals(StringDecoder.decode(""), fragment.activityEntrance);

        // The load that initData would start next: the loading dialog shows until the request fails.
        fragment.loadRealTimeData(fragment.cityId, null, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The failure reaches the dialog only when the main looper runs, so the looper keeps
        // running until the dialog hides.
        Screens.runMainLooperUntil(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }
}
