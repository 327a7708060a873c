/*
 * Covers the settings screens. @Before opens SettingActivity, idles until SettingFragment2 sits in
 * fragment_container, and keeps that fragment's view in page. Most tests click through this page:
 * the widget-preview pager and its dots, the push, daily-news and residence switches with their
 * stored values, the version check and its toast, and the push-message row. Other tests build
 * their own SettingActivity through an ActivityController, to recreate it or to destroy it while a
 * version reply is still pending. One test hosts SettingFragment3 to count taps on the version
 * item.
 */
package com.obraren.weather.setting;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.exception.HandlerException;
import com.blankj.utilcode.util.Utils;
import com.obraren.tools.debug.TestDebugActivity;
import com.obraren.weather.R;
import com.obraren.weather.adapter.MainSectionsPagerAdapter;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    @Rule
    public final Screens screens = new Screens();

    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity activity;
    private View page;

    @Before
    public void openSettings() {
        // utilcode keeps the first test's Application; each test has its own.
        Utils.init(app);
        activity = screens.open(SettingActivity.class);
        // The fragment is in place only after the looper runs, so findFragmentById must wait for
        // this idle.
        idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(fragment instanceof SettingFragment2);
        page = fragment.requireView();
    }

    @Test
    public void settingsPageShowsVersionAndPagesTheWidgetPreviews() {
        assertEquals("1.0.0", ((TextView) page.findViewById(R.id.tv_version_number)).getText().toString());
        ViewPager pager = page.findViewById(R.id.fragment_container_viewpager);
        LinearLayout dots = page.findViewById(R.id.ll_indicator);
        // The pager and the indicator are built from the same two previews, giving one dot per
        // page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertEquals(R.drawable.phone_widget1, imageOf(pager, 0));

        pager.setCurrentItem(1);
        idle();
        assertEquals(R.drawable.phone_widget2, imageOf(pager, 1));
        // After moving to page 1, the selected dot is opaque 0xFF159DFF and the other is black at
        // alpha 0x1A, which is 26 out of 255, or about 10%.
        assertEquals(0xFF159DFF, ((GradientDrawable) dots.getChildAt(1).getBackground()).getColor().getDefaultColor());
        assertEquals(0x1A000000, ((GradientDrawable) dots.getChildAt(0).getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void pushSwitchFlipsIsStoredAndOfflineOnlyTurnsOff() {
        View weather = page.findViewById(R.id.view_weather_switch);
        // From the default state, one tap turns weather push on, stored as 1.
        weather.performClick();
        assertEquals(1, AppPreferences.getPushSwitch(app).getWeatherNotify());
        assertEquals(R.drawable.wn_btn_open, backgroundOf(weather));

        // With a null active network the page treats itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // While offline, turning the switch off still works and stores 0.
        weather.performClick();
        assertEquals(0, AppPreferences.getPushSwitch(app).getWeatherNotify());
        // Offline, turning a switch on goes to the no-network page, whose route is hidden ("").
        assertThrows(HandlerException.class, weather::performClick);
        assertEquals(0, AppPreferences.getPushSwitch(app).getWeatherNotify());
    }

    @Test
    public void cachedSwitchesFlipAndResidenceNoticeRunsLocationUpdates() {
        // The hidden keys are all "", so these switches share one stored value.
        ImageView pushNotifyIcon = page.findViewById(R.id.push_notify_switch_iv);
        page.findViewById(R.id.rl_push_notify_setting).performClick();
        assertEquals(R.drawable.icon_location_open, shadowOf(pushNotifyIcon.getDrawable()).getCreatedFromResId());

        View dailyNews = page.findViewById(R.id.view_daily_news_switch);
        dailyNews.performClick();
        assertFalse(CacheStore.getBoolean("", true));
        // The daily-news tap stores false and shows the closed background.
        assertEquals(R.drawable.wn_btn_close, backgroundOf(dailyNews));

        // Coarse location is granted first, so turning on the residence notice can register for
        // location updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        View residence = page.findViewById(R.id.view_noticeResidence);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        residence.performClick();
        assertTrue(CacheStore.getBoolean("", false));
        assertEquals(R.drawable.wn_btn_open, backgroundOf(residence));
        // Turning on registers exactly one LocationManager listener, and the next tap removes it,
        // so the toggle leaves none behind.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        residence.performClick();
        assertEquals(0, shadowOf(locationManager).getLocationUpdateListeners().size());
    }

    @Test
    public void versionCheckRunsItsRequestAndToastsTheFailure() {
        // Here the check's request fails, and exactly one non-empty toast reports the failure.
        page.findViewById(R.id.rl_version_checking_layout).performClick();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void versionReplyAfterTheSettingsClosedIsDropped() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"success\":true}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        AppConfig.serverHost = server.url("/").toString();
        try {
            // setup takes the activity through create, start and resume before the version row is
            // clicked.
            ActivityController<SettingActivity> controller = screens.started(Robolectric.buildActivity(SettingActivity.class)).setup();
            idle();
            controller.get().findViewById(R.id.rl_version_checking_layout).performClick();
            // takeRequest blocks until the request reaches the server, so the activity is
            // destroyed while the reply is still pending.
            server.takeRequest();
            controller.pause().stop().destroy();
            idle();
            long end = System.currentTimeMillis() + 10_000;
            // Waits up to 10 seconds for the reply to queue work on the main looper, then runs it;
            // no toast shows that a reply arriving after destroy is dropped.
            while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            idle();
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            AppConfig.serverHost = "";
            server.shutdown();
        }
    }

    @Test
    public void recreatedSettingsShowOnePage() {
        ActivityController<SettingActivity> controller = screens.started(Robolectric.buildActivity(SettingActivity.class)).setup();
        // recreate rebuilds the activity from saved state, and exactly one SettingFragment2 must
        // remain afterwards.
        controller.recreate();
        idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof SettingFragment2).count());
    }

    @Test
    public void pushMessageRowOpensItsSettings() {
        page.findViewById(R.id.rl_pushMessage).performClick();
        assertEquals(PushMessageSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutPageOpensTheDebugScreenOnTheTenthTap() {
        AppCompatActivity host = screens.open(PushMessageSettingActivity.class);
        // commitNow adds SettingFragment3 to the host's content at once, so version_item can be
        // found without waiting.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment3()).commitNow();
        idle();
        View version = host.findViewById(R.id.version_item);
        // Nine taps start nothing; the tenth starts TestDebugActivity, so the debug screen opens
        // on reaching ten taps.
        for (int i = 0; i < 9; i++) {
            version.performClick();
        }
        assertNull(shadowOf(host).getNextStartedActivity());
        version.performClick();
        assertEquals(TestDebugActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the resource id that the preview image was set from, read from the fragment the
     * adapter gives for that position.
     */
    private int imageOf(ViewPager pager, int position) {
        Fragment item = ((MainSectionsPagerAdapter) pager.getAdapter()).getItem(position);
        ImageView image = item.requireView().findViewById(R.id.iv_img);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static int backgroundOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
