/*
 * Shows hourly forecasts in an inner list that scrolls sideways inside one row of a city's page.
 * The holder sets up a horizontal layout manager and its private adapter once, and bindHours swaps
 * the adapter's list and redraws every item. Each item binding is inflated once per inner holder
 * and kept on it, so a bind only sets the time, the temperature and an icon looked up from the
 * hour's sky type.
 */
package com.obraren.greatweather.page.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.databinding.GreatWeather24hourHolderHorizontalLayoutBinding;
import com.obraren.greatweather.databinding.GreatWeather24hourItemHorizontalLayoutBinding;
import com.obraren.weather.model.bean.Forecast24HourWeatherBean.HourWeather;

import java.util.ArrayList;
import java.util.List;

import unnamed.WeatherResourceMapper;

/** The next 24 hours of a city's weather page, in a strip that scrolls sideways: time, icon, temperature. */
public class GreatWeather24HourHorizontalHolder extends RecyclerView.ViewHolder {

    private final HourAdapter adapter = new HourAdapter();

    public GreatWeather24HourHorizontalHolder(GreatWeather24hourHolderHorizontalLayoutBinding binding) {
        super(binding.getRoot());
        // false keeps left-to-right order, so the first hour sits at the start of the strip.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public void bindHours(List<HourWeather> hours) {
        // A null list shows an empty strip; a given list is kept as it is, so later changes to it
        // appear only after the next bind.
        adapter.hours = hours == null ? new ArrayList<>() : hours;
        adapter.notifyDataSetChanged();
    }

    private static class HourAdapter extends RecyclerView.Adapter<HourHolder> {

        /**
         * Starts empty, so getItemCount is 0 before the first bind.
         */
        private List<HourWeather> hours = new ArrayList<>();

        @NonNull
        @Override
        public HourHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HourHolder(GreatWeather24hourItemHorizontalLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HourHolder holder, int position) {
            HourWeather hour = hours.get(position);
            holder.binding.timeText.setText(hour.time);
            holder.binding.temperatureText.setText(hour.temperature);
            holder.binding.weatherIcon.setImageResource(WeatherResourceMapper.getWeatherIcon(hour.skyconType));
        }

        @Override
        public int getItemCount() {
            return hours.size();
        }
    }

    private static class HourHolder extends RecyclerView.ViewHolder {

        private final GreatWeather24hourItemHorizontalLayoutBinding binding;

        HourHolder(GreatWeather24hourItemHorizontalLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
