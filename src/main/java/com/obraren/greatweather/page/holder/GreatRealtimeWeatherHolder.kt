/*
 * Binds the top card of a weather page inside a RecyclerView: current conditions with
 * gradient-filled temperature text, a horizontal banner of weather warnings, a device-id label, a
 * little-game entry and a voice button. Construction runs setupHeader once, while bindRealtime
 * stores the city name and code that prepareSpeak reads later. setWarnings feeds the inner banner
 * adapter, and a tap on a banner item opens a routed DialogFragment. Voice output starts either
 * from a tap on onVoiceClick or from onPageSelected, which calls autoSpeak one second later for
 * the current page only. prepareSpeak calls CityStore.requestLocation with a listener that swaps
 * icon and animation on the main thread, and in parallel saves a string from AdLoader to
 * CityStore.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeatherRealtimeHolderLayoutBinding
import com.obraren.greatweather.page.fragment.GreatWeatherFragment
import com.obraren.greatweather.page.littlegame.activity.GreatWebViewActivity
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.adapter.BaseRecycleViewAdapter
import com.obraren.weather.dialog.DialogHelper
import com.obraren.weather.model.bean.AdAlipayBean
import com.obraren.weather.model.bean.EarlyWarningBean
import com.obraren.weather.model.bean.RealTimeBean
import unnamed.AdConfig
import unnamed.AdLoader
import unnamed.AirQualityUtils
import unnamed.ApiUrls
import unnamed.AppConstants
import unnamed.AppPreferences
import unnamed.AnalyticsTracker
import unnamed.CityStore
import unnamed.ClickGuard
import unnamed.DeviceIdHelper
import unnamed.HttpClient
import unnamed.StringDecoder
import unnamed.ThreadUtils
import unnamed.TrackingHelper
import unnamed.WarningResources
import unnamed.WeatherResourceMapper
import java.util.ArrayList

/**
 * The fragmentManager parameter is not stored as a property; it is captured by the banner adapter,
 * which uses it to show the warning detail dialog.
 */
class GreatRealtimeWeatherHolder(
    val binding: GreatWeatherRealtimeHolderLayoutBinding,
    fragmentManager: FragmentManager
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays empty until bindRealtime runs; prepareSpeak passes it to CityStore.requestLocation and
     * saveCity.
     */
    private var cityName: String = ""
    /**
     * Stays empty until bindRealtime runs; prepareSpeak sends it to AdLoader.loadAd.
     */
    private var cityCode: String = ""

    /**
     * Adapter for the warning banner, created once per holder and shared by every setWarnings
     * call.
     */
    private val bannerWarningAdapter = object : BaseRecycleViewAdapter<EarlyWarningBean>() {
        // Holds only the most recently created item holder.
        private var viewHolder: DialogHelper.ViewHolder? = null
        // These three view fields are shared by all items, so they point at whichever item view
        // was created or bound last.
        private lateinit var warningBackground: ConstraintLayout
        private lateinit var warningTitle: TextView
        private lateinit var warningIcon: ImageView
        // Kept as an ArrayList because putParcelableArrayList needs one; it is set by setData.
        private var warnings: ArrayList<EarlyWarningBean>? = null

        override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.great_item_warning_banner, parent, false
            )
            warningBackground = view.findViewById(R.id.ll_background_warning)
            warningTitle = view.findViewById(R.id.tv_weatherWarning)
            warningIcon = view.findViewById(R.id.iv_weather_warning)
            viewHolder = DialogHelper.ViewHolder(view)
            return viewHolder as RecyclerView.ViewHolder
        }

        override fun onBindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val weatherWarningBean = data?.get(position) ?: return
            // The views are looked up again from the holder being bound, because the shared fields
            // may still point at a different, recycled item view; without this, the wrong banner
            // would be updated.
            warningBackground = holder.itemView.findViewById(R.id.ll_background_warning)
            warningTitle = holder.itemView.findViewById(R.id.tv_weatherWarning)
            warningIcon = holder.itemView.findViewById(R.id.iv_weather_warning)
            warningBackground.setBackgroundResource(
                WarningResources.getWarningBackground(WarningResources.getWarningKey(weatherWarningBean.code))
            )
            warningIcon.setImageResource(
                WarningResources.getWarningIcon(WarningResources.getWarningTitle(weatherWarningBean.code))
            )
            // The title text is computed from the warning code, and a suffix is appended only when
            // it is three characters or shorter. For example, a two-character title gets the
            // suffix, while a four-character title is shown as is.
            if (WarningResources.getWarningTitle(weatherWarningBean.code).length > 3) {
                warningTitle.text = WarningResources.getWarningTitle(weatherWarningBean.code)
            } else {
                warningTitle.text =
                    WarningResources.getWarningTitle(weatherWarningBean.code) + StringDecoder.decode("")
            }
            warningBackground.visibility = View.VISIBLE
            // The captured position is the one from this bind, so the click opens the detail
            // dialog at that index.
            warningBackground.setOnClickListener { v ->
                onItemClick(
                    position,
                    v
                )
            }
        }

        override fun setData(data: List<EarlyWarningBean>) {
            super.setData(data)
            // A list that is not an ArrayList leaves warnings null, and openWarningDetail then
            // returns without opening anything.
            warnings = data as? ArrayList<EarlyWarningBean>?
        }

        private fun onItemClick(position: Int, v: View?) {
            openWarningDetail(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun openWarningDetail(currentItem: Int) {
            // The whole list plus the tapped index are passed, so the dialog can start at the
            // tapped warning.
            val warnings = warnings ?: return
            val bundle = Bundle()
            bundle.putParcelableArrayList(StringDecoder.decode(""), warnings)
            val targetFragment = ARouter.getInstance().build(StringDecoder.decode(""))
                .withBundle(StringDecoder.decode(""), bundle).withInt(StringDecoder.decode(""), currentItem)
                .navigation()
            val dialogFragment =
                targetFragment as DialogFragment
            dialogFragment.show(fragmentManager, "")
            AnalyticsTracker.track(StringDecoder.decode(""))
        }

        // Ids equal positions, so an item's id changes whenever the list is reordered.
        override fun getItemStableId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Runs once per holder, so the header listeners and the little-game state are not refreshed on
     * later binds.
     */
    init {
        setupHeader()
    }

    @SuppressLint("")
    fun bindRealtime(
        weatherRealtimeBean: RealTimeBean?,
        cityName: String,
        cityCode: String
    ) {
        // The city is stored even when the bean is null; in that case the views keep their
        // previous content.
        this.cityName = cityName
        this.cityCode = cityCode
        weatherRealtimeBean?.let { bean ->
            binding.weatherIcon.setImageResource(WeatherResourceMapper.getWeatherIcon(bean.skyconType))
            binding.backgroundImage.setImageResource(WeatherResourceMapper.getWeatherBackground(bean.skyconType))
            binding.addLocationIcon.setImageResource(WeatherResourceMapper.getButtonBackground(bean.skyconType))
            binding.temperatureBgText.text = bean.temperature.toString()
            // The label and summary looked up from the skycon type are used as gradient colours,
            // so the mapper must return strings that Color.parseColor accepts.
            applyGradient(
                binding.temperatureBgText,
                WeatherResourceMapper.getWeatherLabel(bean.skyconType),
                WeatherResourceMapper.getWeatherSummary(bean.skyconType)
            )
            binding.temperatureText.text = bean.temperature.toString() + StringDecoder.decode("")
            applyGradient(binding.temperatureText, StringDecoder.decode(""), StringDecoder.decode(""))
            binding.weatherDescriptionText.text = bean.skycon.toString()
            binding.airQualityText.text = StringDecoder.decode("") + AirQualityUtils.getAqiLabel(bean.aqi)
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Wires the add-location icon, shows a shortened device id, decides whether the little-game
     * animation is visible, and sets its click handler.
     */
    private fun setupHeader() {
        binding.addLocationIcon.setOnClickListener { v ->
            onRouteClick(
                v
            )
        }
        val deviceId =
            DeviceIdHelper.getAndroidId(binding.root.context)

        // Only the last eight characters are shown. A 16-character id shows characters 8 to 15,
        // while a 5-character id is shown whole.
        if (deviceId.length >= 8) {
            binding.androidIdText.text =
                AppUtils.getAppName().replace(StringDecoder.decode(""), "") +
                        deviceId.substring(deviceId.length - 8)
        } else {
            binding.androidIdText.text =
                AppUtils.getAppName().replace(StringDecoder.decode(""), "") +
                        deviceId
        }

        // This may make the animation visible; the preference checks below run afterwards and can
        // hide it again.
        if (!ClickGuard.canProceed()) {
            binding.littleGameAnimation.visibility = View.VISIBLE
            binding.littleGameAnimation.setAnimation(StringDecoder.decode(""))
            binding.littleGameAnimation.playAnimation()
        }
        val littleGameShowed =
            AppPreferences.getInt(StringDecoder.decode(""), 0)
        // A stored marker equal to AdConfig.defaultStatus() means a status was already fetched, so
        // the cached status is used and no request is sent.
        if (littleGameShowed == AdConfig.defaultStatus()) {
            val status =
                AppPreferences.getInt(StringDecoder.decode(""), 0)
            // A cached status of 1 hides the animation. Otherwise it becomes visible only when a
            // second preference is not 1, and in any other case it keeps its current visibility.
            if (status == 1) {
                binding.littleGameAnimation.visibility = View.GONE
            } else if (AppPreferences.getInt(
                    StringDecoder.decode(""),
                    0
                ) != 1
            ) {
                binding.littleGameAnimation.visibility = View.VISIBLE
            }
        } else {
            // Otherwise the status is fetched once. Success stores the marker so that later
            // holders take the cached branch above.
            HttpClient.get(ApiUrls.build(StringDecoder.decode(""))).enqueue(object :
                IResponse<AdAlipayBean> {
                override fun onSuccess(bean: AdAlipayBean?) {
                    AppPreferences.putInt(
                        StringDecoder.decode(""),
                        AdConfig.defaultStatus()
                    )
                    // Any activityStatus other than 1, including a null bean, shows the animation.
                    if (bean?.activityStatus != 1) {
                        binding.littleGameAnimation.visibility = View.VISIBLE
                    } else {
                        binding.littleGameAnimation.visibility = View.GONE
                    }
                    AppPreferences.putInt(
                        StringDecoder.decode(""),
                        bean?.activityStatus
                    )
                }

                override fun onFailure(errCode: String, errMessage: String) {
                    // On failure the animation is hidden and 1 is stored under a preference key.
                    binding.littleGameAnimation.visibility = View.GONE
                    AppPreferences.putInt(StringDecoder.decode(""), 1)
                }
            })
        }
        binding.littleGameAnimation.setOnClickListener { v ->
            onWebViewClick(
                this,
                v
            )
        }
    }


    /**
     * Sets the voice click handlers, then runs the same auto-speak check as a page change.
     */
    fun bindListeners(cityIndex: Int) {
        CityStore.getInstance()
        binding.voicePlayBackground.setOnClickListener { v ->
            onVoiceClick(
                this,
                v
            )
        }
        binding.voicePlayingAnimation.setOnClickListener { v ->
            onSpeakClick(
                this,
                v
            )
        }
        onPageSelected(cityIndex)
    }

    fun onPageSelected(cityIndex: Int) {
        // Only the page whose index matches GreatWeatherFragment.currentCityIndex schedules
        // autoSpeak. The one-second delay runs first, and autoSpeak checks its own conditions
        // again when it fires.
        if (cityIndex == GreatWeatherFragment.currentCityIndex) {
            ThreadUtils.runDelayed(
                { autoSpeak(this) },
                1000L
            )
        }
    }

    /**
     * Callers must pass a non-null list, because the `!!` throws on null. The layout manager and
     * adapter are set again on every call.
     */
    fun setWarnings(warnings: List<EarlyWarningBean>?) {
        binding.warningList.apply {
            val manager = LinearLayoutManager(itemView.context)
            manager.orientation = RecyclerView.HORIZONTAL
            layoutManager = manager
            adapter = bannerWarningAdapter
        }
        bannerWarningAdapter.setData(warnings!!)
    }

    /**
     * Fills the text glyphs with a vertical gradient from y=0 to the text size, with CLAMP
     * extending the end colour below that height. For example, at a 48px text size the colour
     * blend ends 48px down. Both colours must be parseable strings such as "#RRGGBB", or
     * Color.parseColor throws.
     */
    fun applyGradient(
        textView: TextView,
        startColor: String?,
        endColor: String?
    ) {
        val height = textView.paint.textSize
        val textShader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )
        textView.paint.shader = textShader
        // The view is invalidated because changing the paint shader does not redraw it by itself.
        textView.invalidate()
    }

    /**
     * Returns true only when location is not ready, meaning nothing was started; onVoiceClick uses
     * that to undo its optimistic UI change. Otherwise it starts the request and returns false.
     */
    private fun prepareSpeak(): Boolean {
        val cityStore = CityStore.getInstance()
        if (!cityStore.isLocationReady) {
            ToastUtils.showShort(StringDecoder.decode(""))
            return true
        }
        val audioManager =
            itemView.context.getSystemService(StringDecoder.decode("")) as AudioManager
        // A muted music stream only shows a toast; the request still proceeds.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) % audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            ) <= 3
        ) {
            ToastUtils.showShort(StringDecoder.decode(""))
        }
        // The listener callbacks are posted to the main thread before they touch views. On
        // completion the cached city is cleared first.
        cityStore.requestLocation(cityName, object : CityStore.Listener {
            override fun onStart() {
                ThreadUtils.runOnMain { showPlaying() }
            }

            override fun onStop() {
                ThreadUtils.runOnMain { showStopped() }
            }

            override fun onComplete() {
                CityStore.getInstance().clearCity()
                ThreadUtils.runOnMain { showCompleted() }
            }

            private fun showPlaying() {
                binding.voicePlayIcon.visibility = View.INVISIBLE
                binding.voicePlayingAnimation.visibility = View.VISIBLE
                binding.voicePlayingAnimation.playAnimation()
            }

            private fun showStopped() {
                binding.voicePlayingAnimation.visibility = View.INVISIBLE
                binding.voicePlayIcon.visibility = View.VISIBLE
                binding.voicePlayingAnimation.pauseAnimation()
            }

            private fun showCompleted() {
                binding.voicePlayingAnimation.visibility = View.INVISIBLE
                binding.voicePlayIcon.visibility = View.VISIBLE
                binding.voicePlayingAnimation.pauseAnimation()
            }
        })
        // Runs alongside requestLocation. On success the returned string is saved for the city; on
        // failure a fallback built from a decoded prefix plus the app name is saved instead.
        AdLoader.getInstance().loadAd(this.cityCode, null, null, object : IResponse<String> {
            override fun onSuccess(loc: String?) {
                CityStore.getInstance().saveCity(cityName, loc)
            }

            override fun onFailure(errCode: String, errMessage: String) {
                CityStore.getInstance().saveCity(
                    cityName,
                    StringDecoder.decode("") + itemView.context.resources.getString(R.string.app_name)
                )
            }
        })
        return false
    }

    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        fun onVoiceClick(holder: GreatRealtimeWeatherHolder, v: View?) {
            holder.binding.voicePlayingAnimation.visibility = View.VISIBLE
            holder.binding.voicePlayIcon.visibility = View.INVISIBLE
            if (holder.prepareSpeak()) {
                holder.binding.voicePlayingAnimation.visibility = View.INVISIBLE
                holder.binding.voicePlayIcon.visibility = View.VISIBLE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            // A cached city is cleared, and the method returns before the analytics event below is
            // sent.
            if (CityStore.getInstance().hasCachedCity()) {
                CityStore.getInstance().clearCity()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onSpeakClick(holder: GreatRealtimeWeatherHolder, v: View?) {
            holder.binding.voicePlayIcon.visibility = View.INVISIBLE
            if (CityStore.getInstance().hasCachedCity()) {
                CityStore.getInstance().clearCity()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onRouteClick(v: View?) {
            ARouter.getInstance().build(Uri.parse(StringDecoder.decode(""))).navigation()
            AnalyticsTracker.track(StringDecoder.decode(""))
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        @JvmStatic
        fun onWebViewClick(holder: GreatRealtimeWeatherHolder, v: View?) {
            GreatWebViewActivity.start(holder.itemView.context)
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            // TrackingHelper is reset before the new event is recorded.
            TrackingHelper.reset()
            TrackingHelper.track(StringDecoder.decode(""))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @JvmStatic
        fun autoSpeak(holder: GreatRealtimeWeatherHolder) {
            try {
                val bean = AppPreferences.getPushSwitch(Utils.getApp())
                if (AppConstants.speakStarted || bean?.autoSpeakEnable != 1) {
                    return
                }
                val cityStore = CityStore.getInstance()
                if (!cityStore.isLocationReady) {
                    return
                }
                // The flag is set before prepareSpeak, so any later call returns early while the
                // flag stays true.
                AppConstants.speakStarted = true
                holder.prepareSpeak()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
