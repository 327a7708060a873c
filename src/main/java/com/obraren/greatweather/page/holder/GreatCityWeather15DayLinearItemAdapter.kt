/*
 * Turns a list of Forecast15DayBean into Weather15DayLinearItemHolder rows, one row per bean.
 * onCreateViewHolder and onBindViewHolder pass their work to typed helpers. The cast when binding
 * works because the adapter has a single view type, so every holder comes from createItemHolder.
 * setData swaps in the whole list and redraws every row.
 */
package com.obraren.greatweather.page.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.databinding.GreatCityWeather15dayLinearItemLayoutBinding
import com.obraren.weather.model.bean.Forecast15DayBean

class GreatCityWeather15DayLinearItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 before setData. Assignment keeps the caller's own
     * list, not a copy.
     */
    private var days: List<Forecast15DayBean> = ArrayList()

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): Weather15DayLinearItemHolder {
        // attachToParent is false because RecyclerView adds item views to itself.
        return Weather15DayLinearItemHolder(
            GreatCityWeather15dayLinearItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItemHolder(holder as Weather15DayLinearItemHolder, position)
    }

    fun bindItemHolder(holder: Weather15DayLinearItemHolder, position: Int) {
        // Positions run from 0 to getItemCount() minus 1, so this index is always inside days.
        holder.bind(days[position])
    }


    fun setData(forecast15Days: List<Forecast15DayBean>) {
        days = forecast15Days
        // Rebinds every visible row without item animations, because no change ranges are given.
        notifyDataSetChanged()
    }
}
