/*
 * Shows a daily content feed from the content SDK in this activity and adds a banner ad only after
 * the feed reports an ad impression. initData reads the scene id from the intent and resolves the
 * ad position. It either closes the page when no content app id is configured, or registers a
 * date-refresh receiver, starts the feed preload and the banner load, and arms an 8-second
 * timeout. The feed and banner callbacks share impressionSeen, adPending and adShowed, so
 * bannerAdWorker.ooO0000 is called from whichever callback arrives later. A header switch stores
 * an expiry timestamp in CacheStore, and updateSwitchState reads it back to choose the button
 * image.
 */
package com.weather.moss.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.weather.moss.R
import com.weather.moss.databinding.WeActivityMyDailyNewsBinding
import com.weather.moss.manager.WeatherMossManager
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.adcore.core.bean.ErrorInfo
import com.xm.ark.base.common.ad.SceneAdRequest
import com.xm.ark.content.ContentSdk
import com.xm.ark.content.base.info.InfoExpandListener
import com.xm.ark.content.base.info.InfoListener
import com.xm.ark.content.base.info.InfoLoader
import com.xm.ark.content.base.info.InfoParams
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.AppConfig2
import unnamed.CacheStore
import unnamed.DefaultAdListener
import unnamed.DelayedRunner
import unnamed.Logger
import unnamed.StatsTracker
import unnamed.StringDecoder
import unnamed.ViewHelper

class MyDailyNewsActivity : MossBaseActivity<WeActivityMyDailyNewsBinding>() {
    private var receiver: BroadcastReceiver? = null
    /**
     * Set by the banner's onAdLoaded whether or not it showed the banner there, so a later feed
     * impression can still call ooO0000.
     */
    private var adPending = false
    /**
     * Set by onAdShowed, after which onAdImpression stops calling ooO0000 on the banner.
     */
    private var adShowed = false
    private var channels: List<String>? = null
    private var adReady = false
    private var feedSdkWorker: AdWorker? = null
    private var loader: InfoLoader? = null

    var bannerContainer: ViewGroup? = null
    private var sceneKey: String? = null
    /**
     * Set by the feed's onAdImpression; it gates showing the banner in onAdLoaded and decides
     * whether onTimeout closes the page.
     */
    private var impressionSeen = false


    private val dateFormat = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())

    /**
     * The initial true is overwritten by updateSwitchState as soon as initSwitch runs.
     */
    private var switchOn = true

    override fun inflateBinding(inflater: LayoutInflater): WeActivityMyDailyNewsBinding {
        return WeActivityMyDailyNewsBinding.inflate(inflater)
    }

    override fun initData() {
        Logger.log(StringDecoder.decode(""))
        // A missing extra gives -1; a null intent makes the !! throw before any tracking happens.
        sceneId = intent?.getIntExtra(StringDecoder.decode(""), -1)!!
        // Scene 53 is tracked as page 146, and every other id, including the -1 default, as 145.
        StatsTracker.trackPage(if (sceneId == 53) 146 else 145)
        sceneKey = WeatherMossManager.getAdPosition(sceneId)
        val appId = AppConfig2.getInstance().getContentAppId()
        // A null or empty app id closes the page at once, but initSwitch below still runs because
        // it sits outside this branch.
        if (TextUtils.isEmpty(appId)) {
            Logger.log(StringDecoder.decode(""))
            closePage()
        } else {
            WeatherMossManager.recordOpen(sceneId)
            // 1) 注册广播
            registerReceiver()
            // 2) 顺序加载：信息流 & Banner
            loadInfoFeed()
            loadBannerAd()
            // 3) 兜底：8 秒后仍无广告曝光则关闭
            DelayedRunner.postDelayed(timeoutTask, 8000L)
        }
        // 每日定独开关
        initSwitch()
    }

    private fun registerReceiver() {
        // The guard stops a second call from creating and registering another receiver.
        if (receiver == null) {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
                    val action = intent?.action
                    // The decoded constant sits on the left, so a null action just compares
                    // unequal.
                    if (StringDecoder.decode("") == action) {
                        updateDateViews()
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(""))
            // Registration happens only while the activity is visible; onDestroy catches the
            // exception unregisterReceiver throws for a receiver that was never registered.
            if (isActivityVisible()) {
                registerReceiver(receiver, filter)
            }
        }
    }

    private var sceneId = 0

    // 超时任务
    private val timeoutTask = Runnable { onTimeout() }

    private var adSlot = 0

    // 是否没有获取到栏目数据
    private var noChannels = false

    // 加载信息流广告
    private fun loadInfoFeed() {

        binding.header.closeButton.setOnClickListener { onFeedClick(it) }

        // 开始请求 信息流广告
        Logger.log(StringDecoder.decode(""))
        // Asks for 10 items per page and allows the request 10,000 ms.
        val loadParams = InfoParams
            .newBuilder(AppConfig2.getInstance().getContentAppId())
            .pageSize(10)
            .requestTimeout(10000)
            .listener(
                object : InfoListener {
                    override fun onLoaded(infoLoader: InfoLoader, channelList: List<String>?) {
                        Logger.log(StringDecoder.decode(""))

                        // A null or empty channel list means there is nothing to show, so the page
                        // closes.
                        if (channelList.isNullOrEmpty()) {
                            noChannels = true
                            Logger.log(StringDecoder.decode(""))
                            closePage()
                            return
                        }
                        channels = channelList
                        loader = infoLoader

                        // 选择第一个栏目预加载
                        try {
                            Logger.log(StringDecoder.decode(""))
                            // Only the first channel is loaded; the !! cannot fail here because
                            // both fields were just assigned and the list was checked as
                            // non-empty.
                            val fragment: Fragment = loader!!.loadFragment(channels!![0])
                            // commitAllowingStateLoss lets the add go through even after the
                            // activity state has been saved, at the cost of the transaction
                            // possibly not being restored.
                            supportFragmentManager.beginTransaction()
                                .add(R.id.fl_content, fragment, StringDecoder.decode(""))
                                .commitAllowingStateLoss()

                            binding.header.contentLayout.visibility = View.VISIBLE
                            updateDateViews()
                        } catch (e: IllegalStateException) {
                            Logger.log(StringDecoder.decode(""))
                            e.printStackTrace()
                            closePage()
                        }
                    }

                    override fun onLoadedError(message: String) {
                        Logger.log(
                            StringDecoder.decode("") + message
                        )
                        closePage()
                    }
                }
            )
            .infoExpandListener(
                object : InfoExpandListener {
                    override fun onAdImpression(msg: String) {
                        Logger.log(StringDecoder.decode("") + msg)
                        impressionSeen = true
                        StatsTracker.trackEvent(StringDecoder.decode(""), "")

                        // Covers the order where the banner loaded first: it was held back in
                        // onAdLoaded and is shown now, unless it has already reported being shown.
                        if (adPending && !adShowed) {
                            bannerAdWorker?.ooO0000(this@MyDailyNewsActivity)
                        }
                    }

                    override fun onContentImpression(msg: String) {
                        Logger.log(StringDecoder.decode("") + msg)
                    }

                    override fun onAdClick() {
                    }

                    override fun onContentClick() {
                    }

                    override fun loadDataError(message: String) {
                        Logger.log(
                            StringDecoder.decode("") + message
                        )
                    }
                }
            )
            .build()

        ContentSdk.api().preloadInfo(this, loadParams)

    }

    @SensorsDataInstrumented
    fun onFeedClick(view: View?) {
        // When this path is taken, the loading mask stays visible, and onBackPressed then ignores
        // the back key.
        if (isActivityVisible() && adReady) {
            ViewHelper.show(binding.loadingMask)
            feedSdkWorker?.ooO0000(this)
        } else {
            closePage()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onPostLoad() {
    }


    private fun onTimeout() {
    // Runs 8 seconds after initData; the page stays open only if the feed has reported an ad
    // impression by then.
    if (!impressionSeen) closePage()
    }

    override fun onBackPressed() {
    // Back is swallowed while the loading mask is showing.
    if (binding.loadingMask.visibility == View.VISIBLE) return
        super.onBackPressed()
    }
    override fun onDestroy() {
        super.onDestroy()
        Logger.log(this.toString() + StringDecoder.decode(""))
        // Removing the pending timeout keeps onTimeout from calling closePage on a destroyed
        // activity.
        DelayedRunner.removeCallbacks(timeoutTask)
        // 主动释放广告资源
        bannerAdWorker?.o000OoOO()
        receiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadBannerAd() {
        // bannerContainer is a public field, so it holds whatever was assigned before this call,
        // or null.
        val params = AdWorkerParams().apply {
            setBannerContainer(bannerContainer)
        }
        // The request uses sceneKey, which initData resolved from sceneId before this method runs.
        bannerAdWorker = AdWorker(this, SceneAdRequest(sceneKey), params)
        bannerAdWorker?.oOOoo00O(object : DefaultAdListener() {
            override fun onAdShowed() {
                adShowed = true
                Logger.log(sceneKey + StringDecoder.decode(""))
                WeatherMossManager.reportAdShow(sceneId, adSlot)
            }

            override fun onAdShowFailed(info: ErrorInfo) {
                val message: String = info.message
                Logger.log(message)
            }

            override fun onAdClosed() {
                Logger.log(sceneKey + StringDecoder.decode(""))
            }

            override fun onAdLoaded() {
                Logger.log(sceneKey + StringDecoder.decode(""))
                // 只有在 impressionSeen=true 并且窗口仍在前台时，才真正展示
                if (isActivityVisible() && impressionSeen) {
                    bannerAdWorker?.ooO0000(this@MyDailyNewsActivity)
                }
                // Set after the check, so if the feed impression has not come yet, onAdImpression
                // will see this flag and show the banner then.
                adPending = true
            }

            override fun onAdFailed(errorMessage: String) {
                Logger.log(sceneKey + StringDecoder.decode("") + errorMessage)
            }
        })
        bannerAdWorker?.oO00O0O0()
    }

    private var bannerAdWorker: AdWorker? = null


    private fun initSwitch() {
        updateSwitchState()
        ViewHelper.onClick(binding.header.switchButton) {
            // The local flip is only provisional; updateSwitchState below recomputes switchOn from
            // the stored timestamp.
            switchOn = !switchOn
            if (switchOn) {
                // 到 0 就相当于“不HOLD”
                CacheStore.putLong(StringDecoder.decode(""), 0L)
                StatsTracker.trackClick(StringDecoder.decode(""))
            } else {
                // 设 24 小时后到期
                CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS)
                ToastUtils.showLong(StringDecoder.decode(""))
                StatsTracker.trackClick(StringDecoder.decode(""))
            }
            updateSwitchState()
        }
    }

    private fun updateDateViews() {
        binding.header.dateText.text = dateFormat.format(Date())
        binding.header.monthDayText.text =
            "${Calendar.getInstance().get(Calendar.MONTH) + 1}/${Calendar.getInstance().get(Calendar.DATE)}"
        binding.header.weekText.text =
            Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.SIMPLIFIED_CHINESE)
    }


    private fun updateSwitchState() {
        val until = CacheStore.getLong(StringDecoder.decode(""))
        // A stored 0 or any time in the past gives on; a future expiry gives off until the current
        // time reaches it.
        switchOn = (System.currentTimeMillis() - until) >= 0
        binding.header.switchButton.
            setBackgroundResource(if (switchOn) R.mipmap.song_btn_open else R.mipmap.song_btn_close)
    }


}
