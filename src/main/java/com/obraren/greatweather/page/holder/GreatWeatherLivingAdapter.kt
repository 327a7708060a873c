/*
 * Shows a list of life-index entries as a grid of rows and handles clicks on them. setData
 * replaces the list and the row count together, then triggers a full rebind. Each bound row passes
 * its bean to WeatherLivingItemHolder and gets a click listener. On click, the listener records
 * analytics with the entry's index. Entries with no copywriting stop there. Entries with lifeType
 * -1 open their resolved link, and every other entry opens a LifeIndexDialog.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.xm.ark.base.common.ad.SceneAdPath
import com.obraren.greatweather.R
import com.obraren.weather.Weather15DayActivity
import com.obraren.weather.model.bean.LifeIndicesBean
import unnamed.AnalyticsTracker
import unnamed.AppContextHolder
import unnamed.EventTracker
import unnamed.LifeIndexDialog
import unnamed.LinkResolver
import unnamed.StringDecoder

class GreatWeatherLivingAdapter(
    private val mActivityEntrance: String,
    private val mActivityId: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only by the click listener, to the entry clicked when it has copywriting. It is public,
     * so outside code can read the last clicked entry.
     */
    var selectedItem: LifeIndicesBean? = null
    private var lifeIndices: List<LifeIndicesBean> = ArrayList()
    /**
     * Kept apart from lifeIndices but written only in setData next to it, so it always equals the
     * size of the list being shown.
     */
    private var itemCount: Int = 0

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as WeatherLivingItemHolder, position)
    }

    /**
     * viewType is ignored, so every row inflates the same layout. attachToRoot is false, so
     * RecyclerView adds the view to its parent itself.
     */
    fun createItemHolder(parent: ViewGroup, viewType: Int): WeatherLivingItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(R.layout.great_weather_living_item_layout, parent, false)
        return WeatherLivingItemHolder(itemView)
    }

    fun bindHolder(holder: WeatherLivingItemHolder, @SuppressLint("RecyclerView") position: Int) {
        val livingBean = lifeIndices[position]
        holder.bind(livingBean)

        holder.itemView.setOnClickListener {
            val dataMap = HashMap<String, Any>()
            dataMap[StringDecoder.decode("")] = lifeIndices[position].index
            if (ActivityUtils.getTopActivity() is Weather15DayActivity) {
                AnalyticsTracker.track(StringDecoder.decode(""), dataMap)
            } else {
                AnalyticsTracker.track(StringDecoder.decode(""), dataMap)
            }
            AnalyticsTracker.track(StringDecoder.decode(""),
                    StringDecoder.decode(""), lifeIndices[position].index)
            // An entry without copywriting only records analytics and opens nothing.
            if (TextUtils.isEmpty(lifeIndices[position].copywriting)) {
                return@setOnClickListener
            }
            // Carries the constructor's entrance and id, so LinkResolver can build the outgoing
            // link from them.
            val sceneAdPath = SceneAdPath(this.mActivityEntrance, this.mActivityId)
            // GreatWeatherLivingHolder.bindForecast gives its entries types 1 to 5, so those
            // entries always take the dialog branch below.
            if (lifeIndices[position].lifeType == -1) {
                selectedItem = lifeIndices[position]
                // When the link is null, nothing opens, but selectedItem has still been updated.
                if (selectedItem!!.link != null) {
                    val link = selectedItem!!.link
                    val newLink = LinkResolver.resolve(link, sceneAdPath)
                    LogUtils.i(StringDecoder.decode(""),
                            StringDecoder.decode("") + link + StringDecoder.decode("") + newLink)
                    // Opened with the context from AppContextHolder rather than the row's view
                    // context.
                    EventTracker.openUrl(newLink, AppContextHolder.getInstance().context)
                }
            } else {
                selectedItem = lifeIndices[position]
                // The cast assumes the row's view was inflated under an Activity. If it was not,
                // it throws ClassCastException; the dialog needs an Activity.
                val activity = holder.itemView.context as Activity
                val livingIndexDialog = LifeIndexDialog(activity, selectedItem)
                livingIndexDialog.show()
            }
        }
    }

    /**
     * A null list leaves the current entries and count untouched. A non-null list is kept as
     * given.
     */
    fun setData(bean: List<LifeIndicesBean>?) {
        if (bean == null) {
            return
        }
        lifeIndices = bean
        this.itemCount = bean.size
        notifyDataSetChanged()
    }

}
