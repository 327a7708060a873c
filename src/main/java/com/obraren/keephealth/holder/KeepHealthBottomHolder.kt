/*
 * Shows a card whose headline is one randomly chosen entry from a fetched list, with the full list
 * below it in a nested RecyclerView that can be expanded and collapsed. The holder finds its views
 * and attaches the adapter when it is constructed. loadData must then be called: it requests the
 * list, fills the headline and the adapter on success, and attaches the headline and expand-button
 * click handlers. Tapping the headline or any row opens a page built from that entry's id and
 * records an analytics event.
 */
package com.obraren.keephealth.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.obraren.keephealth.net.bean.KnowledgePageBean
import com.obraren.keephealth.net.bean.WeatherQuestionTestBean
import com.obraren.keephealth.view.NestRecyclerView
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import java.util.Random
import unnamed.AnalyticsTracker
import unnamed.ClickGuard
import unnamed.ConsentChecker
import unnamed.DataRepository
import unnamed.DensityUtils
import unnamed.Navigator
import unnamed.StringDecoder

class KeepHealthBottomHolder(itemView: View) : BaseHolder(itemView) {
    private var titleView: TextView
    private var moreIcon: ImageView
    private var moreText: TextView
    private var moreArrow: ImageView
    private var recyclerView: NestRecyclerView
    /**
     * Replaced wholesale by the fetched list; the adapter is handed this same list object, so both
     * see the same entries.
     */
    private var dataList: kotlin.collections.ArrayList<KnowledgePageBean> = ArrayList()
    /**
     * Index into dataList of the headline entry; it stays 0 until a load succeeds and is only read
     * once dataList is non-empty.
     */
    private var position = 0
    private val adapter: KeepHealthBottomAdapter

    /**
     * False means the next tap on the expand button grows the list to full height, true means it
     * shrinks it back to 250dp.
     */
    private var expanded = false

    init {
        recyclerView = itemView.findViewById(R.id.rc_healthGuide)
        titleView = itemView.findViewById(R.id.tvTitle)
        moreIcon = itemView.findViewById(R.id.iv_bottomMore)
        moreText = itemView.findViewById(R.id.tvMore)
        moreArrow = itemView.findViewById(R.id.ivMore)

        // A default LinearLayoutManager lays the rows out vertically.
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)

        adapter = KeepHealthBottomAdapter()
        recyclerView.adapter = adapter
    }

    /**
     * Sends the request and wires both click handlers in one call. Calling it again sends another
     * request and replaces both handlers. The consent check behind the navigation source is taken
     * when this runs, not when the headline is tapped.
     */
    fun loadData() {
        DataRepository.getInstance().requestQuestions(object : IResponse<WeatherQuestionTestBean> {
            override fun onSuccess(bean: WeatherQuestionTestBean?) {
                bindData(bean)
            }

            override fun onFailure(code: String?, msg: String?) {
                // A failed request only shows a short toast; the previous list, headline and rows
                // stay as they were.
                ToastUtils.showShort(StringDecoder.decode(""))
            }

            private fun bindData(bean: WeatherQuestionTestBean?) {
                // Null or empty results are ignored, so an earlier successful load stays on
                // screen.
                if (bean != null && bean.dataList != null && bean.dataList.size > 0) {
                    dataList = bean.dataList
                    // Show a randomly picked entry as the headline
                    position = Random().nextInt(dataList.size)
                    titleView.text = dataList[position].title
                    adapter.setItems(itemView.context, dataList)
                }
            }
        })

        // Stays empty unless consent is granted; it is captured as source for the headline click
        // handler below.
        var pageType = ""

        val isAdShow = ConsentChecker.isConsented()

        if (isAdShow) {
            pageType = StringDecoder.decode("")
        }

        val source: String = pageType
        titleView.setOnClickListener {
            // No headline before the list has loaded
            if (dataList.isEmpty()) return@setOnClickListener
            // The click-guard result is worked out on each tap and passed along with the address
            // built from source and the headline entry's id.
            Navigator.open(
                itemView.context,
                StringDecoder.decode("") + source + StringDecoder.decode("") + dataList[position].id + StringDecoder.decode(""),
                !ClickGuard.isFastClick() && !ClickGuard.isBlocked(),
                false,
                "",
                true
            )

            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
        }
        // Toggles the list between a fixed collapsed height and the full height of all items
        val expandListener = View.OnClickListener {
            // The height is chosen from the state before the flip: collapsing uses 250dp and
            // expanding uses 80dp per item, e.g. 5 items give 400dp. Before the first tap the
            // height is whatever the layout sets.
            val targetHeight =
                if (expanded) DensityUtils.dp(250f).toInt() else DensityUtils.dp((80 * dataList.size).toFloat()).toInt()
            val params = recyclerView.layoutParams

            // The label and arrow icon also follow the pre-flip state, so they switch to show the
            // opposite action.
            if (expanded) moreText.text = StringDecoder.decode("") else moreText.text = StringDecoder.decode("")
            if (expanded) moreArrow.setImageResource(R.drawable.ic_zhan_kai) else moreArrow.setImageResource(
                R.drawable.ic_shou_qi
            )

            params.height = targetHeight
            expanded = !expanded
            // Reassigning layoutParams makes the view apply the new height.
            recyclerView.layoutParams = params
        }
        moreIcon.setOnClickListener(expandListener)

    }

    /**
     * Binds each KnowledgePageBean to one row that shows its title; rows are inflated from
     * keep_health_bottom_item_layout.
     */
    class KeepHealthBottomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items = kotlin.collections.ArrayList<KnowledgePageBean>()
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is KeepHealthBottomItemHolder) {
                val bean = items[position]
                holder.bind(bean, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.keep_health_bottom_item_layout, parent, false)
            return KeepHealthBottomItemHolder(itemView)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setItems(context: Context, items: kotlin.collections.ArrayList<KnowledgePageBean>) {
            // Keeps the passed list itself rather than a copy, then rebinds every row.
            this.items = items
            this.notifyDataSetChanged()
        }

        class KeepHealthBottomItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var titleView: TextView? = null
            /**
             * Runs on every bind, including for recycled rows, so the click listener is replaced
             * each time and opens the bean last bound to this row.
             */
            fun bind(bean: KnowledgePageBean, position: Int) {
                titleView = itemView.findViewById(R.id.tvTitle)
                titleView?.text = bean.title

                var pageType = ""

                // Consent is read at bind time, so a row bound before consent changes keeps its
                // old source until it is bound again.
                val isAdShow = ConsentChecker.isConsented()

                if (isAdShow) {
                    pageType = StringDecoder.decode("")
                }

                val source: String = pageType


                itemView.setOnClickListener {
                    val clickAllowed = !ClickGuard.isFastClick() && !ClickGuard.isBlocked()
                    Navigator.open(
                        itemView.context,
                        StringDecoder.decode("") +
                                source + StringDecoder.decode("") + bean.id + StringDecoder.decode(""),
                        clickAllowed,
                        false,
                        "",
                        true)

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
    }


}
