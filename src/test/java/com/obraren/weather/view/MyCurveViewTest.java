/*
 * Checks under Robolectric that constructing MyCurveView from the application context fails with
 * StringIndexOutOfBoundsException; the test passes only if that exception escapes the constructor.
 */
package com.obraren.weather.view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chart's colours are hidden strings (empty): creating it stops at the first one, Color.parseColor(""). */
@RunWith(RobolectricTestRunner.class)
public class MyCurveViewTest {

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void creatingTheChartStopsAtItsHiddenLabelColour() {
        new MyCurveView(RuntimeEnvironment.getApplication());
    }
}
