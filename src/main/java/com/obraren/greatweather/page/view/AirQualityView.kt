/*
 * Draws a circular air-quality gauge made of a 270-degree arc, a small dot coloured by AQI level,
 * the AQI number and its text label below. setAirAqi stores the value and invalidates, and
 * onSizeChanged caches the size used for the arc geometry.
 */
package com.obraren.greatweather.page.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import unnamed.AirQualityUtils
import unnamed.DensityUtils
import unnamed.StringDecoder

class AirQualityView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private var width = 0f
    private var height = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textBounds = Rect()
    private val padding = DensityUtils.dp(3f)

    private var airAqi: Int = 0

    private var label = ""

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = Color.parseColor(StringDecoder.decode(""))
        paint.strokeWidth = DensityUtils.dp(2f)
        paint.style = Paint.Style.STROKE
        // Start angle 0 is the 3 o'clock position, and a 270-degree clockwise sweep leaves the
        // top-right quarter open. Insetting by padding keeps the 2dp stroke from being clipped.
        canvas?.drawArc(padding, padding, width - padding, height - padding, 0f, 270f, false, paint)

        paint.color = AirQualityUtils.getAqiColor(airAqi)
        paint.style = Paint.Style.FILL
        // The dot is 4dp wide and centred on the arc's right edge, from 6dp to 2dp above the
        // vertical centre, next to where the arc starts.
        canvas?.drawOval(
            width - padding - DensityUtils.dp(2f),
            height / 2 - DensityUtils.dp(6f),
            width - padding + DensityUtils.dp(2f),
            height / 2 - DensityUtils.dp(2f),
            paint
        )

        paint.textSize = DensityUtils.dp(28f)
        paint.textAlign = Paint.Align.CENTER
        paint.typeface = Typeface.DEFAULT_BOLD
        paint.getTextBounds(airAqi.toString(), 0, airAqi.toString().length, textBounds)
        // textBounds.top is negative and bottom is near zero, so subtracting half of (top -
        // bottom) lowers the baseline by half the glyph height to centre the number. For example,
        // a 20px glyph gives centre + 10px - 6dp.
        canvas?.drawText(
            airAqi.toString(),
            getWidth() / 2f,
            getHeight() / 2f - (textBounds.top - textBounds.bottom) / 2f - DensityUtils.dp(6f),
            paint
        )

        label = AirQualityUtils.getAqiLabel(airAqi)
        paint.color = Color.parseColor(StringDecoder.decode(""))
        paint.textSize = DensityUtils.dp(12f)
        paint.typeface = Typeface.DEFAULT
        paint.getTextBounds(label, 0, label.length, textBounds)
        canvas?.drawText(
            label,
            getWidth() / 2f,
            getHeight() / 2f - (textBounds.top - textBounds.bottom) / 2f + DensityUtils.dp(14f),
            paint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = w.toFloat()
        height = h.toFloat()
    }

    fun setAirAqi(aqi: Int) {
        airAqi = aqi
        invalidate()
    }
}
