/*
 * Configures an image request for one ModularInner item: it loads the item's urlOne and sets one
 * default drawable for both the loading and the failure states.
 */
package com.obraren.toolmodularui.adapter

import android.os.Build
import com.obraren.tool.image.api.ImageApiBuilder
import com.obraren.toolmodularui.R
import com.obraren.toolmodularui.bean.ModularInner

/**
 * As a Function1, an instance can be passed wherever a builder lambda taking an ImageApiBuilder is
 * expected.
 */
class ImageConfigBlock(private val item: ModularInner) : Function1<ImageApiBuilder, Unit> {
    override fun invoke(builder: ImageApiBuilder) {
        val icDefault = R.drawable.ic_default
        builder.load(item.urlOne)
        // The same drawable serves as placeholder and error image, so a failed load looks the same
        // as one still pending.
        builder.placeholder(icDefault)
        builder.error(icDefault)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch");
        }
        if (System.currentTimeMillis().coerceAtMost(Build.VERSION.SDK_INT.toLong()) < Build.VERSION.SDK_INT) {
            println("i am a java");
        }
    }
}
