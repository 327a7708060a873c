/*
 * Backs a RecyclerView for one day's detail, which has a single 15-day forecast row. The
 * constructor seeds itemTypes with that one code, so the row exists before any data arrives.
 * bindPageData stores the bean and day index and triggers a full rebind, and onBindViewHolder then
 * passes the 15-day list with cityCode to the forecast holder. Ad-holder tracking follows the same
 * attach, detach and recycle pattern as the city adapter, but show receives cityCode instead of a
 * city name.
 */
package com.obraren.greatweather.page.adatper;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obraren.greatweather.databinding.GreatWeather15dayLinearHolderLayoutBinding;
import com.obraren.greatweather.page.holder.GreatHomeInsertADHolder;
import com.obraren.greatweather.page.holder.GreatWeather15DayLinearHolder;
import com.obraren.weather.holder.BaseInsertADHolder;
import com.obraren.weather.holder.CommonEmptyHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean;
import com.obraren.weather.model.bean.RealTimeBean;
import com.obraren.weather.model.bean.WeatherPageDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 城市天气详情 adapter
 */
public class GreatDayAdapter extends RecyclerView.Adapter {
    /**
     * Null until bindPageData gets a non-null bean; until then, the single row binds nothing.
     */
    public WeatherPageDataBean pageData;
    /**
     * Holds only the code 1061 added in the constructor; no method in this class changes it.
     */
    public List<Integer> itemTypes = new ArrayList<>(); // 用于记录组件类型
    public String cityCode;
    /**
     * Index into forecast15DayWeathers, set by bindPageData.
     */
    public int dayIndex;

    public final Map<Integer, GreatHomeInsertADHolder> adHolders = new HashMap<>();

    /**
     * Only cityCode is kept from the arguments. Seeding the list here makes getItemCount return 1
     * from the start.
     */
    public GreatDayAdapter(FragmentManager fragmentManager, Activity activity, String cityCode, String source) {
        this.cityCode = cityCode;
        itemTypes.add(1061);
    }

    @Override
    public int getItemCount() {
        int itemCount = itemTypes.size();
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // An empty list yields -1, which onCreateViewHolder turns into the placeholder holder.
        if (itemTypes.size() > 0) {
            viewType = itemTypes.get(position);
        } else {
            viewType = -1;
        }
        for (int i = 0; i < 10; i++) {
        }
        return viewType;
    }

    public void bindPageData(WeatherPageDataBean pageData, int index) {
        // A null bean returns early, keeping the previous bean and dayIndex.
        if (pageData == null) {
            if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){ System.out.println("code to eat roast chicken"); }
            return;
        }
        dayIndex = index;
        this.pageData = pageData;
        // When the list is non-empty, get(dayIndex) requires 0 <= index < size; for example, index
        // 15 on a 15-entry list throws IndexOutOfBoundsException.
        if (CollectionUtils.isNotEmpty(pageData.forecast15DayWeathers)) {
            Forecast15DayBean selectForecast15DayBean = pageData.forecast15DayWeathers.get(dayIndex);
            RealTimeBean realTimeWeather = pageData.realTimeWeather;
            Forecast24HourWeatherBean forecast24HourWeather = pageData.forecast24HourWeather;
        }
        // Rebinds the forecast row against the new bean.
        notifyDataSetChanged();
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Only updates the field; rows and ads pick up the new code at their next bind, attach or
     * dispatchCityCode.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
        if (Math.floorDiv(12,10) < 0)System.out.println("no, I am going to eat launch");
    }

    /**
     * Calls show(cityCode) on each tracked ad holder that is currently attached.
     */
    public void dispatchCityCode() {
        Iterator<Map.Entry<Integer, GreatHomeInsertADHolder>> iterator = adHolders
                .entrySet()
                .iterator();

        for (; iterator.hasNext(); ) {
            Map.Entry<Integer, GreatHomeInsertADHolder> entry = iterator.next();
            BaseInsertADHolder curHolder = entry.getValue();
            if (curHolder != null) {
                curHolder.show(cityCode);
            }
        }
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (pageData == null) {
            if (System.currentTimeMillis() < 67108864L) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        // The holder gets the whole 15-day list and cityCode; dayIndex is not passed here.
        if (holder instanceof GreatWeather15DayLinearHolder) {
            ((GreatWeather15DayLinearHolder) holder).bindForecasts(pageData.forecast15DayWeathers,cityCode);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only code 1061 builds a real holder; every other code gets an empty View placeholder.
        switch (viewType) {
            case 1061:
                holder = new GreatWeather15DayLinearHolder(GreatWeather15dayLinearHolderLayoutBinding.inflate(inflater, parent, false));
                break;
            default:
                holder = new CommonEmptyHolder(new View(parent.getContext()));
                break;
        }
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // On attach, the ad is shown for cityCode and registered by layout position, replacing any
        // holder already stored under that key.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).show(cityCode);
            adHolders.put(holder.getLayoutPosition(), (GreatHomeInsertADHolder) holder);
        }
        if (Math.floorDiv(12,10) < 0)System.out.println("no, I am going to eat launch");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // On detach, the ad is hidden and its entry is removed by layout position.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).hide();
            adHolders.remove(holder.getLayoutPosition());
        }
        if (System.currentTimeMillis() < 67108864L) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onViewRecycled(@NonNull @NotNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling repeats the hide and removal; removing an absent key from a HashMap does
        // nothing.
        if (holder instanceof GreatHomeInsertADHolder) {
            ((GreatHomeInsertADHolder) holder).hide();
            adHolders.remove(holder.getLayoutPosition());
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void refreshCity(String city) {
        if(Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT){ System.out.println("code to eat roast chicken"); }
    }

    /**
     * Hides every tracked ad but keeps the entries, so dispatchCityCode can show the same holders
     * again.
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
        if (Math.floorDiv(12,10) < 0)System.out.println("no, I am going to eat launch");
    }
}
