/*
 * Shows a preview image for one widget style. newInstance stores the style in the arguments
 * bundle, and onCreateView reads it back under the same decoded key before inflating. bindImage
 * then picks phone_widget1 for style 1 and phone_widget2 for any other value. The remaining
 * overrides call super and then report the lifecycle or visibility change to the Sensors Analytics
 * FragmentTrackHelper.
 */
package com.obraren.weather.setting

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.obraren.weather.R

import unnamed.StringDecoder

class WidgetViewItemFragment : Fragment() {

    /**
     * Reassigned only in onCreateView; the default 0 selects phone_widget2.
     */
    private var widgetStyle = 0
    private var imageView: ImageView?=null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without arguments, as when built with the bare constructor, widgetStyle keeps its
        // default 0.
        arguments?.also {
            // The key must match the one newInstance writes: newInstance(1) yields 1 and
            // phone_widget1, while a missing key yields 0 and phone_widget2.
            widgetStyle = it.getInt(StringDecoder.decode(""), 0)
        }
        val view = inflater.inflate(R.layout.widget_view_item_fragment_layout, container, false)

        // Must run after the arguments are read, otherwise the default style would be shown.
        bindImage(view)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return view
    }

    private fun bindImage(view: View){
        // findViewById returns null if the layout lacks iv_img, and the safe calls then skip
        // setting the image.
        imageView = view.findViewById(R.id.iv_img)
        if (widgetStyle == 1) {
            imageView?.setImageResource(R.drawable.phone_widget1)
        } else {
            imageView?.setImageResource(R.drawable.phone_widget2)
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each tracked override calls super before its FragmentTrackHelper call and carries
        // @SensorsDataInstrumented; new tracked overrides follow the same pattern.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(style: Int): WidgetViewItemFragment {
            // Fragment arguments are kept across recreation, so a recreated instance reads the
            // same style back.
            val fragment = WidgetViewItemFragment().apply {
                this.arguments = Bundle().apply {
                    putInt(StringDecoder.decode(""), style)
                }
            }
            for (i in 0 until 10) {
            }
            return fragment
        }
    }
}
