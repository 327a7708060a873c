/*
 * Checks two static helpers: ClickGuard.isFastClick reports a second call within half a second as
 * fast, and AirQualityUtils maps AQI values to labels that change between 50 and 51, 150 and 151,
 * and 300 and 301.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickGuardAndAqiTest {

    @Test
    public void aSecondTapWithinHalfASecondIsFast() {
        assertFalse(ClickGuard.isFastClick());
        assertTrue(ClickGuard.isFastClick());
        // Under Robolectric, sleep moves the fake clock 500 ms ahead without waiting, and a gap of
        // 500 ms no longer counts as fast.
        SystemClock.sleep(500);
        assertFalse(ClickGuard.isFastClick());
    }

    @Test
    public void aqiLevelsChangeAtTheBandEdges() {
        assertEquals("优", AirQualityUtils.getAqiLabel(50));
        assertEquals("良", AirQualityUtils.getAqiLabel(51));
        assertEquals("轻度污染", AirQualityUtils.getAqiLabel(150));
        assertEquals("中度污染", AirQualityUtils.getAqiLabel(151));
        assertEquals("重度污染", AirQualityUtils.getAqiLabel(300));
        assertEquals("严重污染", AirQualityUtils.getAqiLabel(301));
        // 151 and 200 lie in the same band, so they must share a colour.
        assertEquals(AirQualityUtils.getAqiColor(200), AirQualityUtils.getAqiColor(151));
    }
}
