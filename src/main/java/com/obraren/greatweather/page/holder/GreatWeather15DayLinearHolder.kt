/*
 * Holds a vertical inner list of forecast days inside one row of the city detail page.
 * bindForecasts stores the days and the city name in the private adapter and redraws the whole
 * inner list. The adapter gives position 0 its own view type and layout and passes it the city
 * name; every other day gets the plain row.
 */
package com.obraren.greatweather.page.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeather15dayLinearHolderLayoutBinding
import com.obraren.weather.model.bean.Forecast15DayBean

/**
 * 城市天气详情的 15 天列表：第一天是详情卡片（Weather15DayLinearItemHolder2），其余每天一行（Weather15DayLinearItemHolder1）
 */
class GreatWeather15DayLinearHolder(private val binding: GreatWeather15dayLinearHolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val adapter = DayAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = adapter
    }

    /** cityName: what GreatDayAdapter holds as its cityCode, the city's name as the home list's ads get it */
    fun bindForecasts(forecastList: List<Forecast15DayBean>?, cityName: String?) {
        // Null becomes an empty list, so the inner list shows no rows; a non-null list is kept by
        // reference, not copied.
        adapter.days = forecastList.orEmpty()
        adapter.cityName = cityName.orEmpty()
        adapter.notifyDataSetChanged()
    }

    private class DayAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var days: List<Forecast15DayBean> = ArrayList()
        var cityName = ""

        override fun getItemCount(): Int = days.size

        /**
         * Type 2 is used for the first day only, so 15 days give one type-2 card and fourteen
         * type-1 rows.
         */
        override fun getItemViewType(position: Int): Int = if (position == 0) 2 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 2) {
                Weather15DayLinearItemHolder2(inflater.inflate(R.layout.great_weather_15day_linear_item2_layout, parent, false))
            } else {
                Weather15DayLinearItemHolder1(inflater.inflate(R.layout.great_weather_15day_linear_item1_layout, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast below holds because onCreateViewHolder makes only these two holder kinds;
            // only the first-day holder takes the city name.
            if (holder is Weather15DayLinearItemHolder2) {
                holder.bind(days[position], position, cityName)
            } else {
                (holder as Weather15DayLinearItemHolder1).bind(days[position], position)
            }
        }
    }
}
