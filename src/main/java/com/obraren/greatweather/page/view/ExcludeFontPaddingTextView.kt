/*
 * A TextView that turns off font padding and wraps all text passed to setText in a span. The span
 * shrinks each line's font metrics toward the measured glyph bounds, so text sits tighter
 * vertically. The bounds are measured once per setText, from the whole string with the view's
 * current paint.
 */
package com.obraren.greatweather.page.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs

class ExcludeFontPaddingTextView : AppCompatTextView {
    constructor(context: Context): super(context) {
        includeFontPadding = false
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
        includeFontPadding = false
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle) {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(buildTrimmedText(text), type)
    }

    private fun buildTrimmedText(text: CharSequence?): SpannableStringBuilder? {
        if (text == null) return null
        val textBounds = Rect()
        val content = text.toString()
        // The bounds are relative to the baseline, so top is negative. They use the paint's text
        // size at the moment setText runs.
        this.paint.getTextBounds(content, 0, text.length, textBounds)
        val sb = SpannableStringBuilder(text)
        val lineHeightSpan = object : LineHeightSpan {
            override fun chooseHeight(
                text: CharSequence,
                start: Int,
                end: Int,
                spanstartv: Int,
                lineHeight: Int,
                fm: Paint.FontMetricsInt
            ) {
                val originHeight = fm.descent - fm.ascent
                // The target height is the larger of the text size and the measured glyph height,
                // so a line never gets shorter than the font size.
                val expectHeight = kotlin.math.max(
                    this@ExcludeFontPaddingTextView.textSize.toInt(),
                    textBounds.bottom - textBounds.top
                )
                val topOverflow = abs(fm.ascent - textBounds.top)
                val bottomOverflow = fm.descent - textBounds.bottom
                val minOverflow = kotlin.math.min(topOverflow, bottomOverflow)
                val diff = (originHeight - expectHeight) / 2
                // If half the excess fits inside both overflows, trim it evenly. For example,
                // ascent -30, descent 8 and expected 28 give diff 5, so ascent becomes -25 and
                // descent 3.
                if (diff < minOverflow) {
                    fm.ascent = fm.ascent + diff
                    fm.descent = fm.descent - diff
                } else {
                    // Otherwise pin the side with less overflow to the glyph edge and extend the
                    // line by expectHeight from there.
                    if (topOverflow < bottomOverflow) {
                        fm.ascent = textBounds.top
                        fm.descent = fm.ascent + expectHeight
                    } else {
                        fm.descent = textBounds.bottom
                        fm.ascent = fm.descent - expectHeight
                    }
                }
            }
        }
        sb.setSpan(
            lineHeightSpan,
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }
}
