/*
 * Shows one city page of weather inside a parent GreatWeatherFragment. lazyFetchData builds the
 * list, attaches the listeners and bus observers, then calls fetchWeather. fetchWeather checks the
 * network, fills adCode and poiName for page 0, and then either reuses weatherData or calls
 * requestWeatherData. A successful response stores weatherData and lastRefreshTime, binds the
 * adapter and pushes temperature and skycon to the parent through notifyParentWeather. Touch and
 * visibility callbacks keep the parent's back layout, the refresh layout and the adapter's ads in
 * step with whether this page is the current city and whether its last item is in view.
 */
package com.obraren.greatweather.page.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.adatper.GreatCityWeatherAdapter;
import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.NewsLinearLayoutManager;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickGuard;
import unnamed.AdLoader;
import unnamed.LocationCache;
import unnamed.AppContextHolder;
import unnamed.RefreshListener;
import unnamed.NetworkUtils;
import unnamed.AppPreferences;
import unnamed.AppConstants;
import unnamed.StringDecoder;
import unnamed.LiveDataBus;
import unnamed.ViewModelBus;
import unnamed.RefreshLayoutApi;
import unnamed.ThreadUtils;
import unnamed.CloseInsertScreenEvent;
import unnamed.PullRefreshEvent;

/**
 * The fields are public and shared with the anonymous callbacks below, which read and write them
 * through the private accessors.
 */
public class GreatCityWeatherFragment extends LayoutBaseFragment {

    public static final String tagKey = StringDecoder.decode("");

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public GreatCityWeatherAdapter adapter;
    public NewsLinearLayoutManager layoutManager;
    public String poiName = "";
    public String adCode = "";
    /**
     * Page 0 takes its location from LocationCache in fetchWeather; every page compares this value
     * with GreatWeatherFragment.currentCityIndex to decide whether it is the current city.
     */
    public int pageIndex = 0;

    /**
     * skycon, temperature and skyconType are filled only from a non-null successful response;
     * notifyParentWeather returns early while skyconType is empty.
     */
    public String skycon;

    public WeatherReceiver receiver;

    /**
     * Holds the last successful response. lastRefreshTime starts at 0, so currentTimeMillis minus
     * 0 far exceeds 300000 and the first fetch always goes to the network rather than reusing a
     * null weatherData.
     */
    public WeatherPageDataBean weatherData;
    public String temperature = "";
    public String skyconType;

    //是否可以滚动
    public boolean canScroll = false;

    // 是否已加载过数据（用于判断是否需要在onVisible时通知父页面更新）
    public boolean dataFetched = false;
    // 上次刷新时间，用于节流控制
    public long lastRefreshTime;

    /**
     * pageIndex is set on the field, not through arguments, so it survives only if onCreate finds
     * no arguments; a Bundle without the int key makes getInt return 0.
     */
    public static GreatCityWeatherFragment newInstance(int pageIndex) {
        GreatCityWeatherFragment fragment = new GreatCityWeatherFragment();
        fragment.pageIndex = pageIndex;
        return fragment;
    }


    /**
     * Receives CloseInsertScreenEvent on the main thread while registered (onCreate to
     * onDestroyView); the handler has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseInsertScreenAD(CloseInsertScreenEvent event) {
        doNothing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.great_weather_city_fragment;
    }

    /**
     * Needs rootView inflated from getLayoutId. It also needs pageIndex to be final beforehand,
     * because the adapter receives it at construction.
     */
    public void initView() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.ooooO00o(false);
        recyclerView = rootView.findViewById(R.id.content_recycler_view);
        layoutManager = new NewsLinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GreatCityWeatherAdapter(StringDecoder.decode(""), getContext(), pageIndex);
        recyclerView.setAdapter(adapter);

        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        // The receiver field is registered with the host activity here; onDestroy unregisters it
        // only when the field is non-null and the host is present.
        getHostActivity().registerReceiver(receiver, filter);
    }

    /**
     * The order matters: views must exist before setupListeners and observeData use refreshLayout,
     * recyclerView and the adapter. dataFetched is set only after the first fetch has started, so
     * onVisible does not notify the parent before then.
     */
    @Override
    public void lazyFetchData() {
        initView();
        setupListeners();
        observeData();
        initData();
        dataFetched = true;
    }

    /**
     * Passing false keeps the 5-minute reuse rule; on the first call it still requests, because
     * lastRefreshTime is 0.
     */
    public final void initData() {
        fetchWeather(false);
    }

    /**
     * 获取天气：先检查网络，缓存未过期且非强制刷新时直接使用缓存数据，否则请求网络
     */
    public void fetchWeather(boolean notifyParent) {
        // When offline, a dialog is shown and the method returns before the loading dialog
        // appears. Closing it finishes the refresh layout so a pull gesture does not stay pending.
        // Retry re-enters with false, so the network is checked again.
        if (!NetworkUtils.isNetworkAvailable()) {
            NetworkFailedDialog dialog = new NetworkFailedDialog(getHostActivity());
            dialog.setOnActionListener(new NetworkFailedDialog.OnActionListener() {
                @Override
                public void onClose() {
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().oOO0ooOo();
                    }
                }

                @Override
                public void onRetry() {
                    fetchWeather(false);
                }

            });
            dialog.show();
            return;
        }
        // Every path after this point must call hideLoadingDialog: the reuse branch below, and
        // both the success and failure callbacks of requestWeatherData.
        showLoadingDialog();
        // Only page 0 follows the device location. adCode comes from the cached location, and
        // poiName falls back from POI name to street to district: an empty POI name with a
        // non-empty street gives poiName = street.
        if(pageIndex == 0) {
            LocationModel lastLocation = LocationCache.INSTANCE.getLocation();
            String locationLog = StringDecoder.decode("") + JSON.toJSONString(lastLocation);
            if (lastLocation != null) {
                lastLocation.getLatitude();
                lastLocation.getLongitude();
                adCode = lastLocation.getAdCode();
                if (!TextUtils.isEmpty(lastLocation.getPoiName())) {
                    poiName = lastLocation.getPoiName();
                } else if (!TextUtils.isEmpty(lastLocation.getStreet())) {
                    poiName = lastLocation.getStreet();
                } else {
                    poiName = lastLocation.getDistrict();
                }
                String lastLocationLog = StringDecoder.decode("") + lastLocation.getProvince()
                        + StringDecoder.decode("") + lastLocation.getCity()
                        + StringDecoder.decode("") + lastLocation.getDistrict()
                        + StringDecoder.decode("") + lastLocation.getStreet()
                        + StringDecoder.decode("") + lastLocation.getPoiName();
            } else {
                StringDecoder.decode("");
            }
            // The same locationObserver instance is passed on every page-0 fetch; it calls
            // fetchWeather(true), which skips the reuse rule.
            LiveDataBus.observe(StringDecoder.decode(""), this, locationObserver);
        }

        //更新天气
        if (System.currentTimeMillis() - lastRefreshTime < 300000L && !notifyParent) {
            // Reuse branch, taken only when a successful response came less than 300000 ms (5
            // minutes) ago and the caller does not force. A refresh 120000 ms after the last
            // success rebinds weatherData; a forced call, or one 400000 ms later, goes to
            // requestWeatherData.
            StringDecoder.decode("");
            //关闭刷新动画
            refreshLayout.oOO0ooOo();
            // Rebinds the cached data with the possibly updated poiName and adCode without
            // touching lastRefreshTime, so the 5-minute window still counts from the last
            // successful response.
            adapter.setData(getChildFragmentManager(), weatherData, poiName, adCode, pageIndex);
            hideLoadingDialog();
        } else {
            requestWeatherData();
        }
    }

    // 同一个观察者只注册一次，重复获取天气时不会重复监听定位变化
    private final Observer locationObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            // The payload is cast to String and passed on, but onGlobalLocationChanged ignores it
            // and reads the location from AppPreferences instead.
            onGlobalLocationChanged((String) o);
        }
    };

    /**
     * requireContext throws if the fragment is detached. Because only page 0 registers this
     * observer, the fetchWeather call re-reads LocationCache and overwrites poiName and adCode
     * whenever that cache holds a location.
     */
    private void onGlobalLocationChanged(String o) {
        LocationModel lastLocation = AppPreferences.getLocation(requireContext());
        if (lastLocation != null) {
            lastLocation.getLatitude();
            lastLocation.getLongitude();
            poiName = lastLocation.getPoiName();
            adCode = lastLocation.getAdCode();
            fetchWeather(true);
        }
    }

    /**
     * These helpers take the target fragment explicitly and return the value they assign; the
     * anonymous callbacks use them instead of touching the fields directly.
     */
    private WeatherPageDataBean setWeatherData(GreatCityWeatherFragment greatCityWeatherFragment, WeatherPageDataBean bean) {
        greatCityWeatherFragment.weatherData = bean;
        return bean;
    }

    private WeatherPageDataBean getWeatherData(GreatCityWeatherFragment greatCityWeatherFragment) {
        return greatCityWeatherFragment.weatherData;
    }

    private boolean setCanScroll(GreatCityWeatherFragment fragment, boolean canScroll) {
        fragment.canScroll = canScroll;
        return canScroll;
    }

    private long setLastRefreshTime(GreatCityWeatherFragment fragment, long time) {
        fragment.lastRefreshTime = time;
        return time;
    }

    private SmartRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    private NewsLinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    private int getPageIndex() {
         return pageIndex;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private GreatCityWeatherAdapter getAdapter() {
        return adapter;
    }

    private String getPoiName() {
        return poiName;
    }

    private String getAdCode() {
        return adCode;
    }

    private boolean isCanScroll() {
        return canScroll;
    }

    /**
     * Must run after initView, because refreshLayout and recyclerView are dereferenced
     * immediately.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        // 下拉刷新监听
        refreshLayout.oO00ooOo(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayoutApi refreshLayout) {
                // A pull refresh respects the 5-minute reuse rule, so it may only rebind cached
                // data. PullRefreshEvent is posted either way.
                fetchWeather(false);
                EventBus.getDefault().post(new PullRefreshEvent());
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动后，允许处理最后一项的滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScroll becomes true the first time scrolling settles and nothing in this
                    // class sets it back. Until the user has scrolled once, the interception logic
                    // below does nothing.
                    setCanScroll(GreatCityWeatherFragment.this, true);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Acts only when the adapter's last item is laid out, is a MurphyNewsHolder and
                // canScroll is set. With 10 items lastItemPosition is 9. If 9 is also the last
                // completely visible position, the parent is asked not to intercept whenever
                // isPointInsideView accepts the touch's raw coordinates.
                int lastItemPosition = getRecyclerView().getLayoutManager().getItemCount() - 1;
                View lastView = getRecyclerView().getLayoutManager().findViewByPosition(lastItemPosition);
                if (lastView != null) {
                    RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(lastView);
                    if (viewHolder instanceof MurphyNewsHolder) {
                        MurphyNewsHolder lastHolder = (MurphyNewsHolder) viewHolder;
                        if (isCanScroll()) {
                            int lastVisibleItemPosition = getLayoutManager().findLastCompletelyVisibleItemPosition();
                            boolean isInViewItem = lastVisibleItemPosition == lastItemPosition;
                            if (isInViewItem) {
                                //当滑到最后一个view,请求让父布局不要拦截事件
                                rv.requestDisallowInterceptTouchEvent(lastHolder.isPointInsideView(e.getRawX(), e.getRawY()));
                            }
                            // Runs on every intercepted event once canScroll is set, so the parent
                            // is toggled repeatedly with whichever value matches the current
                            // scroll position.
                            onTouchScrolled(isInViewItem);
                        }
                    }
                }
                // Always returning false means the list only observes gestures here and never
                // claims them for onTouchEvent.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void onTouchScrolled(boolean inViewItem) {
        toggleParentFragment(inViewItem);
    }

    /**
     * Has an effect only when the parent is a GreatWeatherFragment. A fully visible last item
     * shows the parent's back layout and passes false to o0o00O00; otherwise the back layout is
     * hidden and true is passed.
     */
    public final void toggleParentFragment(boolean inViewItem) {
        Fragment weatherFragment = getParentFragment();
        if (weatherFragment instanceof GreatWeatherFragment) {
            if (inViewItem) {
                ((GreatWeatherFragment) weatherFragment).showBackLayout();
                refreshLayout.o0o00O00(false);
            } else {
                ((GreatWeatherFragment) weatherFragment).hideBackLayout();
                refreshLayout.o0o00O00(true);
            }
        }
    }

    /**
     * Scrolls smoothly to the top and passes true to o0o00O00, the same value used when the last
     * item is out of view; it does not call fetchWeather.
     */
    public void scrollToTopAndRefresh() {
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.o0o00O00(true);
    }

    public class WeatherReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }


    /**
     * 请求天气页面数据
     */
    public final void requestWeatherData() {
        // Always goes to the network for the current adCode with 1 as the second argument. The
        // reuse check lives in fetchWeather, so direct callers bypass it.
        String requestLog = StringDecoder.decode("") + adCode + StringDecoder.decode("") + "1";
        AdLoader.getInstance().requestPageData(adCode, 1, new IResponse<WeatherPageDataBean>() {

            @Override
            public void onSuccess(WeatherPageDataBean response) {
                handleWeatherData(response);
            }

            private void handleWeatherData(final WeatherPageDataBean weatherPageBean) {
                hideLoadingDialog();
                // The loading dialog is hidden before this check so it cannot remain after the
                // fragment is removed. The rest is skipped because getChildFragmentManager throws
                // on a fragment that is not attached.
                if (!isAdded()) {
                    return;
                }
                //关闭刷新动画
                getRefreshLayout().oOO0ooOo();
                // The timestamp is updated only on success, so a failure leaves the reuse window
                // measured from the previous success.
                setLastRefreshTime(GreatCityWeatherFragment.this, System.currentTimeMillis());
                setWeatherData(GreatCityWeatherFragment.this, weatherPageBean);
                getAdapter().setData(getChildFragmentManager(), getWeatherData(GreatCityWeatherFragment.this),
                        getPoiName(), getAdCode(), getPageIndex());
                // When ClickGuard reports a fast click or a blocked state, the jump below is
                // suppressed.
                boolean isScroll = ClickGuard.isFastClick() || ClickGuard.isBlocked();
                if (getAdapter().getItemTypes().contains(6) && !isScroll) {
                    // When the adapter reports item type 6, the list jumps to its last item and
                    // returns to position 0 after 200 ms, so the last item is laid out once before
                    // the user sees the top.
                    getRecyclerView().scrollToPosition(getAdapter().getItemCount() - 1);
                    ThreadUtils.runDelayed(() -> scrollToTop(), 200L);
                }
                // A null response still reaches the adapter, but temperature, skyconType and
                // skycon keep their previous values and the parent is not notified.
                if (weatherPageBean != null) {
                    temperature = weatherPageBean.realTimeWeather.temperature + StringDecoder.decode("");
                    skyconType = weatherPageBean.realTimeWeather.skyconType;
                    skycon = weatherPageBean.realTimeWeather.skycon;
                    //如果已经加载完成，需要主动更新父类天气
                    notifyParentWeather();
                }
                if (!AppConstants.isPageReady) {
                    doNothing();
                }
            }

            // Runs 200 ms later, so it checks that the host activity is still alive before
            // scrolling.
            private void scrollToTop() {
                if (getHostActivity() != null && !getHostActivity().isDestroyed() && !getHostActivity().isFinishing()) {
                    getRecyclerView().scrollToPosition(0);
                }
            }

            // The error code and message are ignored, and weatherData and lastRefreshTime stay
            // unchanged. A later non-forced fetch inside the window can therefore still show the
            // last successful data.
            @Override
            public void onFailure(String code, String e) {
                hideLoadingDialog();
                // 关闭刷新动画
                getRefreshLayout().oOO0ooOo();
                ToastUtils.showSingleToast(AppContextHolder.getInstance().getContext(), StringDecoder.decode(""));
            }
        });
    }


    /**
     * 空方法，不执行任何操作。
     */
    public final void doNothing() {
    }

    /**
     * Three guards apply: the host must be alive, at least one non-null response must have set a
     * non-empty skyconType, and isPageReady must pass. The 24-hour forecast is sent as null when
     * weatherData is null.
     */
    public final void notifyParentWeather() {
        if (getHostActivity() == null || getHostActivity().isDestroyed() || getHostActivity().isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(skyconType)) {
            return;
        }
        if (!isPageReady()) {
            return;
        }
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GreatWeatherFragment) {
            ((GreatWeatherFragment) parentFragment).updateWeather(
                    pageIndex, poiName, adCode, temperature, skyconType, skycon, weatherData != null ? weatherData.forecast24HourWeather : null);
        }
    }

    /**
     * Registers with EventBus for CloseInsertScreenEvent. Arguments, when present, override
     * poiName, adCode and pageIndex; a missing string key yields null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            poiName = getArguments().getString(StringDecoder.decode(""));
            adCode = getArguments().getString(StringDecoder.decode(""));
            getArguments().getString(StringDecoder.decode(""));
            getArguments().getString(StringDecoder.decode(""));
            pageIndex = getArguments().getInt(StringDecoder.decode(""));
        }
        // TextUtils.isEmpty covers both a null from a missing argument and an empty string, so
        // adCode is never left null or empty here.
        if (TextUtils.isEmpty(adCode)) {
            adCode = StringDecoder.decode("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // 避免当 Fragment 没有被 attached 到 Activity 时调用 getActivity() 导致空指针
            if (getHostActivity() != null) {
                getHostActivity().unregisterReceiver(receiver);
            }
        }
    }

    /**
     * EventBus registration made in onCreate is undone here rather than in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * adapter is null until lazyFetchData has run, hence the check before releasing ads.
     */
    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("");
        String logPause = StringDecoder.decode("") + poiName + StringDecoder.decode("");
        if (adapter != null) {
            adapter.releaseAds();
        }
    }

    /**
     * Runs each time the page becomes visible, so the parent's header switches to this page's
     * weather; before the first response the skyconType check inside notifyParentWeather still
     * stops it.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        // 仅当数据已加载完成后，才通知父页面更新顶部UI
        if (dataFetched) {
            notifyParentWeather();
        }
    }

    /**
     * Subscribes two bus channels bound to this fragment's lifecycle; both use currentCityIndex so
     * that only the current city page reacts fully.
     */
    public final void observeData() {
        LiveDataBus.observe(StringDecoder.decode(""), this, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleCityChange((String) o);
            }

            private void handleCityChange(String cityCode) {
                if (getAdapter() == null) {
                    return;
                }
                // Only a payload equal to the decoded constant, received while this is the current
                // page, dispatches the city code; every other case releases this page's ads.
                if (StringDecoder.decode("").equals(cityCode)) {
                    if (GreatWeatherFragment.currentCityIndex == getPageIndex()) {
                        getAdapter().dispatchCityCode();
                    } else {
                        getAdapter().releaseAds();
                    }
                } else {
                    getAdapter().releaseAds();
                }
            }
        });

        // Any emission on this channel triggers a non-forced fetch on the current page only, so
        // within 5 minutes of the last success it just rebinds the cached data.
        ViewModelBus.getInstance().getChannel(StringDecoder.decode("")).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object data) {
                if (getPageIndex() == GreatWeatherFragment.currentCityIndex) {
                    // 仅刷新当前城市天气数据
                    fetchWeather(false);
                }
            }
        });
    }

    /**
     * Does nothing until lazyFetchData has created the adapter. Becoming visible as the current
     * city posts a message on the LiveDataBus; any other change releases this page's ads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        StringDecoder.decode("");
        String visibleLog = StringDecoder.decode("") + poiName + StringDecoder.decode("") + isVisibleToUser + StringDecoder.decode("") + pageIndex;
        if (adapter != null) {
            if (isVisibleToUser && GreatWeatherFragment.currentCityIndex == pageIndex) {
                LiveDataBus.post(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                adapter.releaseAds();
            }
        }
    }
}
