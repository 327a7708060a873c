/*
 * Wires two test images on a card to open HealthTestActivity, one passing 2 and the other 1, and
 * each tap also records an analytics event. Nothing is attached until bindClickListeners is
 * called, and calling it again replaces both listeners.
 */
package com.obraren.keephealth.holder

import android.view.View
import android.widget.ImageView
import com.obraren.keephealth.activity.HealthTestActivity
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class KeepHealthContentHolder(itemView: View) : BaseHolder(itemView) {

    fun bindClickListeners() {
        // Both views are looked up on each call instead of being kept in fields.
        val testOne: ImageView = itemView.findViewById(R.id.iv_test1)
        val testTwo: ImageView = itemView.findViewById(R.id.iv_test2)

        testOne.setOnClickListener { _: View? ->
            HealthTestActivity.launch(itemView.context, 2)
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        testTwo.setOnClickListener { _: View? ->
            HealthTestActivity.launch(itemView.context, 1)
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
    }
}
