/*
 * Starts the little-game web activity and GuideZFBDialogActivity under Robolectric and checks
 * where each one stops. The web activity adds a ChildSceneWebFragment tagged with its class name,
 * and that fragment's view holds a SceneSdkWebView. Its back button is expected to throw an
 * ARouter HandlerException. The guide activity is expected to end in Lottie's parse failure.
 */
package com.obraren.greatweather.page.littlegame.activity;

import unnamed.Screens;
import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.exception.HandlerException;
import com.obraren.greatweather.R;
import com.xm.ark.adcore.web.SceneSdkWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreatWebViewActivityTest {

    @Rule
    public final Screens screens = new Screens();

    @Test
    public void littleGamePageShowsItsWebPageAndItsBackStopsOnAHiddenRoute() {
        GreatWebViewActivity activity = screens.open(GreatWebViewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ChildSceneWebFragment page = (ChildSceneWebFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChildSceneWebFragment.class.getName());
        assertTrue(page.findViewById(R.id.sign_fuli_webview) instanceof SceneSdkWebView);
        assertThrows(HandlerException.class, () -> activity.findViewById(R.id.ivBack).performClick());
        // isFinishing is already true after the throw, so finish is reached before the routing
        // step that throws.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideStopsOnItsAnimationWhoseAssetNameIsHidden() {
        // Lottie fails on the asset "" (at once, or when its load comes back) before the guide can be tapped.
        IllegalStateException stop = assertThrows(IllegalStateException.class, () -> {
            Robolectric.buildActivity(GuideZFBDialogActivity.class).setup();
            // Idling 100 times with 20 ms sleeps gives about two seconds, so a parse failure that
            // comes back from Lottie's load later is still raised inside the lambda.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
        assertEquals("Unable to parse composition", stop.getMessage());
    }
}
