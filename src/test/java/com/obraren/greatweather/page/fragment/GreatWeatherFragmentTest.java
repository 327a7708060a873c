/*
 * Covers the home fragment that pages through the saved cities; it is started through
 * Screens.openHome inside a LaunchActivity. Cities are added through CityRepository. Clearing
 * weatherViewModel makes the home rebuild its pager, which the tests await by polling. The static
 * cityList and currentCityIndex on GreatWeatherFragment carry the chosen city between the home and
 * its pages, and the chosen city is saved to AppPreferences. A shown page pushes its weather to
 * the home's top bar through notifyParentWeather. The home's EventBus and ViewModelBus
 * registrations are checked across detach, attach and removal.
 */
package com.obraren.greatweather.page.fragment;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.obraren.greatweather.page.dialog.GreatFamilyDialog;
import com.obraren.weather.model.bean.CityInfoBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;
import com.obraren.weather.R;
import com.quavafen.template.module.launch.LaunchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import unnamed.AppPreferences;
import unnamed.CityRepository;
import unnamed.StringDecoder;
import unnamed.ViewModelBus;

@RunWith(RobolectricTestRunner.class)
public class GreatWeatherFragmentTest {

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
    public void homeShowsOnePagePerSavedCityAndPagingSavesTheCity() {
        CityRepository cities = CityRepository.getInstance(activity);
        cities.addCity("110101", "北京市", "北京市", "东城区", false, null);
        cities.addCity("310104", "上海市", "上海市", "徐汇区", false, null);

        home.weatherViewModel.clear();
        // The pager is built only after the reload triggered by clear() comes back, so the test
        // polls until pagerAdapter is set.
        Screens.runTasksUntil(() -> home.pagerAdapter != null);

        assertEquals(2, home.pagerAdapter.getCount());
        assertEquals(2, GreatWeatherFragment.cityList.size());
        home.fragmentPager.setCurrentItem(1, false);
        // The pager is jumped to page 1 and measured at 1080 by 1800. The checks below expect that
        // page change to have stored index 1 and the second city's id and district in
        // AppPreferences.
        home.fragmentPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        assertEquals(1, GreatWeatherFragment.currentCityIndex);
        assertEquals("310104", AppPreferences.getCityId(activity));
        assertEquals("徐汇区", AppPreferences.getCityName(activity));

        // The page shown fills the home's top bar, and swaps it for the back bar once its news is reached.
        GreatCityWeatherFragment shown = (GreatCityWeatherFragment) home.pageFragments.get(1);
        shown.weatherData = new WeatherPageDataBean();
        shown.weatherData.forecast24HourWeather = new Forecast24HourWeatherBean();
        shown.weatherData.forecast24HourWeather.forecastKeypoint = "Rain after 3 pm";
        shown.temperature = "20";
        shown.skycon = "Cloudy";
        shown.skyconType = "CLOUDY";
        shown.notifyParentWeather();
        assertEquals("Rain after 3 pm", home.areaDescText.getText().toString());
        assertEquals("Cloudy", home.weatherNewsText.getText().toString());
        assertEquals("20", home.weatherTempText.getText().toString());
        // A later load that came back empty leaves the page without data: the forecast line is cleared.
        shown.weatherData = null;
        shown.notifyParentWeather();
        assertEquals("", home.areaDescText.getText().toString());
        // The temperature still reads 20, so a null weatherData clears the forecast line but
        // leaves the temperature text as it was.
        assertEquals("20", home.weatherTempText.getText().toString());
        // Passing true means the page has reached its news: the back bar becomes visible and the
        // title bar becomes INVISIBLE, not GONE.
        shown.toggleParentFragment(true);
        assertEquals(View.VISIBLE, home.backLayout.getVisibility());
        assertEquals(View.INVISIBLE, home.titleLayout.getVisibility());
    }

    @Test
    public void pagesFollowAShorterCityListAndCitiesThatShareAName() {
        // The user was on a second city, since deleted (and, whatever the static bus still holds, asked for no other).
        GreatWeatherFragment.currentCityIndex = 1;
        home.showLastCity = false;
        CityRepository cities = CityRepository.getInstance(activity);
        cities.addCity("310104", "上海市", "上海市", "徐汇区", true, null);
        home.weatherViewModel.clear();
        Screens.runTasksUntil(() -> home.pagerAdapter != null);
        // With showLastCity off and a single city left, index 1 is out of range, so the home falls
        // back to index 0 and saves that city.
        assertEquals(0, GreatWeatherFragment.currentCityIndex);
        assertEquals("310104", AppPreferences.getCityId(activity));

        // A city saved under the located place's name gets a page of its own.
        cities.addCity("310101", "上海市", "上海市", "徐汇区", false, null);
        home.weatherViewModel.clear();
        // The second city repeats the first one's province, city and district names but has its
        // own id, and the page count still rises to 2.
        Screens.runTasksUntil(() -> home.pagerAdapter.getCount() == 2);
        assertEquals(2, home.pagerAdapter.getCount());
    }

    @Test
    public void homeKeepsItsCityEventsWhenItsViewIsRebuiltAndReleasesItsBusesWhenItIsGone() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detaching and attaching rebuilds the home's view without removing the fragment, and its
        // EventBus registration must survive this.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(home));

        // Removing the fragment must unregister it from EventBus and leave the decoded
        // ViewModelBus channel with no observers.
        fragments.beginTransaction().remove(home).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(home));
        assertFalse(ViewModelBus.getInstance().getChannel(StringDecoder.decode("")).hasObservers());
    }

    @Test
    public void familyChosenForACityShowsItsNameAndAvatar() {
        CityInfoBean city = new CityInfoBean();
        city.setCitycode("110101");
        // cityList is replaced by a single city before the family dialog opens.
        GreatWeatherFragment.cityList = Collections.singletonList(city);
        home.showFamilyDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GreatFamilyDialog);
        ((EditText) dialog.findViewById(R.id.et_family_name)).setText("A");
        // The girl avatar is chosen before confirming, which is why the home's avatar below is
        // hp_girl.
        dialog.findViewById(R.id.iv_family_girl).performClick();
        dialog.findViewById(R.id.btn_family_confirm).performClick();

        // Stored as name + separator + avatar; the separator is a hidden string, so only a one-letter name reads back.
        assertEquals("A", home.familyText.getText().toString());
        assertEquals(R.drawable.hp_girl, shadowOf(home.avatarView.getDrawable()).getCreatedFromResId());
    }
}
