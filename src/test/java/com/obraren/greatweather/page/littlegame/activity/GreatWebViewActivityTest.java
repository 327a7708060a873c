package com.obraren.greatweather.page.littlegame.activity;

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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GreatWebViewActivityTest {

    @Test
    public void littleGamePageShowsItsWebPageAndItsBackStopsOnAHiddenRoute() {
        GreatWebViewActivity activity = Robolectric.setupActivity(GreatWebViewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ChildSceneWebFragment page = (ChildSceneWebFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ChildSceneWebFragment.class.getName());
        assertTrue(page.findViewById(R.id.sign_fuli_webview) instanceof SceneSdkWebView);
        assertThrows(HandlerException.class, () -> activity.findViewById(R.id.ivBack).performClick());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideOpensTheLittleGameAfterItsAnimationStopsOnAHiddenAsset() {
        ActivityController<GuideZFBDialogActivity> guide = Robolectric.buildActivity(GuideZFBDialogActivity.class);
        assertThrows(IllegalStateException.class, () -> {
            guide.setup();
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
        });
        guide.get().findViewById(R.id.rl).performClick();
        assertEquals(GreatWebViewActivity.class.getName(),
                shadowOf(guide.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
