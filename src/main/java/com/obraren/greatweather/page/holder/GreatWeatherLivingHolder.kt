/*
 * Holds the life-index section: a three-column grid of index entries plus a container that leads
 * to another page. Construction finds the views, installs the grid adapter and spacing, then
 * attaches the container click. bindForecast turns one Forecast15DayBean into five LifeIndicesBean
 * entries and hands them to GreatWeatherLivingAdapter through setLifeIndices. Clicking the
 * container records an event and then routes through PageRouter.
 */
package com.obraren.greatweather.page.holder

import android.graphics.Rect
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import com.obraren.weather.model.bean.LifeIndicesBean
import unnamed.EventTracker
import unnamed.PageRouter
import unnamed.StringDecoder

/**
 * 生活指数 holder
 */
class GreatWeatherLivingHolder(
    itemView: View?,
    val mActivityEntrance: String,
    val mActivityId: String?
) : RecyclerView.ViewHolder(itemView!!) {

    /**
     * Declared nullable but assigned during init by initRecyclerView, which must run before any
     * other method here.
     */
    private var recyclerView: RecyclerView? = null
    private var container: RelativeLayout? = null

    private var adapter: GreatWeatherLivingAdapter? = null


    /**
     * The order matters: setupClickListener dereferences container with !!, and only
     * initRecyclerView assigns it. Reversing these calls would throw NullPointerException.
     */
    init {
        initRecyclerView()
        setupClickListener()
    }


    /**
     * A null forecast leaves the grid showing whatever entries it had before.
     */
    fun bindForecast(forecast: Forecast15DayBean?) {
        if (forecast == null) {
            return
        }

        // The order of adds is the order shown in the grid. With three columns, car washing, cold
        // and comfort fill the first row, and dressing and ultraviolet fill the second.
        val lifeIndices = mutableListOf<LifeIndicesBean>()

        val washCarBean = LifeIndicesBean()
        washCarBean.index = StringDecoder.decode("")
        washCarBean.value = forecast.carWashing.desc
        // The type is not -1, so in the adapter a click on this entry opens LifeIndexDialog rather
        // than a link.
        washCarBean.lifeType = 4
        lifeIndices.add(washCarBean)
        val coldBean = LifeIndicesBean()
        coldBean.index = StringDecoder.decode("")
        coldBean.value = forecast.coldRisk.desc
        coldBean.lifeType = 2
        lifeIndices.add(coldBean)
        val comfortBean = LifeIndicesBean()
        comfortBean.index = StringDecoder.decode("")
        comfortBean.value = forecast.comfort.desc
        comfortBean.lifeType = 5
        lifeIndices.add(comfortBean)
        val clothBean = LifeIndicesBean()
        clothBean.index = StringDecoder.decode("")
        clothBean.value = forecast.dressing.desc
        clothBean.lifeType = 1
        lifeIndices.add(clothBean)
        val ultravioletBean = LifeIndicesBean()
        ultravioletBean.index = StringDecoder.decode("")
        ultravioletBean.value = forecast.ultraviolet.desc
        ultravioletBean.lifeType = 3
        lifeIndices.add(ultravioletBean)

        setLifeIndices(lifeIndices)
    }


    fun initRecyclerView() {
        recyclerView = itemView.findViewById(R.id.content_recycler_view)

        container = itemView.findViewById(R.id.rl_container)

        // The span count of 3 must match the % 3 used in the item decoration below.
        recyclerView!!.layoutManager = GridLayoutManager(itemView.context, 3)
        adapter = GreatWeatherLivingAdapter(mActivityEntrance, mActivityId)
        recyclerView!!.adapter = adapter

        val gridItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // 三列网格：相邻两项间距均为 2 * 7dp，每项留出的宽度相同
                val column = parent.getChildAdapterPosition(view) % 3
                val space = view.resources.getDimension(R.dimen.base_dp_7).toInt() * 2
                outRect.left = column * space / 3
                outRect.right = space - (column + 1) * space / 3
            }
        }
        recyclerView!!.addItemDecoration(gridItemDecoration)
    }



    /**
     * A null list is passed through, and the adapter then ignores it.
     */
    fun setLifeIndices(list: List<LifeIndicesBean>?) {
        adapter!!.setData(list)
    }


    fun setupClickListener() {
        container!!.setOnClickListener {
            // Only the entrance and source of this path are forwarded to the tracker below.
            val path = SceneAdPath(this.mActivityEntrance, StringDecoder.decode(""))
            EventTracker.track(StringDecoder.decode(""), path.activityEntrance, path.activitySource, this.itemView.context)
            PageRouter.navigate(StringDecoder.decode(""))

        }
    }
}
