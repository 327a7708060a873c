/*
 * Shows an air-quality screen for one city. The city id and name come from ARouter extras, or from
 * stored preferences when those are empty. It then requests real-time and 15-day forecast data and
 * passes both to a RecyclerView adapter; the real-time AQI also chooses the action bar background.
 * A touch listener watches for the last list item, a MurphyNewsHolder, becoming fully visible
 * after scrolling has stopped, and then swaps the title bar for a back bar; tapping the back text
 * reverses this. The views must be bound in onCreate before loadWeatherData runs, because
 * setListeners uses them.
 */
package com.obraren.weather;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.common.view.CommonActionBar;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.adapter.AirQualityAdapter;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeBean;

import io.reactivex.annotations.NonNull;

import java.util.List;

import unnamed.AdLoader;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.AppConstants;
import unnamed.PageRouter;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.ImageLoader;
import unnamed.AnalyticsTracker;

@Route(path = "/weather/AirQualityActivity")
public class AirQualityActivity extends BaseLoadingActivity {

    public CommonActionBar actionBar;

    /**
     * Found by id in bindViews, separate from the action bar's own back button fetched in
     * initCommonViews; the list listeners switch its visibility.
     */
    public ImageView backButton;
    /**
     * Hidden until the last list item is reached, then shown in place of backButton.
     */
    public RelativeLayout backLayout;
    public TextView backTextView;
    public View titleUnderLine;

    public RecyclerView recyclerView;
    /**
     * Set to true when the back bar replaces the normal title.
     */
    public boolean titleShown;
    public AirQualityAdapter adapter;
    public RealTimeBean realTimeBean;
    /**
     * Starts false and becomes true the first time the list goes idle; nothing here sets it back
     * to false.
     */
    public boolean scrollStopped = false;
    /**
     * Used by the touch listener to check whether the last item is completely visible.
     */
    public NewsLinearLayoutManager layoutManager;

    /**
     * May arrive empty; onCreate and onNewIntent then read the stored city instead.
     */
    @Autowired
    public String cityId;
    @Autowired
    public String cityName;

    public static final String defaultKey = StringDecoder.decode("");
    public String adapterKey = "";

    /**
     * Sum of vertical scroll deltas, reset at the top; for example, scrolling by 30 and then 20
     * from the top gives 50.
     */
    public int scrollOffset;
    // The list's touch and scroll listeners are added once; a new intent reloads without adding them again.
    public boolean listListenersAdded;

    /**
     * Must run before initCommonViews, which styles actionBar.
     */
    public final void bindViews() {
        actionBar = findViewById(R.id.actionbar);
        backButton = findViewById(R.id.back_button);
        titleUnderLine = findViewById(R.id.title_bar_under_line);

        backButton.setVisibility(View.VISIBLE);
        titleUnderLine.setVisibility(View.GONE);
        actionBar.setTitleColor(StringDecoder.decode(""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_air_quality_activity);

        String view = getClass().getSimpleName() + StringDecoder.decode("") + cityId + StringDecoder.decode("") + cityName;
        // TextUtils.isEmpty also returns true for null, so a null or empty value falls back to
        // preferences.
        if (cityId == null || TextUtils.isEmpty(cityId)) {
            cityId = AppPreferences.getCityId(this);
        }
        if (cityName == null || TextUtils.isEmpty(cityName)) {
            cityName = AppPreferences.getCityName(this);
        }

        // Rebuilt after the fallbacks so it holds the resolved id and name.
        view = getClass().getSimpleName() + StringDecoder.decode("") + cityId + StringDecoder.decode("") + cityName;
        bindViews();
        initCommonViews();
        loadWeatherData();

        AnalyticsTracker.track(StringDecoder.decode(""), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), AppConstants.PAGE_SOURCE});
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before inject so ARouter reads the new extras rather than the old ones.
        setIntent(intent);
        ARouter.getInstance().inject(this);

        if (cityId == null || TextUtils.isEmpty(cityId)) {
            cityId = AppPreferences.getCityId(this);
        }
        if (cityName == null || TextUtils.isEmpty(cityName)) {
            cityName = AppPreferences.getCityName(this);
        }
        // Calls setListeners again; the click listeners are replaced, and listListenersAdded
        // blocks the list listeners from being added twice.
        loadWeatherData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter receives the pause and resume events; the null check covers a call before
        // initCommonViews has run.
        if (adapter != null) {
            adapter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    public final void initCommonViews() {

        actionBar.applyDefaultStyle();
        actionBar.setUnderLineVisibility(View.GONE);

        actionBar.setTitleColor(StringDecoder.decode(""));

        // This local variable hides the field of the same name; only the action bar's button is
        // restyled here.
        ImageView backButton = actionBar.getBackButton();
        backButton.setPadding(0, 0, 0, 0);
        backButton.setImageResource(R.drawable.ic_arrow_white);
        // The cast requires the button's parent to be a RelativeLayout; the margins are raw
        // pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.leftMargin = 10;
        layoutParams.bottomMargin = 10;
        backButton.setLayoutParams(layoutParams);

        recyclerView = findViewById(R.id.air_quality_recycler_view);
        // Created once per onCreate; later reloads reuse this adapter and only push new data into
        // it.
        adapter = new AirQualityAdapter(adapterKey,getSupportFragmentManager());
        layoutManager = new NewsLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        backLayout = findViewById(R.id.rl_back);
        backTextView = findViewById(R.id.tv_back);

        adjustTitleBarHeight();
    }

    public final void loadWeatherData() {
        // Both requests start together and may finish in either order; each one updates the
        // adapter on its own.
        fetchRealTime(cityId, null, null);
        fetchForecast(cityId, null, null);

        // With name "X" and a stored title "Y", the title reads "X Y"; with no stored title it
        // reads just "X".
        String cityWeather = AppPreferences.getCityTitle(this, cityName);
        if (!TextUtils.isEmpty(cityWeather)) {
            actionBar.setTitle(cityName + " " + cityWeather);
        } else {
            actionBar.setTitle(cityName);
        }

        setListeners();
    }

    public final void fetchRealTime(String cityId, String districtId, String title) {
        // The dialog covers only the real-time request and is hidden on both success and failure.
        showLoadingDialog();
        AdLoader.getInstance().requestRealTime(cityId, districtId, title, new IResponse<RealTimeBean>() {
            @Override
            public void onSuccess(RealTimeBean result) {
                onRealTimeLoaded(result);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                hideLoadingDialog();
            }

            public void onRealTimeLoaded(RealTimeBean realTime) {
                // Keeps the latest result before the UI is updated.
                realTimeBean = realTime;
                hideLoadingDialog();
                applyAirQuality(realTime);
            }
        });
    }


    public final void fetchForecast(String cityId, String districtId, String title) {
        AdLoader.getInstance().requestForecast(cityId, districtId, title, new IResponse<List<Forecast15DayBean>>() {
            @Override
            public void onSuccess(List<Forecast15DayBean> result) {
                onForecastLoaded(result);
            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }

            public void onForecastLoaded(List<Forecast15DayBean> result) {
                adapter.setForecastList(result);
            }
        });
    }


    /**
     * 应用天气数据
     *
     * @param realTimeBean 天气数据
     */
    public final void applyAirQuality(RealTimeBean realTimeBean) {
        // The AQI value picks a background drawable resource for the action bar.
        int actionbarBackgroundId = ImageLoader.getAqiBackground(realTimeBean.aqi);
        actionBar.setActionBarBackgroundResource(actionbarBackgroundId);

        adapter.setRealTimeData(realTimeBean, cityName);
    }

    public void adjustTitleBarHeight() {
        // post delays the work until backLayout is attached and laid out, so its layout params
        // exist.
        backLayout.post(new Runnable() {
            @Override
            public void run() {
                int statusBarHeight = BarUtils.getStatusBarHeight();
                ViewGroup.LayoutParams layoutParams = backLayout.getLayoutParams();
                // The height grows by the status bar height, for example 48 + 24 = 72 px; each
                // call adds it again, and only initCommonViews calls this.
                layoutParams.height += statusBarHeight;
                StatusBarHelper.apply();
                backLayout.setLayoutParams(layoutParams);
            }
        });
    }

    public final void setListeners() {
        actionBar.setBackButtonOnClickListener(v -> onBackClicked(v));

        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Returns to the normal header: scrolls to the top, restores the city title and
                // hides the back bar.
                recyclerView.scrollToPosition(0);
                String showCityWeather = AppPreferences.getCityTitle(AppContextHolder.getInstance().getContext(), cityName);

                if (!TextUtils.isEmpty(showCityWeather)) {
                    actionBar.setTitle(cityName + " " + showCityWeather);
                } else {
                    actionBar.setTitle(cityName);
                }

                PageRouter.navigate(StringDecoder.decode(""));
                backTextView.setVisibility(View.GONE);
                backLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (listListenersAdded) {
            return;
        }
        listListenersAdded = true;
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // The last adapter position is count - 1; findViewByPosition returns null when
                // that item is not laid out, and also when the list is empty (position -1).
                int childCount = recyclerView.getLayoutManager().getItemCount();
                View view = recyclerView.getLayoutManager().findViewByPosition(childCount - 1);
                // 最后一个View绑定的ViewHolder
                RecyclerView.ViewHolder viewHolder;
                if (view != null && (viewHolder = rv.getChildViewHolder(view)) instanceof MurphyNewsHolder) {
                    MurphyNewsHolder murphyNewsHolder = (MurphyNewsHolder) rv.getChildViewHolder(view);
                    // 滚动停止过且最后一项完全可见时
                    if (scrollStopped && layoutManager.findLastCompletelyVisibleItemPosition() == childCount - 1) {
                        boolean isInside = murphyNewsHolder.isPointInsideView(e.getRawX(), e.getRawY());
                        // A touch inside the holder's view asks the parents not to intercept, so
                        // the inner view receives the gesture.
                        rv.requestDisallowInterceptTouchEvent(isInside);
                        backTextView.setVisibility(View.VISIBLE);
                        backLayout.setVisibility(View.VISIBLE);
                        backButton.setVisibility(View.GONE);
                        actionBar.setTitle(StringDecoder.decode(""));
                        titleShown = true;
                    }
                }
                // Always returns false so the RecyclerView still handles every event itself.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                String txt = StringDecoder.decode("");
                boolean canScroll = recyclerView.canScrollVertically(-1);
                txt = StringDecoder.decode("") + canScroll;
                // Only the idle state sets the flag; dragging and settling states leave it
                // unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollStopped = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // When the list cannot scroll up it is at the top, so the offset restarts from
                // zero before this delta is added.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrollOffset = 0;
                }
                scrollOffset += dy;
            }
        });
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        // The click is recorded after the activity is asked to finish.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
