/*
 * Base header row for the weather page. A subclass supplies the view and fills the public view
 * fields, and three bind methods then paint early warnings, real-time conditions and the next two
 * forecast days into them. Each bind method returns early on missing data and leaves the views as
 * they were.
 */
package com.obraren.weather.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.adapter.BannerWarningAdapter;
import com.obraren.weather.model.bean.EarlyWarningBean;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.view.WeatherHeaderItemLayout;
import com.obraren.weather.view.shadow.ShadowRelativeLayout;
import com.youth.banner.Banner;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.AirQualityUtils;
import unnamed.AnalyticsTracker;
import unnamed.StringDecoder;

/**
 * 天气的header
 */
public class WeatherHeaderHolder extends RecyclerView.ViewHolder {
    //当前气温
    //天气文案
    //天气图标
    //天气背景
    public TextView temperatureText;
    public ImageView skyconIcon;
    public LinearLayout skyconLayout;
    public TextView skyconText;
    public ShadowRelativeLayout shadowLayout;

    //风向风速
    public TextView windDirectionText;
    public TextView windSpeedText;
    //湿度
    public TextView humidityText;

    //空气质量
    public View aqiIndicator;
    public TextView aqiText;
    //关键词
    public TextView keypointText;
    //关键词缓存
    public String forecastKeypoint;

    //预警数据
    public List<EarlyWarningBean> warningList;
    //预警列表
    public Banner warningBanner;
    public BannerWarningAdapter warningAdapter;

    //未来天气预报
    public WeatherHeaderItemLayout tomorrowItem;
    public WeatherHeaderItemLayout dayAfterItem;

    // A subclass hands in its header's view and finds the views above in it.
    protected WeatherHeaderHolder(View itemView) {
        super(itemView);
    }

    public void bindEarlyWarnings(FragmentManager fragmentManager, List<EarlyWarningBean> dataList) {
        // Null or empty input returns at once, so the banner keeps its earlier warnings. With no
        // banner, the list is still stored but nothing is shown or tracked.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        warningList = dataList;
        if (null != warningBanner) {
            AnalyticsTracker.track(StringDecoder.decode(""));
            warningAdapter.setData(warningList);
            warningBanner.start();
        }
    }

    public void bindRealTime(RealTimeBean realTimeBean, String cityName, String cityId) {
        if (realTimeBean == null) {
            return;
        }
        // The selected state lets these TextViews scroll as a marquee when their layout sets
        // marquee ellipsizing.
        skyconText.setSelected(true);
        keypointText.setSelected(true);
        forecastKeypoint = realTimeBean.forecastKeypoint;
        temperatureText.setText(realTimeBean.temperature + "");
        skyconText.setText(realTimeBean.skycon);
        windDirectionText.setText(realTimeBean.windDirection);
        windSpeedText.setText(realTimeBean.windSpeed);
        humidityText.setText(realTimeBean.humidity);
        keypointText.setText(forecastKeypoint);
        // One skycon type drives the background, the shadow and the icon, so all three match the
        // same condition.
        ImageLoader.setSkyconBackground(skyconLayout, realTimeBean.skyconType);
        ImageLoader.setSkyconShadow(shadowLayout, realTimeBean.skyconType);
        ImageLoader.setSkyconIcon(skyconIcon, realTimeBean.skyconType);
        List<RealTimeBean.AqiListBean> aqiList = realTimeBean.aqiList;
        // The AQI label and indicator update only when the AQI list has entries, although both
        // read the single aqi value. Otherwise they keep their earlier state.
        if (null == aqiList || aqiList.isEmpty()) {
            return;
        }
        aqiText.setText(AirQualityUtils.getAqiLabel(realTimeBean.aqi));
        ImageLoader.setAqiIndicator(aqiIndicator, realTimeBean.aqi, true);

    }

    public void bindForecast(List<Forecast15DayBean> forecast15DayBeans) {
        // At least three days are needed because entries 1 and 2 fill tomorrow and the day after.
        // A 15-day list uses its second and third items; a list of two changes nothing.
        if (forecast15DayBeans == null || forecast15DayBeans.size() < 3) {
            return;
        }
        tomorrowItem.setData(StringDecoder.decode(""), forecast15DayBeans.get(1));
        dayAfterItem.setData(StringDecoder.decode(""), forecast15DayBeans.get(2));
    }


}
