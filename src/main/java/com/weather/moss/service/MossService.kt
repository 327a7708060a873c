/*
 * Forwards its init to WeatherMossManager, passing the key on as the module's ad position.
 */
package com.weather.moss.service

import android.app.Application
import com.obraren.tools.arouter.IModuleMossService
import com.weather.moss.manager.WeatherMossManager

/** The moss (daily news) module's service: started once by the app, it sets up WeatherMossManager. */
class MossService : IModuleMossService {

    override fun init(application: Application, key: String) {
        WeatherMossManager.init(application, key)
    }
}
