/*
 * Drives a RecyclerView page for one city's weather. setData stores the page bean and city fields
 * and rebuilds itemTypes as a fixed sequence of view-type codes. onCreateViewHolder then maps each
 * code to a holder class, and onBindViewHolder feeds that holder the matching slice of pageData.
 * The holder's runtime class, not its position, decides what is bound, so the code-to-class pairs
 * in both methods must agree. Insert-ad holders are tracked in adHolders while attached to the
 * window, so dispatchCityCode and releaseAds can show or hide every attached one at once.
 */
package com.obraren.greatweather.page.adatper;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.greatweather.databinding.GreatCityWeather15dayLinearHolderLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeather24hourHolderHorizontalLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeatherMapHolderBinding;
import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding;
import com.obraren.greatweather.page.fragment.GreatWeatherFragment;
import com.obraren.greatweather.page.holder.Great15DaysChartHolder;
import com.obraren.greatweather.page.holder.GreatCityRealtimeWeatherIndexHolder;
import com.obraren.greatweather.page.holder.GreatCityWeather15DayLinearHolder;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.greatweather.page.holder.GreatIndicatorHolder;
import com.obraren.greatweather.page.holder.GreatRealtimeWeatherHolder;
import com.obraren.greatweather.page.holder.GreatSunHolder;
import com.obraren.greatweather.page.holder.GreatWeather24HourHolder;
import com.obraren.greatweather.page.holder.GreatWeather24HourHorizontalHolder;
import com.obraren.greatweather.page.holder.GreatWeatherLivingHolder;
import com.obraren.greatweather.page.holder.GreatWeatherMapHolder;
import com.obraren.weather.holder.BaseInsertADHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.ADModuleBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.ClickGuard;
import unnamed.PageRouter;
import unnamed.StringDecoder;

public class GreatCityWeatherAdapter extends RecyclerView.Adapter {
    /**
     * Null until setData receives a non-null bean; while it is null, onBindViewHolder binds
     * nothing.
     */
    public WeatherPageDataBean pageData;
    /**
     * Position i renders the code at itemTypes.get(i). The list starts empty, so the adapter shows
     * no rows until setData fills it.
     */
    public List<Integer> itemTypes = new ArrayList<>(); // 用于记录组件类型
    /**
     * Position of this city in GreatWeatherFragment.cityList, passed to the indicator dots and to
     * the realtime holder's listeners.
     */
    public int cityIndex;
    public String cityName, cityCode;
    /**
     * Captured by the realtime and news holders when they are created, so a later setData with
     * another manager does not reach holders that already exist.
     */
    public FragmentManager fragmentManager;

    /**
     * Ad holders that are currently attached, keyed by the layout position they had when attached;
     * entries are added on attach and removed on detach or recycle.
     */
    public final Map<Integer, GreatHomeInsertADHolder> adHolders = new HashMap<>();

    /**
     * The constructor keeps none of its arguments; every field the adapter reads is set by
     * setData.
     */
    public GreatCityWeatherAdapter(String cityCode, Context context, int cityIndex) {}

    @Override
    public int getItemCount() {
        // Row count is the size of itemTypes, which is zero until setData has run with a non-null
        // bean.
        int itemCount = itemTypes.size();
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // An empty list yields -1, which onCreateViewHolder sends to its default branch and turns
        // into an empty placeholder view.
        if (itemTypes.size() > 0) {
            viewType = itemTypes.get(position);
        } else {
            viewType = -1;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return viewType;
    }

    /**
     * Calls show(cityName) on each tracked ad holder so attached ads follow the current city;
     * holders not attached get show when they next attach.
     */
    public void dispatchCityCode() {
        Iterator<Map.Entry<Integer, GreatHomeInsertADHolder>> iterator = adHolders
                .entrySet()
                .iterator();

        for (; iterator.hasNext(); ) {
            Map.Entry<Integer, GreatHomeInsertADHolder> entry = iterator.next();
            BaseInsertADHolder curHolder = entry.getValue();
            if (curHolder != null) {
                curHolder.show(cityName);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Hides each tracked ad but keeps the map entries, so a later dispatchCityCode can show the
     * same holders again.
     */
    public void releaseAds() {
        Iterator<Map.Entry<Integer, GreatHomeInsertADHolder>> iterator = adHolders
                .entrySet()
                .iterator();
        for (; iterator.hasNext(); ) {
            Map.Entry<Integer, GreatHomeInsertADHolder> entry = iterator.next();
            BaseInsertADHolder curHolder = entry.getValue();
            if (curHolder != null) {
                curHolder.hide();
            }
        }
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Without page data there is nothing to bind, so the holder keeps whatever it showed
        // before.
        if (this.pageData == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        } else {
            // Dispatch is by holder class in an instanceof chain; the first matching branch wins,
            // so a subclass of a listed holder must be tested before its parent.
            if (holder instanceof GreatRealtimeWeatherHolder) {
                ((GreatRealtimeWeatherHolder) holder).bindRealtime(this.pageData.realTimeWeather, cityName, cityCode);
                ((GreatRealtimeWeatherHolder) holder).setWarnings(pageData.earlyWarningWeathers);
                ((GreatRealtimeWeatherHolder) holder).bindListeners(cityIndex);
            } else if (holder instanceof GreatWeather24HourHolder) {
                ((GreatWeather24HourHolder) holder).bindHours(cityCode, cityName,
                        pageData.forecast24HourWeather.forecast24HourWeathers,
                        pageData.realTimeWeather.sunriseTime,
                        pageData.realTimeWeather.sunsetTime);
            } else if (holder instanceof GreatWeather24HourHorizontalHolder) {
                // When the 24-hour forecast is missing, binding is skipped and the horizontal
                // strip keeps its previous content.
                if (pageData.forecast24HourWeather != null) {
                    ((GreatWeather24HourHorizontalHolder) holder).bindHours(pageData.forecast24HourWeather.forecast24HourWeathers);
                }
            } else if (holder instanceof GreatCityRealtimeWeatherIndexHolder) {
                ((GreatCityRealtimeWeatherIndexHolder) holder).bindRealtime(pageData.realTimeWeather);
            } else if (holder instanceof GreatSunHolder) {
                ((GreatSunHolder) holder).bindSun(pageData.realTimeWeather);
            } else if (holder instanceof GreatWeatherLivingHolder) {
                ((GreatWeatherLivingHolder) holder).setLifeIndices(pageData.lifeIndices);
            } else if (holder instanceof GreatIndicatorHolder) {
                // Dots are drawn only when 15-day data exists and the static city list is
                // non-empty, with the city count and this city's index; for example, the second of
                // three cities calls drawDots(3, 1).
                if (pageData.forecast15DayWeathers != null && pageData.forecast15DayWeathers.size() > 0) {
                    ((GreatIndicatorHolder) holder).observeCityChanges();
                    if (GreatWeatherFragment.cityList != null && GreatWeatherFragment.cityList.size() > 0) {
                        ((GreatIndicatorHolder) holder).drawDots(GreatWeatherFragment.cityList.size(), cityIndex);
                    }
                }
            } else if (holder instanceof Great15DaysChartHolder) {
                // The chart and the linear list below both read forecast15DayWeathers and skip
                // binding when it is null.
                if (pageData.forecast15DayWeathers != null) {
                    ((Great15DaysChartHolder) holder).bindChart(pageData.forecast15DayWeathers);
                }
            } else if (holder instanceof GreatCityWeather15DayLinearHolder) {
                if (pageData.forecast15DayWeathers != null) {
                    ((GreatCityWeather15DayLinearHolder) holder).bindForecasts(pageData.forecast15DayWeathers);
                }
            } else if (holder instanceof GreatWeatherMapHolder) {
                // The map holder receives the whole 24-hour bean plus the city name and code, and
                // only when that bean is present.
                if (pageData.forecast24HourWeather != null) {
                    ((GreatWeatherMapHolder) holder).bindForecast(pageData.forecast24HourWeather, cityName, cityCode);
                }
            } else if (holder instanceof MurphyNewsHolder) {
                ((MurphyNewsHolder) holder).showNewsFragment();
                PageRouter.navigate(StringDecoder.decode(""));
            } else if (holder instanceof GreatHomeInsertADHolder) {
                // A new ADModuleBean is built on every bind. Types 24 and 20024 come from the same
                // create factory, so the row's type code is the only thing that tells the two ad
                // slots apart; inside each slot, ClickGuard.isPrimary() picks the position value.
                ADModuleBean adModuleBean = new ADModuleBean();
                adModuleBean.activityId = StringDecoder.decode("");
                // getItemViewType re-reads itemTypes, so the slot follows whatever code sits at
                // this position.
                if (getItemViewType(position) == 24) {
                    if (ClickGuard.isPrimary()) {
                        adModuleBean.adPosition = StringDecoder.decode("");
                    } else {
                        adModuleBean.adPosition = StringDecoder.decode("");
                    }
                } else if (getItemViewType(position) == 20024) {
                    if (ClickGuard.isPrimary()) {
                        adModuleBean.adPosition = StringDecoder.decode("");
                    } else {
                        adModuleBean.adPosition = StringDecoder.decode("");
                    }
                }
                ((GreatHomeInsertADHolder) holder).bindAd(adModuleBean, "");
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The cases must cover the codes added in setData; any other code, including -1, gets a
        // bare View placeholder.
        switch (viewType) {
            case 24:
                // Both ad slots, 24 here and 20024 below, use the same factory, so their holders
                // are interchangeable until bound.
                holder = GreatHomeInsertADHolder.create(parent);
                break;
            case 101: // 实时天气
                // The binding is inflated unattached (false) because RecyclerView attaches item
                // views itself.
                holder = new GreatRealtimeWeatherHolder(GreatWeatherRealtimeHolderLayoutBinding.inflate(inflater, parent, false), fragmentManager);
                break;
            case 104: //生活指数
                holder = new GreatWeatherLivingHolder(inflater.inflate(R.layout.great_weather_living_holder_layout, parent, false),
                        StringDecoder.decode(""),
                        null);
                break;
            case 6:
                holder = new MurphyNewsHolder(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
                break;
            case 105://实时天气区域
                holder = new GreatCityRealtimeWeatherIndexHolder(inflater.inflate(R.layout.great_city_realtime_weather_inde_holder_layout, parent, false));
                break;
            case 20024:
                holder = GreatHomeInsertADHolder.create(parent);
                break;
            case 1031:
                holder = new GreatWeather24HourHorizontalHolder(GreatWeather24hourHolderHorizontalLayoutBinding.inflate(inflater, parent, false));
                break;
            case 1061:
                holder = new GreatCityWeather15DayLinearHolder(GreatCityWeather15dayLinearHolderLayoutBinding.inflate(inflater, parent, false));
                break;
            case 110:
                holder = new GreatWeatherMapHolder(GreatWeatherMapHolderBinding.inflate(inflater, parent, false));
                break;
            case 108:
                holder = new GreatIndicatorHolder(inflater.inflate(R.layout.great_weather_indicator_holder_layout, parent, false));
                break;
            default:
                // The fallback holder wraps a fresh empty View and shows nothing.
                holder = new CommonEmptyHolder(new View(parent.getContext()));
                break;
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return holder;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // On attach, the ad is shown for the current cityName and registered so that later
        // dispatchCityCode and releaseAds calls reach it.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).show(cityName);
            // put replaces any holder already registered at that layout position.
            adHolders.put(holder.getLayoutPosition(), (GreatHomeInsertADHolder) holder);
        }
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // On detach, the ad is hidden and its entry is dropped by layout position.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).hide();
            adHolders.remove(holder.getLayoutPosition());
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling repeats the hide and removal; removing a key that is absent from a HashMap
        // does nothing, so a holder already removed on detach is unaffected.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).hide();
            adHolders.remove(holder.getLayoutPosition());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Must run before rows appear, since it alone fills itemTypes and sets the fragment manager
     * that holders capture at creation.
     */
    public void setData(FragmentManager fragmentManager, WeatherPageDataBean pageData, String cityName, String cityCode, int cityIndex) {
        // A null bean returns at once, leaving the previous city's fields, data and rows as they
        // were.
        if (pageData == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        this.fragmentManager = fragmentManager;

        this.cityIndex = cityIndex;
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.pageData = pageData;

        // Clearing first keeps repeated calls from appending duplicates. The order added is the
        // on-screen order: map, realtime, indicator, 24-hour strip, realtime index, first ad,
        // 15-day list, second ad and living index. The news row is added only when
        // ClickGuard.isRestricted() is false, giving 10 rows instead of 9.
        itemTypes.clear();
        boolean isKillLocal = ClickGuard.isRestricted();
        itemTypes.add(110);
        itemTypes.add(101);
        itemTypes.add(108);
        itemTypes.add(1031);
        itemTypes.add(105);
        itemTypes.add(24);
        itemTypes.add(1061);
        itemTypes.add(20024);
        itemTypes.add(104);
        if (!isKillLocal) {
            itemTypes.add(6);
        }

        // A full notify makes every row rebind against the new bean and type list.
        notifyDataSetChanged();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns the live list, so a caller that changes it changes what the adapter renders without
     * any notify.
     */
    public List<Integer> getItemTypes() {
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return itemTypes;
    }
}
