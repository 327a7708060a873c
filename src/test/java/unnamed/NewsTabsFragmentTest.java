/*
 * Checks that NewsTabsFragment builds one tab and one page per channel from ChannelStore, opens on
 * a requested tab, and passes visibility on to the current page only. showOnTheSportsTab fills
 * ChannelStore for the scene feed and gives the fragment params with that scene and a pending tab
 * name. It then adds the fragment's inner Fragment to a plain FragmentActivity.
 * ChannelStore.CHANNELS is static, so it is cleared after every test.
 */
package unnamed;

import org.junit.Rule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NewsTabsFragmentTest {

    @Rule
    public final Screens screens = new Screens();

    @After
    public void clearChannels() {
        ChannelStore.CHANNELS.clear();
    }

    /** Shows the fragment on three channels, asked to open on the second (体育). */
    private FragmentActivity showOnTheSportsTab(NewsTabsFragment fragment) {
        // Each Channel pairs a tab name with a category key.
        ChannelStore.CHANNELS.put("feed", Arrays.asList(new ChannelListResponse.Channel("推荐", "__all__"),
                new ChannelListResponse.Channel("体育", "sports"), new ChannelListResponse.Channel("科技", "")));
        DPWidgetNewsParams params = new DPWidgetNewsParams();
        params.mScene = "feed";
        fragment.setNewsParams(params);
        // The pending tab is chosen by name, so 体育 should open at index 1.
        fragment.pendingTabName = "体育";
        FragmentActivity activity = screens.open(FragmentActivity.class);
        // The transaction adds what getFragment returns, and commitNow attaches it before the
        // looper is idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment.getFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void hostsOnePagePerChannelAndSendsLifecycleToTheCurrentPageOnly() {
        NewsTabsFragment fragment = new NewsTabsFragment();
        FragmentActivity activity = showOnTheSportsTab(fragment);

        assertEquals(3, fragment.tabLayout.getChildCount());
        assertEquals(1, fragment.viewPager.getCurrentItem());
        // The page from oO00ooO(2) is expected to carry __all__, the first channel's key, as its
        // key_category argument.
        assertEquals("__all__", fragment.pagerAdapter.oO00ooO(2).getFragment().getArguments().getString("key_category"));

        // Clicking the third tab moves currentPosition to 2.
        fragment.tabLayout.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.currentPosition);

        // After the host is hidden, the page from oO00ooO(2) reports not visible while the one
        // from oO00ooO(1) still reports visible, so the change went only to the current page.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment.getFragment()).commitNow();
        assertFalse(fragment.pagerAdapter.oO00ooO(2).isFragmentVisible());
        assertTrue(fragment.pagerAdapter.oO00ooO(1).isFragmentVisible());
    }

    @Test
    public void recreatedOnASavedPageItSendsLifecycleToThatPage() {
        Bundle saved = new Bundle();
        // A saved position of 2 wins over the pending 体育 tab, so the pager opens on index 2.
        saved.putInt("last_selected_item_pos", 2);
        // The state that the recreated fragment is handed: the page that was selected.
        NewsTabsFragment fragment = new NewsTabsFragment() {
            @Override
            public Bundle getSavedState() {
                return saved;
            }
        };
        FragmentActivity activity = showOnTheSportsTab(fragment);
        assertEquals(2, fragment.viewPager.getCurrentItem());

        // The same hide check as the first test: this time the page at position 2 was current from
        // the moment the fragment was recreated.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment.getFragment()).commitNow();
        assertFalse(fragment.pagerAdapter.oO00ooO(2).isFragmentVisible());
        assertTrue(fragment.pagerAdapter.oO00ooO(1).isFragmentVisible());
    }
}
