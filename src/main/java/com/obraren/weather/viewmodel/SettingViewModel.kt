/*
 * Sends the four notification switches of a PushSwitchBean as request parameters to the
 * push/switch path on the app's server, enqueued asynchronously through the app's request builder.
 */
package com.obraren.weather.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.obraren.tool.network.response.IResponse
import unnamed.ApiUrls
import unnamed.PushSwitchBean
import unnamed.RequestFactory

/** The settings page's requests: the notification switches go to the server. */
class SettingViewModel(application: Application) : AndroidViewModel(application) {

    fun updatePushSwitch(bean: PushSwitchBean) {
        RequestFactory.create(ApiUrls.build("push/switch"))
            .addParam("weatherNotify", bean.weatherNotify)
            .addParam("calenderNotify", bean.calenderNotify)
            .addParam("holidayCountdownNotify", bean.holidayCountdownNotify)
            .addParam("autoSpeakEnable", bean.autoSpeakEnable)
            .enqueue(object : IResponse<String> {
                // The reply body is not used.
                override fun onSuccess(t: String) {
                }

                // A failed send is only logged under this tag, with no retry and no change to the
                // switches passed in.
                override fun onFailure(code: String, message: String) {
                    Log.w("SettingViewModel", "push switches not sent: $code $message")
                }
            })
    }
}
