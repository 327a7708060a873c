/*
 * Shows the 15-day forecast as a vertical list nested inside one row of an outer RecyclerView. The
 * init block runs initView, which creates the inner adapter and sets up scroll and click tracking,
 * so bindForecasts can later hand that adapter its data. Tracking calls happen only when a scroll
 * comes to rest or the button is clicked.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.databinding.GreatCityWeather15dayLinearHolderLayoutBinding
import com.obraren.weather.model.bean.Forecast15DayBean

import unnamed.AnalyticsTracker
import unnamed.EventTracker
import unnamed.Reporter
import unnamed.StringDecoder

class GreatCityWeather15DayLinearHolder(private val binding: GreatCityWeather15dayLinearHolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned only in initView, which init calls, so the !! in bindForecasts holds once
     * construction has finished.
     */
    private  var adapter: GreatCityWeather15DayLinearItemAdapter? = null


    init {
        initView()
    }


    fun bindForecasts(forecastList: List<Forecast15DayBean>) {
        // An empty list is ignored, so whatever the adapter last held stays on screen.
        if (forecastList.isNotEmpty()) {
            adapter!!.setData(forecastList)
        }
    }

    fun initView() {
        // LinearLayoutManager lays rows out vertically by default.
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        adapter = GreatCityWeather15DayLinearItemAdapter()
        binding.recyclerView.adapter = adapter
        // A drag and a fling both end in SCROLL_STATE_IDLE, so the calls below run once each time
        // the list settles, not for every scrolled pixel.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // report once scrolling has stopped
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    Reporter.report(10444, StringDecoder.decode(""))
                    AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        })

        // Each click makes both EventTracker calls, in this order.
        binding.button.setOnClickListener {
            EventTracker.track(199)
            EventTracker.track(184)
        }
    }
}
