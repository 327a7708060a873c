package com.obraren.weather.setting

import androidx.appcompat.app.AppCompatActivity

/** The push-message settings screen that the settings page opens. */
class PushMessageSettingActivity : AppCompatActivity()
