package com.obraren.greatweather.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/**
 * 空气质量进度条
 */
class CustomSeekBar(context: Context, attrs: AttributeSet?) : SeekBar(context, attrs)
