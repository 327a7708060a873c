/*
 * A process-wide singleton that holds the ad position and a private preferences file, both set by
 * init, which MossService calls. Every scene id gets the same ad position; recordOpen stores the
 * current time per scene, under last_open_3 for scene 3, and reportAdShow sends scene and slot as
 * one label, 3:2 for slot 2.
 */
package com.weather.moss.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import unnamed.StatsTracker

/** The moss (daily news) module's state: its ad position, the pages' open records and ad-show reports. */
object WeatherMossManager {

    private var adPosition: String? = null
    private lateinit var records: SharedPreferences

    @JvmStatic
    fun init(application: Application, adPosition: String) {
        this.adPosition = adPosition
        records = application.getSharedPreferences("weather_moss", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getAdPosition(sceneId: Int): String? = adPosition

    @JvmStatic
    fun recordOpen(sceneId: Int) {
        // records is lateinit, so calling this before init throws.
        records.edit().putLong("last_open_$sceneId", System.currentTimeMillis()).apply()
    }

    @JvmStatic
    fun reportAdShow(sceneId: Int, adSlot: Int) {
        StatsTracker.trackEvent("moss_ad_show", "$sceneId:$adSlot")
    }
}
