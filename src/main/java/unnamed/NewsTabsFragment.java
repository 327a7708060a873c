/*
 * Hosts a row of news channel tabs over a swiping pager, one feed page per channel, with the tab
 * labels kept in step with the personal-recommendation setting. initData fills channels from
 * ChannelStore and registers recChangeListener; initView then finds the views and calls
 * setupPager, which turns channels into TabPage entries through buildTabs, and then setupTabs,
 * which styles the tab strip and binds it to the pager. currentPosition is shared state:
 * setupPager seeds it, pageChangeListener updates it, and the visibility, refresh, scroll and
 * destroy calls are forwarded to the page at that index.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.host.core.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.host.core.view.tab.NewsViewPager;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;

public class NewsTabsFragment extends BaseFragment implements NewsTabsView {
    /**
     * Index of the selected page; it starts at 0 and is only read after setupPager or
     * pageChangeListener has set it.
     */
    public int currentPosition;
    public com.bytedance.sdk.dp.host.core.view.tab.c pagerAdapter;
    public List<ChannelListResponse.Channel> channels = new ArrayList<>();
    public DPWidgetNewsParams newsParams;
    /**
     * A non-empty pendingTabName takes precedence over pendingTabIndex when getCurrentTabName
     * picks the first tab.
     */
    public String pendingTabName = null;
    public int pendingTabIndex = -1;
    public NewsPagerSlidingTab tabLayout;
    public NewsViewPager viewPager;

    @Override
    public BasePresenter providePresenter() {
        return createPresenter();
    }

    public NewsTabsPresenter createPresenter() {
        return new NewsTabsPresenter();
    }

    public void setupPager() {
        // The child fragment manager is taken from whichever host fragment is in use; below API 17
        // the plain fragment manager is used instead, because getChildFragmentManager only exists
        // from API 17.
        if (isSupportFragment()) {
            pagerAdapter = new com.bytedance.sdk.dp.host.core.view.tab.c(getHostActivity(), supportFragment.getChildFragmentManager(),
                    fragmentFactory);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            pagerAdapter = new com.bytedance.sdk.dp.host.core.view.tab.c(getHostActivity(), appFragment.getChildFragmentManager(),
                    fragmentFactory);
        } else {
            pagerAdapter = new com.bytedance.sdk.dp.host.core.view.tab.c(getHostActivity(), appFragment.getFragmentManager(),
                    fragmentFactory);
        }
        // If channels is empty, buildTabs returns null, so the pager keeps an adapter with no
        // pages and the setup stops here.
        List<TabPage> pages = buildTabs();
        viewPager.setAdapter(pagerAdapter);
        if (pages == null || pages.isEmpty()) {
            return;
        }
        viewPager.setOffscreenPageLimit(computeOffscreenLimit(pages.size()));
        pagerAdapter.o0oo0000(pages);
        pagerAdapter.notifyDataSetChanged();
        currentPosition = computeInitialPosition();
        // A saved position wins over the computed one and is applied without animation.
        // pageChangeListener is attached only later in setupTabs, so currentPosition is set to the
        // saved position here.
        if (getSavedState() != null && getSavedState().containsKey("last_selected_item_pos")) {
            currentPosition = getSavedState().getInt("last_selected_item_pos");
            viewPager.setCurrentItem(currentPosition, false);
        } else {
            viewPager.setCurrentItem(currentPosition);
        }
    }

    /**
     * getCurrentTabName is resolved through the adapter, so this must run after pagerAdapter is
     * assigned, as it is in setupPager. A negative index, meaning the name was not found, falls
     * back to the first tab.
     */
    public final int computeInitialPosition() {
        if (getCurrentTabName() != null && pagerAdapter != null) {
            int index = getTabIndex(getCurrentTabName());
            if (index >= 0) {
                return index;
            }
        }
        return 0;
    }

    /**
     * The configured limit is used only when it is positive; otherwise every page is kept. The
     * result is then clamped to the range 1..total. With 5 tabs, a setting of 0 gives 5, 3 gives 3
     * and 8 is cut to 5.
     */
    public final int computeOffscreenLimit(int total) {
        int limit = 0;
        if (newsParams != null && newsParams.mOffscreenPageLimit > 0) {
            limit = newsParams.mOffscreenPageLimit;
        } else {
            limit = total;
        }
        if (limit < 1) {
            limit = 1;
        }
        if (limit > total) {
            limit = total;
        }
        return limit;
    }

    public int getTabIndex(String tabName) {
        return pagerAdapter.ooOOOo(tabName);
    }

    /**
     * Precedence is an explicit name, then an explicit index resolved to its tab name, then
     * defaultTabName.
     */
    public String getCurrentTabName() {
        if (!TextUtils.isEmpty(pendingTabName)) {
            return pendingTabName;
        } else if (pendingTabIndex >= 0) {
            return getTabName(pendingTabIndex);
        } else {

            return defaultTabName();
        }
    }

    public String defaultTabName() {
        return "";
    }

    @Override
    public Object getLayoutResource() {
        return R.layout.ttdp_news_frag_tabs;
    }


    public final void setupTabs() {
        NewsPagerSlidingTab tabs = tabLayout;
        tabs.setTabTextColorNormal(getResources().getColor(R.color.ttdp_news_tab_text_color));
        // Color.parseColor throws IllegalArgumentException if the configured color string can't be
        // parsed.
        tabs.setTabTextColorSelected(Color.parseColor(SdkSettings.getInstance().getTabSelectedTextColor()));
        tabs.setIndicatorColor(Color.parseColor(SdkSettings.getInstance().getTabIndicatorColor()));
        tabs.setRoundCornor(true);
        tabs.setEnableIndicatorAnim(true);
        tabs.setIndicatorWidth((int) DensityUtils.dp(20));
        // The extra-large style scales the channel text by 1.3 and truncates; for example, a 15px
        // dimension becomes 19.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            tabs.setTextSize((int) (tabs.getContext().getResources().getDimension(R.dimen.ttdp_news_channel_text_size) * 1.3f));
        }

        // The page change listener is attached after the view pager is bound, so page selections
        // from then on keep currentPosition in sync.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(pageChangeListener);
    }

    public String getTabName(int tabIndex) {
        return pagerAdapter.o000OoOo(tabIndex);
    }

    @Override
    public void onFragmentHiddenChanged(boolean hidden) {
        super.onFragmentHiddenChanged(hidden);
        if (pagerAdapter != null && currentPosition >= 0) {
            ResultError currentFragment = pagerAdapter.oO00ooO(currentPosition);
            if (currentFragment != null) {
                currentFragment.onFragmentHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
        // This removes the listener registered in initData so the event center no longer holds
        // this fragment.
        EventCenter.getInstance().unregister(recChangeListener);
        if (pagerAdapter != null && currentPosition >= 0) {
            ResultError currentFragment = pagerAdapter.oO00ooO(currentPosition);
            // The destroy call is made only when the current page is of that holder type, which is
            // the type fragmentFactory creates.
            if (currentFragment instanceof com.bytedance.sdk.dp.proguard.aj.b) {
                ((com.bytedance.sdk.dp.proguard.aj.b) currentFragment).o0O000();
            }
        }
    }

    @Override
    public void setFragmentUserVisibleHint(boolean isVisibleToUser) {
        super.setFragmentUserVisibleHint(isVisibleToUser);
        if (pagerAdapter != null && currentPosition >= 0) {
            ResultError currentFragment = pagerAdapter.oO00ooO(currentPosition);
            if (currentFragment != null) {
                currentFragment.setFragmentUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (newsParams != null) {
            // Visibility is keyed by newsParams.hashCode(), the same key that onFragmentPause
            // clears and destroy uses with NewsWidgetManager.
            NewsVisibilityManager.getInstance().setVisible(newsParams.hashCode(), true);
        }
    }

    @Override
    public void onFragmentStart() {
        super.onFragmentStart();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        if (newsParams != null) {
            NewsVisibilityManager.getInstance().setVisible(newsParams.hashCode(), false);
        }
    }

    @Override
    public void refresh() {
        // Refresh and scroll-to-top are skipped while the activity is missing or finishing, and
        // they act only on the page at currentPosition.
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            if (pagerAdapter != null) {
                pagerAdapter.o00O0Oo(currentPosition);
            }
        }
    }

    @Override
    public void scrollToTop() {
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            if (pagerAdapter != null) {
                pagerAdapter.o0ooooo(currentPosition);
            }
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (currentPosition != position) {
                currentPosition = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Returns null rather than an empty list when there are no channels; setupPager checks for
     * both.
     */
    public final List<TabPage> buildTabs() {
        List<TabPage> pages = new ArrayList<>();
        if (channels.isEmpty()) {
            return null;
        }
        for (ChannelListResponse.Channel channel : channels) {
            TabPage page = new TabPage(new NewsPagerSlidingTab.c(channel.getName(), channel.getCategory()));
            // The recommendation tab label follows the personal recommendation setting
            if ("推荐".contentEquals(page.getTab().oO0O0OoO()) && SdkSettings.getInstance().getPersonalRec() == 0) {
                page.getTab().o0oo0000("首页");
            }
            if ("首页".contentEquals(page.getTab().oO0O0OoO()) && SdkSettings.getInstance().getPersonalRec() == 1) {
                page.getTab().o0oo0000("推荐");
            }
            pages.add(page);
        }
        return pages;
    }

    public BusListener recChangeListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            // Events of other types are ignored.
            if (event instanceof PersonalRecChangedEvent) {
                LG.d("PersonalRec", "personal rec has been changed, event received");
                if (pagerAdapter == null) {
                    return;
                }
                int tabIndex = -1;
                // Only the first tab carrying either label is relabelled, since the loop stops at
                // the first match.
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    NewsPagerSlidingTab.c tab = pagerAdapter.a(i);
                    if ("推荐".contentEquals(tab.oO0O0OoO()) || "首页".contentEquals(tab.oO0O0OoO())) {
                        tabIndex = i;
                        break;
                    }
                }
                if (tabIndex < 0) {
                    return;
                }
                int switchValue = SdkSettings.getInstance().getPersonalRec();
                LG.d("PersonalRec", "personal rec has been changed, event received, value = " + switchValue);
                // Unlike buildTabs, any value other than 1 here gives "首页".
                if (switchValue == 1) {
                    pagerAdapter.a(tabIndex).o0oo0000("推荐");

                } else {
                    pagerAdapter.a(tabIndex).o0oo0000("首页");

                }
            }
        }
    };

    public final com.bytedance.sdk.dp.host.core.view.tab.c.ooooo000 fragmentFactory = new com.bytedance.sdk.dp.host.core.view.tab.c.ooooo000() {
        @Override
        public ResultError ooooo000(boolean main, int position) {
            // A new holder is built on each call, carrying this fragment's newsParams. Its
            // visibility check defers to this fragment, so a page counts as visible only while the
            // tab host is.
            com.bytedance.sdk.dp.proguard.aj.b holder = new com.bytedance.sdk.dp.proguard.aj.b(newsParams);
            holder.O00(new VisibleChecker() {
                @Override
                public boolean isVisible() {
                    return isFragmentVisible();
                }
            });
            NewsPagerSlidingTab.c tab = pagerAdapter.a(position);
            // A missing tab, or a tab with an empty category, falls back to the "__all__"
            // category.
            String category = tab == null || TextUtils.isEmpty(tab.ooOOOo()) ? "__all__" : tab.ooOOOo();
            Bundle bundle = new Bundle();
            bundle.putString("key_category", category);
            bundle.putInt("key_tabs_index", position);
            // The main flag picks which of the holder's two fragments receives the category and
            // index arguments.
            if (main) {
                holder.getFragment().setArguments(bundle);
            } else {
                holder.getFragment2().setArguments(bundle);
            }
            return holder;
        }
    };

    @Override
    public void initView(View view) {
        // newsParams is dereferenced without a null check, so setNewsParams must be called before
        // the view is initialised.
        if (!newsParams.mDisableLuckView) {
            setLuckView(LuckInfo.createLuckView(getContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        }
        // Both views must be found before setupPager and setupTabs run, because both use them
        // directly.
        tabLayout = (NewsPagerSlidingTab) findView(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findView(R.id.ttdp_news_vp_content);
        setupPager();
        setupTabs();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        loadChannels();
        EventCenter.getInstance().register(recChangeListener);
    }

    public final void loadChannels() {
        // Clearing first means a repeated call replaces the list instead of appending duplicates;
        // with no newsParams, the scene passed is an empty string.
        channels.clear();
        channels.addAll(ChannelStore.getChannels(newsParams == null ? "" : newsParams.mScene));
    }

    @Override
    public void onChannelsLoaded(boolean success, List channels) {

    }

    public void setNewsParams(@NonNull DPWidgetNewsParams params) {
        newsParams = params;
    }

    @Override
    public void destroy() {
        // The removal uses the same hashCode key as the visibility calls in resume and pause.
        super.destroy();
        if (newsParams != null) {
            NewsWidgetManager.getInstance().remove(newsParams.hashCode());
        }
    }
}
