/*
 * Draws a row of page-indicator dots, one per city, giving the selected city's dot its own
 * drawable. drawDots rebuilds the row from scratch and stores the selected index.
 * observeCityChanges subscribes through LiveDataBus for the lifetime of the hosting activity. Each
 * event redraws using the size of GreatWeatherFragment.cityList and the index last passed to
 * drawDots. The holder's context must be an AppCompatActivity, or the cast there throws.
 */
package com.obraren.greatweather.page.holder

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.R
import com.obraren.greatweather.page.fragment.GreatWeatherFragment

import unnamed.LiveDataBus
import unnamed.StringDecoder

class GreatIndicatorHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

    /**
     * Changed only by drawDots. Bus events reuse it, so the highlight stays on the index last
     * given to drawDots.
     */
    var selectedIndex = 0
        private set

    companion object{
        @JvmStatic
        private fun updateIndicator(holder: GreatIndicatorHolder, s: String) {
            // A null cityList counts as 0 cities, so the row is cleared and no dots are drawn.
            val cityList = GreatWeatherFragment.cityList
            holder.drawDots(cityList?.size ?: 0, holder.selectedIndex)
        }
    }

    fun observeCityChanges(){
        LiveDataBus.observe(StringDecoder.decode(""), itemView.context as AppCompatActivity){
            updateIndicator(this,it)
        }
    }

    fun drawDots(count: Int, selected: Int) {
        selectedIndex=selected
        val linearLayout = itemView as LinearLayout
        // Clearing first stops repeated calls from stacking extra dots.
        linearLayout.removeAllViews()
        val dotSize = itemView.context.resources.getDimensionPixelSize(R.dimen.base_dp_8)
        // One params object is shared by every dot. If base_dp_8 resolves to 24px, each dot is
        // 24x24 with a 24px right margin, so 3 cities take 144px.
        val layoutParams = LinearLayout.LayoutParams(dotSize, dotSize)
        layoutParams.rightMargin = dotSize
        if (count <= 0) {
            return
        }
        for (i in 0 until count) {
            val dotView = View(itemView.context)
            dotView.setBackgroundResource(
                if (i == selected) {
                    R.drawable.corner_8_solid_d2d7de
                } else {
                    R.drawable.corner_8_solid_6a7a93
                }
            )
            linearLayout.addView(dotView, layoutParams)
        }
    }


}
