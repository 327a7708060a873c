/*
 * Checks MyDailyNewsActivity's start and exit rules under Robolectric. open launches it through
 * the Screens rule with an int extra of 53, and configureContentAppId re-initialises ContentSdk
 * with a key config that holds only an app id. Without an id the activity finishes at once and
 * records nothing; with one it records the open in the weather_moss preferences and closes itself
 * after eight seconds if no feed ad shows. ContentSdk.init replaces global params, so the params
 * found when the test object is built are put back after every test.
 */
package com.weather.moss.ui.activity;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class MyDailyNewsActivityTest {

    @Rule
    public final Screens screens = new Screens();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is built, before the test changes anything, so
     * restoreContentParams can re-init with the app's own params.
     */
    private final ContentParams startParams = ContentSdk.getParams();

    @After
    public void restoreContentParams() {
        ContentSdk.init(app, startParams);
    }

    private MyDailyNewsActivity open() {
        Intent intent = new Intent(app, MyDailyNewsActivity.class).putExtra("", 53);
        return screens.open(MyDailyNewsActivity.class, intent);
    }

    private void configureContentAppId(String appId) {
        ContentSdk.init(app, ContentParams.newBuilder()
                .keyConfig(ContentKeyConfig.newBuilder().csjAppId(appId).build()).build());
    }

    @Test
    public void closesAtOnceWithoutAContentAppId() {
        assertTrue(open().isFinishing());
        assertFalse(app.getSharedPreferences("weather_moss", Context.MODE_PRIVATE).contains("last_open_53"));
    }

    @Test
    public void recordsTheOpenAndClosesWhenNoFeedAdShowsWithinEightSeconds() {
        configureContentAppId("5001");
        MyDailyNewsActivity activity = open();
        // The moss service that the app starts has set up the open records.
        assertTrue(app.getSharedPreferences("weather_moss", Context.MODE_PRIVATE).contains("last_open_53"));
        // 7900 ms leaves the activity open, and the next 100 ms reaches 8000 ms and finishes it,
        // which pins the limit at eight seconds.
        ShadowLooper.idleMainLooper(7900, TimeUnit.MILLISECONDS);
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void headerSwitchForbidsForADayAndBackWaitsWhileLoading() {
        configureContentAppId("5001");
        MyDailyNewsActivity activity = open();
        long before = System.currentTimeMillis();
        activity.getBinding().header.switchButton.performClick();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so the stored time must lie at least a full day
        // after the click.
        assertTrue(CacheStore.getLong("") >= before + 24 * 60 * 60 * 1000L);

        // While the loading mask is visible, back is swallowed; once the mask is GONE, back
        // finishes the activity.
        activity.getBinding().loadingMask.setVisibility(View.VISIBLE);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.getBinding().loadingMask.setVisibility(View.GONE);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
