/*
 * Tests the switch on DailyNewsSwitchActivity, which keeps a forbid-until time in CacheStore.
 * Tapping it off saves the current time plus one day and shows the closed background. Tapping it
 * back on stores 0. When the page opens, the switch shows off only while the stored time is still
 * in the future.
 */
package com.obraren.weather.setting;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.obraren.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CacheStore;

@RunWith(RobolectricTestRunner.class)
public class DailyNewsSwitchActivityTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * One day in milliseconds, which is 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void switchingOffForbidsDailyNewsForADayAndOnClearsIt() {
        View switchView = screens.open(DailyNewsSwitchActivity.class).getBinding().switchView;
        assertEquals(R.drawable.wn_btn_open, shadowOf(switchView.getBackground()).getCreatedFromResId());

        long before = System.currentTimeMillis();
        switchView.performClick();
        long until = CacheStore.getLong("");
        // The activity reads the clock itself, so the saved time is checked against bounds: the
        // clock before the click plus a day, and the clock after the check plus a day.
        assertTrue(until >= before + DAY && until <= System.currentTimeMillis() + DAY);
        assertEquals(R.drawable.wn_btn_close, shadowOf(switchView.getBackground()).getCreatedFromResId());

        switchView.performClick();
        assertEquals(0L, CacheStore.getLong(""));
        assertEquals(R.drawable.wn_btn_open, shadowOf(switchView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void switchShowsOffUntilTheForbiddenTimeHasPassed() {
        // A time one second short of a day ahead is still in the future, so the switch opens
        // closed; a time one second in the past opens it as on.
        CacheStore.putLong("", System.currentTimeMillis() + DAY - 1000);
        View switchView = screens.open(DailyNewsSwitchActivity.class).getBinding().switchView;
        assertEquals(R.drawable.wn_btn_close, shadowOf(switchView.getBackground()).getCreatedFromResId());

        CacheStore.putLong("", System.currentTimeMillis() - 1000);
        switchView = screens.open(DailyNewsSwitchActivity.class).getBinding().switchView;
        assertEquals(R.drawable.wn_btn_open, shadowOf(switchView.getBackground()).getCreatedFromResId());
    }
}
