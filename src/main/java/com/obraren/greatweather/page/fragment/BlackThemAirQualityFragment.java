/*
 * Shows an air-quality page for one city inside a paged host: it resolves a city id and name,
 * requests real-time conditions and a fifteen-day forecast through AdLoader, and hands both to
 * AirQualityAdapter inside a RecyclerView. Views are built lazily in lazyFetchData, which must run
 * findViews, initView and initData in that order, and setUserVisibleHint reloads data only once
 * viewCreated is true. The adapter is resumed or paused on visibility changes, on onPause and on a
 * LiveDataBus event, all gated by the shared userVisible flag. Scrolling to a fully visible final
 * news item reveals a back-to-weather link.
 */
package com.obraren.greatweather.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.obraren.common.view.CommonActionBar;
import com.obraren.greatweather.R;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.NewsLinearLayoutManager;
import com.obraren.weather.adapter.AirQualityAdapter;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeBean;

import java.util.List;

import unnamed.AdCallback;
import unnamed.AdLoader;
import unnamed.AnalyticsTracker;
import unnamed.AppConstants;
import unnamed.AppPreferences;
import unnamed.CityCodeCache;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.PageRouter;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

/**
 * The route path lets ARouter create this fragment; the generated Autowired class fills the two
 * annotated fields from the arguments Bundle when inject is called in onCreate.
 */
@Route(path = "/page/fragment/GreatAirQualityFragment")
public class BlackThemAirQualityFragment extends LayoutBaseFragment implements AdCallback {

    static {
        StringDecoder.decode("");
    }

    @Autowired
    public String cityName;

    @Autowired
    public String cityId;

    /**
     * Saved in onAttach and used as the Context for every AppPreferences lookup.
     */
    public Context hostContext;

    /**
     * Stays null until initView, so setUserVisibleHint, onPause, onVisible and the bus observer
     * check it before use.
     */
    public AirQualityAdapter airQualityAdapter;

    public RecyclerView recyclerView;

    public TextView backText;

    /**
     * 空气质量页返回今日天气按钮布局
     */
    public RelativeLayout backLayout;

    /**
     * 空气质量页actionBar
     */
    public CommonActionBar actionBar;

    /**
     * 返回按钮，页面中隐藏
     */
    public ImageView backButton;

    /**
     * 标题栏下划线，页面中隐藏
     */
    public View titleBarUnderLine;

    /**
     * recyclerView的LayoutManager 用于处理拦截事件
     */
    public NewsLinearLayoutManager layoutManager;

    /**
     * 是否已显示返回天气首页
     */
    public boolean backShown;

    /**
     * recyclerView滚动是否已停止过
     */
    public boolean scrollStopped = false;


    /**
     * recyclerView滑动偏移量
     */
    public int scrollOffset;

    /**
     * 广告位曝光---来源入口
     */
    public String activityEntrance = StringDecoder.decode("");

    /**
     * 天气实况数据
     */
    public RealTimeBean realTimeBean;

    public BlackThemAirQualityFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.hostContext = context;
        // When the permission named by the decoded string is granted, saved preferences fill in
        // only a blank id or name; otherwise both values are replaced by the CityCodeCache ones.
        if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
            //如果没有cityCode
            if (cityId == null || TextUtils.isEmpty(cityId)) {
                cityId = AppPreferences.getCityId(hostContext);
            }

            //如果没有cityName
            if (cityName == null || TextUtils.isEmpty(cityName)) {
                cityName = AppPreferences.getCityName(hostContext);
            }
        } else {
            cityName = CityCodeCache.INSTANCE.getCityName();
            cityId = CityCodeCache.INSTANCE.getCityCode();
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills cityName and cityId from the arguments Bundle through the generated injector.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.black_weather_air_quality_activity;
    }


    /**
     * 是否用户可见
     */
    public boolean userVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before lazyFetchData has built the adapter, visibility changes are ignored entirely, and
        // userVisible is not updated either.
        if (airQualityAdapter == null) {
            return;
        }
        {
            StringDecoder.decode("");
            String msg = StringDecoder.decode("") + cityName + StringDecoder.decode("") + isVisibleToUser;
        }
        userVisible = isVisibleToUser;

        if (isVisibleToUser) {
            //如果viewCreated没有创建，在lazyFetch中创建

            //进行刷新页面数据
            if (viewCreated) {

                // These early returns also skip the airQualityAdapter.onResume call below,
                // although userVisible has already been updated.
                if (hostContext == null) {
                    return;
                }

                if (actionBar == null) {

                    return;
                }

                // Each time the page becomes visible with its views built, the city is read again
                // from preferences or CityCodeCache instead of keeping the argument values, and
                // then both data sets are reloaded.
                if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                    cityId = AppPreferences.getCityId(hostContext);
                    cityName = AppPreferences.getCityName(hostContext);
                    // When the title is empty the bar shows the bare name; otherwise the name and
                    // title are joined by one space, so name A and title B give "A B".
                    String cityTitle = AppPreferences.getCityTitle(hostContext, cityName);
                    if (!TextUtils.isEmpty(cityTitle)) {
                        actionBar.setTitle(cityName + " " + cityTitle);
                    } else {
                        actionBar.setTitle(cityName);
                    }
                } else {
                    cityName = CityCodeCache.INSTANCE.getCityName();
                    cityId = CityCodeCache.INSTANCE.getCityCode();
                    actionBar.setTitle(cityName);
                }

                // Coordinates are null in every shown caller, so both requests go by city code
                // alone.
                loadRealTimeData(cityId, null, null);
                loadForecast(cityId, null, null);
            }

            airQualityAdapter.onResume();
        } else {
            airQualityAdapter.onPause();
        }
    }

    /**
     * viewCreated是view已经创建才会被设置为true
     */
    public boolean viewCreated = false;

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
        // The order matters: findViews supplies actionBar and the widgets it hides, initView
        // creates the adapter, recyclerView, backLayout and backText, and initData and
        // bindListeners then use all of them.
        findViews();
        initView();
        initData();
        // The observer is bound to this fragment's lifecycle. A value equal to the decoded key
        // resumes the adapter only while userVisible is true; any other value, or the same value
        // while the page is hidden, pauses it.
        LiveDataBus.observe(StringDecoder.decode(""), this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                handleEvent(s);
            }

            private void handleEvent(@Nullable String s) {
                if (airQualityAdapter == null) {
                    return;
                }
                if (StringDecoder.decode("").equals(s) && userVisible) {
                    airQualityAdapter.onResume();
                } else {
                    airQualityAdapter.onPause();
                }
            }
        });

        //上报
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), AppConstants.PAGE_AIR_QUALITY);
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("");
        String msg = StringDecoder.decode("") + cityName;

        if (airQualityAdapter != null) {
            airQualityAdapter.onPause();
        }
        // Clearing userVisible here means a later bus event pauses rather than resumes the adapter
        // until setUserVisibleHint(true) runs again.
        userVisible = false;
    }


    @Override
    public void onVisible() {
        super.onVisible();
        if (airQualityAdapter != null) {
            // Rebinds every item so the list redraws with its current data when the page is shown.
            airQualityAdapter.notifyDataSetChanged();
        }
    }

    public final void findViews() {

        actionBar = rootView.findViewById(R.id.actionbar);
        backButton = rootView.findViewById(R.id.back_button);
        titleBarUnderLine = rootView.findViewById(R.id.title_bar_under_line);


        // The layout's own back button and underline are hidden; initView restyles the action
        // bar's back button separately.
        backButton.setVisibility(View.GONE);
        titleBarUnderLine.setVisibility(View.GONE);

    }

    /**
     * 初始化ui相关
     */
    public final void initView() {
        // Once set, this flag is never reset in this class, so every later visibility change
        // reloads data.
        viewCreated = true;

        actionBar.applyDefaultStyle();
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setTitleColor(StringDecoder.decode(""));

        ImageView backIcon = actionBar.getBackButton();
        backIcon.setPadding(0, 0, 0, 0);
        backIcon.setImageResource(R.drawable.ic_arrow_white);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) backIcon.getLayoutParams();
        // Layout margins are in pixels, so these 10-pixel offsets do not scale with screen
        // density.
        lp.leftMargin = 10;
        lp.bottomMargin = 10;

        backIcon.setLayoutParams(lp);

        //recyclerView
        recyclerView = rootView.findViewById(R.id.air_quality_recycler_view);
        // The adapter takes the entrance value current at this point; later changes reach it
        // through setEntrance in onAdResult.
        airQualityAdapter = new AirQualityAdapter(activityEntrance, getChildFragmentManager());
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(airQualityAdapter);

        backLayout = rootView.findViewById(R.id.rl_back);

        backText = rootView.findViewById(R.id.tv_back);

        // Must follow the lookup of backLayout, which adjustForStatusBar uses.
        adjustForStatusBar();
    }

    /**
     * 加载数据并设置标题
     */
    public final void initData() {
        // Both requests are asynchronous, so the title set below appears before either result
        // arrives.
        loadRealTimeData(cityId, null, null);
        loadForecast(cityId, null, null);

        String cityTitle = AppPreferences.getCityTitle(hostContext, cityName);
        if (!TextUtils.isEmpty(cityTitle)) {
            actionBar.setTitle(cityName + " " + cityTitle);
        } else {
            actionBar.setTitle(cityName);
        }

        bindListeners();
    }

    /**
     * 适配statusBar
     */
    public void adjustForStatusBar() {
        //调整返回布局规避掉statusBar
        backLayout.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until backLayout is laid out. Each run adds the status bar
                // height on top of the current height, so a second call would make it taller
                // again.
                int statusBarHeight = BarUtils.getStatusBarHeight();
                ViewGroup.LayoutParams layoutParams = backLayout.getLayoutParams();
                layoutParams.height += statusBarHeight;
                StatusBarHelper.apply();
                //设置新高度
                backLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * 绑定监听
     */
    public final void bindListeners() {
        //返回天气首页--点击返回文字
        backText.setOnClickListener(v -> {
            // Clicking the back text scrolls to the top, restores the city title, navigates to the
            // route given by the decoded string and then hides the link; backLayout is left as it
            // is.
            recyclerView.scrollToPosition(0);
            String cityTitle = AppPreferences.getCityTitle(BlackThemAirQualityFragment.this.hostContext, cityName);
            if (!TextUtils.isEmpty(cityTitle)) {
                actionBar.setTitle(cityName + " " + cityTitle);
            } else {
                actionBar.setTitle(cityName);
            }

            //跳转
            PageRouter.navigate(StringDecoder.decode(""));
            backText.setVisibility(View.GONE);
        });

        //actionbar返回按钮不响应点击
        actionBar.setBackButtonOnClickListener(v -> {
        });

        //recyclerView层级拦截事件 用于返回天气首页
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // For an empty list count is 0, findViewByPosition(-1) finds nothing, and the
                // touch passes through unchanged.
                int count = recyclerView.getLayoutManager().getItemCount();
                //获取最后的View
                View lastChildView = recyclerView.getLayoutManager().findViewByPosition(count - 1);
                if (lastChildView != null) {
                    RecyclerView.ViewHolder holder = rv.getChildViewHolder(lastChildView);
                    if (holder instanceof MurphyNewsHolder) {
                        MurphyNewsHolder lastHolder = (MurphyNewsHolder) holder;
                        // Only a trailing MurphyNewsHolder counts: with 10 items it must be at
                        // position 9 and fully visible, after scrolling has gone idle at least
                        // once. The parent is then told not to intercept when the touch's raw
                        // coordinates fall inside that holder.
                        if (scrollStopped && layoutManager.findLastCompletelyVisibleItemPosition() == count - 1) {
                            //是否拦截根据点击的位置去确认
                            rv.requestDisallowInterceptTouchEvent(lastHolder.isPointInsideView(e.getRawX(), e.getRawY()));
                            //滑动到底部，显示返回天气首页
                            backText.setVisibility(View.VISIBLE);

                            // Showing the link also replaces the action-bar title; clicking the
                            // back text restores the city title.
                            backLayout.setVisibility(View.VISIBLE);
                            actionBar.setTitle(StringDecoder.decode(""));
                            backShown = true;

                            // Returning false leaves the gesture to RecyclerView's normal
                            // handling, so this listener only observes touches.
                            return false;

                        }
                    }
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }
        });

        //监听是否滑动到底部
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Set on the first idle state and never cleared here, so the back link can
                    // appear only after at least one scroll has settled.
                    scrollStopped = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Reaching the top resets the running total before this dy is added, so the offset
                // is measured from the top: scrolling down 30 and then 20 from the top gives 50.
                if (!BlackThemAirQualityFragment.this.recyclerView.canScrollVertically(-1)) {
                    scrollOffset = 0;
                }

                //位移累加
                scrollOffset += dy;
            }
        });

    }

    public final void loadRealTimeData(String cityCode, String longitude, String latitude) {
        // The loading dialog is hidden on both the success path and the failure path.
        showLoadingDialog();
        AdLoader.getInstance().requestRealTime(cityCode, longitude, latitude, new IResponse<RealTimeBean>() {
            @Override
            public void onFailure(String code, String message) {
                hideLoadingDialog();
            }

            @Override
            public void onSuccess(RealTimeBean realTimeBean) {
                onRealTimeLoaded(realTimeBean);
            }

            public void onRealTimeLoaded(RealTimeBean realTime) {
                //赋值
                realTimeBean = realTime;
                hideLoadingDialog();
                // updateRealTime needs actionBar and airQualityAdapter, which initView has already
                // created whenever this runs from initData or from a visible refresh.
                updateRealTime(realTime);
            }
        });
    }

    /**
     * 设置并刷新实况值
     *
     * @param realTime 实况对象
     */
    public final void updateRealTime(RealTimeBean realTime) {
        //按aqi更新背景色
        int realTimeBg = ImageLoader.getAqiBackground(realTime.aqi);
        // ImageLoader maps the aqi value to a background resource, so the bar's colour follows the
        // current air quality.
        actionBar.setActionBarBackgroundResource(realTimeBg);

        // cityName is passed as it stands when the result arrives, not as it was when the request
        // was made.
        airQualityAdapter.setRealTimeData(realTime, cityName);

    }


    /**
     * 加载未来十五天天气数据
     */
    public final void loadForecast(String cityCode, String longitude, String latitude) {

        AdLoader.getInstance().requestForecast(cityCode, longitude, latitude, new IResponse<List<Forecast15DayBean>>() {
            // Forecast failures are ignored: no dialog is involved, and the adapter keeps its
            // previous list.
            @Override
            public void onFailure(String code, String message) {

            }

            @Override
            public void onSuccess(List<Forecast15DayBean> forecast15DayBeans) {
                onForecastLoaded(forecast15DayBeans);
            }

            public void onForecastLoaded(List<Forecast15DayBean> forecast15DayBeans) {
                airQualityAdapter.setForecastList(forecast15DayBeans);
            }
        });
    }

    @Override
    public void onAdResult(SceneAdPath scenePathModel, boolean isSuccess) {
        StringDecoder.decode("");
        String msg = StringDecoder.decode("") + isSuccess + StringDecoder.decode("") + (scenePathModel != null ? scenePathModel.toString() : "");
        //设置广告入口
        if (scenePathModel != null && !StringDecoder.decode("").equals(scenePathModel.getActivityEntrance())) {
            // Only a non-null path whose entrance differs from the decoded default updates the
            // stored entrance and pushes it to the adapter.
            activityEntrance = scenePathModel.getActivityEntrance();
            airQualityAdapter.setEntrance(activityEntrance);
        }

    }

}
