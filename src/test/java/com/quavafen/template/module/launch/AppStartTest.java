/*
 * Starts the app under Robolectric and checks that WeatherApplication has done its start-up work
 * before any screen opens. SdkStarter's config must name LaunchActivity as its activity class,
 * ContentSdkInitializer must report initialized, and ContentSdk must hold a key config. The
 * Screens rule then opens LaunchActivity, whose layout must contain R.id.launch_container.
 */
package com.quavafen.template.module.launch;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;



import com.obraren.weather.R;
import com.obraren.weather.WeatherApplication;
import com.xm.ark.content.ContentSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContentSdkInitializer;
import unnamed.SdkStarter;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void applicationStartsTheSdksAndLaunchActivityShows() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof WeatherApplication);
        assertEquals(LaunchActivity.class, SdkStarter.getConfig().get("activityClass"));
        assertTrue(ContentSdkInitializer.initialized);
        assertNotNull(ContentSdk.getParams().getKeyConfig());

        LaunchActivity activity = screens.open(LaunchActivity.class);
        assertNotNull(activity.findViewById(R.id.launch_container));
    }
}
