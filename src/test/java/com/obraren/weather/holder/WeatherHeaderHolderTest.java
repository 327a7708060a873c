package com.obraren.weather.holder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The header's only constructor hands RecyclerView a null item view: creating it stops there, before any view is bound. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHeaderHolderTest {

    @Test(expected = IllegalArgumentException.class)
    public void creatingTheHeaderStopsAtItsNullItemView() {
        new WeatherHeaderHolder();
    }
}
