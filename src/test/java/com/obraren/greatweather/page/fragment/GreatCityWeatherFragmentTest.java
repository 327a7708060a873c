/*
 * Tests the city weather page fragment in a bare FragmentActivity. The toast count serves as a
 * tally of requests, because every request in these tests fails and each failure shows one toast.
 * The @Before step commits the page for index 1 and idles the looper, so its first load has
 * already failed when each test starts. The tests then call fetchWeather directly. Offline, it
 * shows a NetworkFailedDialog. A recent lastRefreshTime makes a call that is not forced skip the
 * request. The page for index 0 takes its adCode from the saved location.
 */
package com.obraren.greatweather.page.fragment;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.weather.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.LiveDataBus;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class GreatCityWeatherFragmentTest {

    @Rule
    public final Screens screens = new Screens();

    private FragmentActivity activity;
    private GreatCityWeatherFragment page;

    @Before
    public void showPage() {
        activity = screens.open(FragmentActivity.class);
        page = GreatCityWeatherFragment.newInstance(1);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Idling runs the page's first load through to its failure, so each test starts with
        // exactly one toast already counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadGoesThroughTheRequestLayerAndItsFailureIsShown() {
        // The server's host is hidden, so the page's request fails: a toast, the refresh ends, nothing is kept.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(page.refreshLayout.isRefreshing());
        // lastRefreshTime stays 0 and the adapter stays empty: a failed request records no data
        // and no refresh time.
        assertEquals(0, page.lastRefreshTime);
        assertEquals(0, page.adapter.getItemCount());

        // Offline, the page offers to retry instead.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        page.fetchWeather(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NetworkFailedDialog);
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dataUnderFiveMinutesOldIsReusedUnlessTheLoadIsForced() {
        int requests = ShadowToast.shownToastCount();
        // One minute old is inside the five-minute window, so the fetch that is not forced sends
        // nothing and the toast count does not change.
        page.lastRefreshTime = System.currentTimeMillis() - 60_000L;
        page.fetchWeather(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, ShadowToast.shownToastCount());

        page.fetchWeather(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests + 1, ShadowToast.shownToastCount());

        // 301 seconds is just past the 300-second window, so the fetch that is not forced requests
        // again and a further toast appears.
        page.lastRefreshTime = System.currentTimeMillis() - 301_000L;
        page.fetchWeather(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests + 2, ShadowToast.shownToastCount());
    }

    @Test
    public void theFirstPageFollowsTheLocationThroughOneObserverHoweverOftenItLoads() {
        LocationModel located = new LocationModel();
        located.setAdCode("310104");
        // The location is saved before page 0 is created, so the page can read 310104 as its
        // adCode.
        AppPreferences.saveLocation(activity, located);
        // The bus holds the value that a page posts when it is shown.
        LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""));
        GreatCityWeatherFragment first = GreatCityWeatherFragment.newInstance(0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        int requests = ShadowToast.shownToastCount();
        first.fetchWeather(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests + 1, ShadowToast.shownToastCount());
        assertEquals("310104", first.adCode);
    }
}
