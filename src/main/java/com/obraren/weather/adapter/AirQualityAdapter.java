/*
 * Adapter for a three-part list. Position 0 is the AQI card filled by setRealTimeData, the middle
 * rows come from setForecastList, and the last row hosts the news fragment through
 * MurphyNewsHolder. Each setter redraws all rows. The adapter keeps the news holder it created so
 * that onPause and onResume can cap the news fragment's lifecycle through the FragmentManager.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.page.view.AirQualityView;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;
import com.obraren.weather.fragment.adapter.GreatAirQualityGasAdapter2;
import com.obraren.weather.holder.MurphyNewsHolder;
import com.obraren.weather.model.bean.Forecast15DayBean;
import com.obraren.weather.model.bean.RealTimeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityUtils;

/** The air-quality page's list: the AQI card, one row a day of the AQI forecast, then the news feed. */
public class AirQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_AQI = 1;
    public static final int TYPE_FORECAST = 2;
    public static final int TYPE_NEWS = 3;

    /** The page's entrance (where it was opened from). */
    public String entrance;
    /**
     * Handed to the news holder and also used by setNewsLifecycle for the lifecycle caps.
     */
    public final FragmentManager fragmentManager;
    public RealTimeBean realTime;
    public String cityName;
    public List<Forecast15DayBean> forecasts = new ArrayList<>();
    /**
     * The last news holder made in onCreateViewHolder; it stays null until the news row is first
     * created.
     */
    public MurphyNewsHolder newsHolder;

    public AirQualityAdapter(String entrance, FragmentManager fragmentManager) {
        this.entrance = entrance;
        this.fragmentManager = fragmentManager;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setRealTimeData(RealTimeBean realTime, String cityName) {
        this.realTime = realTime;
        this.cityName = cityName;
        notifyDataSetChanged();
    }

    public void setForecastList(List<Forecast15DayBean> forecasts) {
        // A null list becomes an empty one, so getItemCount and getItemViewType never read null.
        this.forecasts = forecasts == null ? new ArrayList<>() : forecasts;
        notifyDataSetChanged();
    }

    /** Pauses the news feed while the page is hidden. */
    public void onPause() {
        setNewsLifecycle(Lifecycle.State.STARTED);
    }

    public void onResume() {
        setNewsLifecycle(Lifecycle.State.RESUMED);
    }

    private void setNewsLifecycle(Lifecycle.State state) {
        if (newsHolder != null && newsHolder.newsFragment != null && newsHolder.newsFragment.isAdded()) {
            // setMaxLifecycle caps the fragment's state: STARTED pauses it and RESUMED lifts the
            // cap. The commit runs at once and does not throw if state has already been saved.
            // Nothing happens until a news fragment is attached.
            fragmentManager.beginTransaction().setMaxLifecycle(newsHolder.newsFragment, state).commitNowAllowingStateLoss();
        }
    }

    @Override
    public int getItemCount() {
        // One AQI row, plus one row per day, plus the news row: 15 days give 17 rows, and no days
        // give 2.
        return forecasts.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_AQI;
        }
        // With 17 rows, row 0 is the AQI card, row 16 is the news feed, and rows 1 to 15 are days.
        return position == getItemCount() - 1 ? TYPE_NEWS : TYPE_FORECAST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AQI) {
            return new AqiHolder(inflater.inflate(R.layout.air_quality_aqi_item, parent, false));
        } else if (viewType == TYPE_FORECAST) {
            return new ForecastHolder(inflater.inflate(R.layout.air_quality_forecast_item, parent, false));
        }
        // Stored before it is returned so that onPause and onResume can reach the news fragment.
        newsHolder = new MurphyNewsHolder(inflater.inflate(R.layout.murphy_news_holder_layout, parent, false), fragmentManager);
        return newsHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class; a day row at position p shows forecasts.get(p - 1), because
        // row 0 is the AQI card.
        if (holder instanceof AqiHolder) {
            // Without real-time data the card is left as it is.
            if (realTime != null) {
                ((AqiHolder) holder).bind(realTime, cityName);
            }
        } else if (holder instanceof ForecastHolder) {
            ((ForecastHolder) holder).bind(forecasts.get(position - 1));
        } else if (holder instanceof MurphyNewsHolder) {
            ((MurphyNewsHolder) holder).showNewsFragment();
        }
    }

    static class AqiHolder extends BaseHolder {
        final AirQualityView aqiView;
        final TextView cityText;
        /**
         * Made once per holder, so rebinding only swaps its data.
         */
        final GreatAirQualityGasAdapter2 gasAdapter = new GreatAirQualityGasAdapter2();

        AqiHolder(@NonNull View itemView) {
            super(itemView);
            aqiView = itemView.findViewById(R.id.aqi_view);
            cityText = itemView.findViewById(R.id.tv_city);
            RecyclerView gasRecyclerView = itemView.findViewById(R.id.gas_recycler_view);
            // Three pollutant cells per row.
            gasRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            gasRecyclerView.setAdapter(gasAdapter);
        }

        void bind(RealTimeBean realTime, String cityName) {
            aqiView.setAirAqi(realTime.aqi);
            cityText.setText(cityName);
            // setData redraws the grid with the new pollutant list.
            gasAdapter.setData(realTime.getGasList());
        }
    }

    static class ForecastHolder extends BaseHolder {
        final TextView dateText;
        final TextView levelText;
        final TextView aqiText;

        ForecastHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date);
            levelText = itemView.findViewById(R.id.tv_aqi_level);
            aqiText = itemView.findViewById(R.id.tv_aqi);
        }

        void bind(Forecast15DayBean day) {
            dateText.setText(day.date);
            // A day without aqi sets only its date; the level and value views keep their current
            // text.
            if (day.aqi != null) {
                // The label, the number and the colour all come from the day's max AQI.
                levelText.setText(AirQualityUtils.getAqiLabel(day.aqi.max));
                aqiText.setText(String.valueOf(day.aqi.max));
                aqiText.setTextColor(AirQualityUtils.getAqiColor(day.aqi.max));
            }
        }
    }
}
