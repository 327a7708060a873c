/*
 * One shared instance, created when the companion loads, asks the app's LocationService for a fix
 * on each call and registers a new listener every time. Only onSuccess reaches the callback; on a
 * failure or an error the callback is never called, so callers must not wait on it.
 */
package com.obraren.weather.utils.location

import android.app.Activity
import com.obraren.location.bean.LocationModel
import unnamed.LocationListener
import unnamed.LocationService

/** Locates the user for the city picker through the app's LocationService; a located place goes to the callback. */
class AutoLocationManager {

    fun requestLocation(activity: Activity, callback: (LocationModel) -> Unit) {
        LocationService.getInstance(activity).requestLocation(object : LocationListener {
            override fun onSuccess(location: LocationModel) {
                callback(location)
            }

            override fun onFailed(errCode: String) {
            }

            override fun onError() {
            }
        })
    }

    companion object {
        private val instance = AutoLocationManager()

        fun getInstance(): AutoLocationManager = instance
    }
}
