/*
 * Keeps a 4x1 home-screen weather widget in step with weather data stored as JSON in
 * AppPreferences. Every broadcast this receiver gets, and every sticky WeatherEvent posted on
 * EventBus, leads to updateWidget. That method builds a new RemoteViews, parses the JSON into the
 * static fields, and after 500 ms fills in the texts, icons, click targets and time, then pushes
 * the views to AppWidgetManager. The static fields are state shared by the getters and updateTime.
 * The lifecycle callbacks record in AppPreferences whether the widget is placed, and some of them
 * report an event to AnalyticsTracker.
 */
package com.obraren.weather.appwidgets;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.obraren.weather.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.WeatherEvent;
import unnamed.AirQualityUtils;
import unnamed.AppContextHolder;
import unnamed.AppPreferences;
import unnamed.StringDecoder;
import unnamed.ImageLoader;
import unnamed.WeatherResourceMapper;
import unnamed.AnalyticsTracker;
import unnamed.ThreadUtils;

/**
 * 天气插件
 *
 */
public class WeatherWidgetProvider4x1 extends BaseAppWidgetProvider {

    /**
     * Replaced at the start of each updateWidget call, and read again by the delayed runnable when
     * it runs. If two updates start within 500 ms of each other, both runnables write into and
     * push the newer container.
     */
    public static RemoteViews sRemoteViews;

    /**
     * These fields keep the values from the last JSON that parsed. They are null before the first
     * parse, and optString makes each one an empty string when its key is absent.
     */
    public static String sTemperature; //温度
    public static String sWeatherStatus; //天气状况
    public static String sLocation; //定位
    public static String sTime;
    public static String sWeatherCode; //天气状态
    /**
     * optInt leaves this at 0 when the key is absent or not a number, so the label and icon are
     * then looked up for an AQI of 0.
     */
    public static int sAqi; //空气质量
    private static WeatherWidgetProvider4x1 sBusSubscriber; //在事件总线上的实例

    static {
        // decoded values are not used
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Because the subscription is sticky, register delivers the last posted WeatherEvent at once,
     * so creating a provider after any event has been posted also triggers an update.
     */
    public WeatherWidgetProvider4x1() {
        // Each broadcast makes a new provider: the bus keeps only the newest, so one event updates the widget once
        if (sBusSubscriber != null) {
            EventBus.getDefault().unregister(sBusSubscriber);
        }
        sBusSubscriber = this;
        EventBus.getDefault().register(this);
    }

    public static void updateWidget(final Context context) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // A new container each update: a reused one keeps every earlier update's actions
        sRemoteViews = new RemoteViews(context.getPackageName(), R.layout.add_weather_widget_4x1);

        // Reads through the AppContextHolder context rather than the context passed in.
        String jsonData = AppPreferences.getWeatherJson(AppContextHolder.getInstance().getContext());
        // With no stored JSON the method returns before anything is scheduled. sRemoteViews has
        // already been replaced by then, so the widget on screen keeps whatever it last showed.
        if (jsonData == null || TextUtils.isEmpty(jsonData)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        // Only the JSONObject constructor can throw here, because the opt calls return defaults
        // instead of throwing. On a parse failure every field keeps its previous value and the
        // runnable below still runs with those values.
        try {
            JSONObject object = new JSONObject(jsonData);
            sTemperature = object.optString(StringDecoder.decode(""));
            sWeatherStatus = object.optString(StringDecoder.decode(""));
            sLocation = object.optString(StringDecoder.decode(""));
            sTime = object.optString(StringDecoder.decode(""));
            sWeatherCode = object.optString(StringDecoder.decode(""));
            object.optString(StringDecoder.decode(""));
            sAqi = object.optInt(StringDecoder.decode(""));
            object.optInt(StringDecoder.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // All view filling and the push to AppWidgetManager happen inside this runnable, 500 ms
        // after the fields are set.
        ThreadUtils.runDelayed(new Runnable() {
            @Override
            public void run() {
                getRemoteViews().setTextViewText(R.id.tv_weather, getWeather());
                getRemoteViews().setTextViewText(R.id.tv_temp, getTemp());
                getRemoteViews().setTextViewText(R.id.tv_location, getLocation());
                getRemoteViews().setTextViewText(R.id.tv_current, getCurrent());
                getRemoteViews().setTextViewText(R.id.tv_air, AirQualityUtils.getAqiLabel(getAqi()));

                getRemoteViews().setImageViewResource(R.id.iv_weather, WeatherResourceMapper.getWeatherIcon(getWeatherCode()));

                getRemoteViews().setImageViewResource(R.id.iv_air, ImageLoader.getAirIcon(getAqi(), true));

                //点击跳转
                //使用ARouter设置intent
                Postcard postcard = ARouter.getInstance().build(StringDecoder.decode(""));
                LogisticsCenter.completion(postcard);
                Class<?> destination = postcard.getDestination();
                Intent intent = new Intent(context, destination);

                // Required because the activity is started from the widget's PendingIntent,
                // outside any activity task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));

                // With request code 0 and FLAG_UPDATE_CURRENT, each update reuses the same
                // PendingIntent and only replaces its extras.
                PendingIntent pi = BaseAppWidgetProvider.getActivityPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                getRemoteViews().setOnClickPendingIntent(R.id.rl_widget_root, pi);

                // Sets the time text on the same container before it is pushed below, so the time
                // appears in this same update.
                refreshTime(context);

                //点击按钮更新
                Intent intentClick = new Intent(StringDecoder.decode(""));
                PushAutoTrackHelper.hookIntentGetBroadcast(context, 5601, intentClick, PendingIntent.FLAG_CANCEL_CURRENT);
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 5601,
                        intentClick, PendingIntent.FLAG_CANCEL_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 5601, intentClick,
                        PendingIntent.FLAG_CANCEL_CURRENT);
                getRemoteViews().setOnClickPendingIntent(R.id.ll_refresh, pendingIntent);

                // Updating by ComponentName redraws every placed instance of this provider at
                // once, so no widget ids are needed. A failure is printed and swallowed.
                ComponentName thisWidget = new ComponentName(context, WeatherWidgetProvider4x1.class);
                try {
                    AppWidgetManager manager = AppWidgetManager.getInstance(context);
                    manager.updateAppWidget(thisWidget, getRemoteViews());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        }, 500L);
    }

    @SuppressLint("SimpleDateFormat")
    public static void updateTime(Context context) {
        // Does nothing until updateWidget has created a container. It only sets text in memory and
        // never pushes it, so the new time shows only when the next updateAppWidget sends the
        // container.
        if (sRemoteViews == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""));
        sRemoteViews.setTextViewText(R.id.tv_time, StringDecoder.decode("") + formatter.format(new Date(System.currentTimeMillis())));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Reads the static container at call time rather than at scheduling time. The getters below
     * likewise return the latest parsed values when they are called.
     */
    public static RemoteViews getRemoteViews() {
        RemoteViews remoteViews = sRemoteViews;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return remoteViews;
    }

    public static int getAqi() {
        int aqi = sAqi;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return aqi;
    }

    public static String getTemp() {
        String temperature = sTemperature;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return temperature;
    }

    public static String getLocation() {
        String location = sLocation;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return location;
    }

    public static String getCurrent() {
        String time = sTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return time;
    }

    public static String getWeatherCode() {
        String weatherCode = sWeatherCode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return weatherCode;
    }

    public static String getWeather() {
        String weatherStatus = sWeatherStatus;
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return weatherStatus;
    }

    /**
     * Delegates to updateTime, so the same rule applies: nothing happens until a container exists.
     */
    public static void refreshTime(Context context) {
        updateTime(context);
    }

    @Override
    public void onDeleted(@Nullable Context context, @Nullable int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppPreferences.setWidgetEnabled(AppContextHolder.getInstance().getContext(), false);
        AnalyticsTracker.track(StringDecoder.decode(""));
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AppPreferences.setWidgetEnabled(AppContextHolder.getInstance().getContext(), false);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Called when the first instance is placed.
        super.onEnabled(context);
        AppPreferences.setWidgetEnabled(AppContextHolder.getInstance().getContext(), true);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        updateWidget(context);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only marks the widget enabled and tracks an event. The drawing comes from the
        // updateWidget call that onReceive makes after this returns.
        AppPreferences.setWidgetEnabled(AppContextHolder.getInstance().getContext(), true);
        AnalyticsTracker.track(StringDecoder.decode(""));
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Subscribe(sticky = true)
    public void onWeatherData(WeatherEvent weatherEvent) {
        updateWidget(Utils.getApp());
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
