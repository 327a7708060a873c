/*
 * Lets a caller start a screen through an intent that carries only a decoded action string, and
 * get back a Boolean saying whether ServiceChecker reports the service enabled once that screen
 * returns. Neither the launch input nor the result code affects the answer.
 */
package com.obraren.weather.resultcontract

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.contract.ActivityResultContract

import com.blankj.utilcode.util.Utils

import unnamed.ServiceChecker
import unnamed.StringDecoder

class LocationServiceResultContract : ActivityResultContract<String?, Boolean>() {
    override fun createIntent(context: Context, input: String?): Intent {
        val intent = Intent(StringDecoder.decode(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        // The result code is ignored; the service state is queried directly
        val enabled = ServiceChecker.isServiceEnabled(Utils.getApp())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return enabled
    }
}
