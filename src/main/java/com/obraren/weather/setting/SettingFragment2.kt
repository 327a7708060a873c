/*
 * Builds a settings screen. It paints each toggle from stored preferences, wires click handlers
 * that flip those preferences and repaint the matching view, and hosts a two-page widget preview
 * pager with a dot indicator. lazyFetchData is the entry point: it runs initView, which reads
 * stored state and then calls setupListeners and setupViewPager, and afterwards it runs
 * setupListeners again, the widget guide and a tracking event. Companion flags set through
 * newInstance are shared by every instance and are read while the view is built, so they must be
 * set before that happens. The pager's selected page is kept in pageType and passed as an int
 * extra to the widget tutorial and add-widget routes.
 */
package com.obraren.weather.setting

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.xm.ark.base.utils.toast.ToastUtils
import com.xm.ark.support.functions.FunctionEntrance
import com.obraren.common.view.CommonActionBar
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.arouter.IModuleWidgetService
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.viewmodel.SettingViewModel
import unnamed.AnalyticsTracker
import unnamed.CacheStore
import unnamed.ClickGuard
import unnamed.LocationManager
import unnamed.AppPreferences
import unnamed.ModuleRegistry
import unnamed.NetworkChecker
import unnamed.StringDecoder
import unnamed.UserApi
import unnamed.UserInfoBean
import unnamed.UserManager
import unnamed.ViewHelper

/**
 * The layout comes from getLayoutId. All view lookups go through requireView(), so every method
 * below must only run once the fragment has a view.
 */
class SettingFragment2 : LayoutBaseFragment() {
    private var viewPager: ViewPager? = null
    private var indicatorLayout: LinearLayout? = null
    private var actionBar: CommonActionBar? = null
    /**
     * Assigned only in setupViewPager. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pagerAdapter: MainSectionsPagerAdapter

    /**
     * Created eagerly from the application context when the fragment object is constructed. It is
     * used only to push updated notification switches.
     */
    private val viewModel: SettingViewModel = SettingViewModel(Utils.getApp())

    /**
     * Pages for the pager. setupViewPager appends to this list and hands the same list to the
     * adapter.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Set to 21 when pager page 0 is selected and to 20 for any other page. It starts at 21 to
     * match the default page 0.
     */
    private var pageType = 21

    /**
     * Reads stored state into the views first, then attaches listeners, then builds the pager. The
     * pager comes last so the indicator row already exists when the dots are built.
     */
    private fun initView() {
        viewPager = view?.findViewById(R.id.fragment_container_viewpager)
        indicatorLayout = view?.findViewById(R.id.ll_indicator)

        // Throws if the fragment has no view yet or the layout lacks the action bar, so the rest
        // of the method can assume the bar exists.
        actionBar = view?.findViewById(R.id.actionbar) ?: throw NullPointerException(
            StringDecoder.decode("")
        )
        actionBar?.apply {
            applyDefaultStyle()
            setTitle(StringDecoder.decode(""))
            setUnderLineVisibility(View.GONE)
            // Reads the companion flag, so the value set by the most recent newInstance or
            // setShowBackButton call applies here.
            if (!showBackButton) {
                getBackButton().visibility = View.GONE

            }

        }




        // Prefixes the decoded label to the version name that AppUtils reports for this activity's
        // package.
        requireView().findViewById<TextView>(R.id.tv_version_number).text = StringDecoder.decode("")+ AppUtils.getAppVersionName(activity?.packageName)

        // When no stored bean exists, the three switches keep whatever background the layout
        // defines.
        val pushSwitchBean = AppPreferences.getPushSwitch(activity)
        if (pushSwitchBean != null) {
            // Only 0 means off. Any other stored value draws the open drawable.
            requireView().findViewById<View>(R.id.view_weather_switch).setBackgroundResource(
                if (pushSwitchBean.weatherNotify == 0) R.drawable.wn_btn_close
                else R.drawable.wn_btn_open
            )
            requireView().findViewById<View>(R.id.view_lunar_switch).setBackgroundResource(
                if (pushSwitchBean.calenderNotify == 0) R.drawable.wn_btn_close
                else R.drawable.wn_btn_open
            )
            requireView().findViewById<View>(R.id.view_holiday_switch).setBackgroundResource(
                if (pushSwitchBean.holidayCountdownNotify == 0) R.drawable.wn_btn_close
                else R.drawable.wn_btn_open
            )
        }

        // Defaults to true when the key is absent, so a fresh install shows daily news as on.
        // onDailyNewsSwitchClick uses the same default.
        val dailyNewsSwitchStatus =
            CacheStore.getBoolean(StringDecoder.decode(""), true)
        requireView().findViewById<View>(R.id.view_daily_news_switch).setBackgroundResource(
            if (dailyNewsSwitchStatus) R.drawable.wn_btn_open
            else R.drawable.wn_btn_close
        )

        // This row shows only while ClickGuard's hide mode is off. The push-notify row in
        // setupListeners uses the opposite rule.
        requireView().findViewById<LinearLayout>(R.id.ll_hide_layout).visibility = if (!ClickGuard.isHideEnabled()) View.VISIBLE else View.GONE

        //住地通知开关
        requireView().findViewById<View>(R.id.view_noticeResidence).setBackgroundResource(
            if (CacheStore.getBoolean(StringDecoder.decode(""), false)) R.drawable.wn_btn_open
            else R.drawable.wn_btn_close
        )

        // Handlers are attached after every switch has its initial background, so the first click
        // toggles from the drawn state.
        setupListeners()

        // 初始化 ViewPager
        setupViewPager()
    }

    /**
     * Builds the whole screen on the base class's lazy-fetch callback. Because initView already
     * calls setupListeners, the handlers are attached a second time here with the same targets.
     */
    override fun lazyFetchData() {
        super.lazyFetchData()
        initView()
        setupListeners()
        showWidgetGuide()
        // Fires the page-view tracking event after the screen is populated.
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    }


    /**
     * Each handler only forwards to a named on...Click method. Visibility of the account, moss and
     * push-notify rows is also decided here, from the companion flag and ClickGuard.
     */
    private fun setupListeners() {
        actionBar?.setBackButtonOnClickListener {
            onBackClick()
        }

        // 小组件
        requireView().findViewById<RelativeLayout>(R.id.rl_Widget)
            .setOnClickListener {
                onWidgetLayoutClick()
            }

        // 天气通知
        requireView().findViewById<View>(R.id.view_weather_switch)
            .setOnClickListener {
                onWeatherSwitchClick()
            }

        // 历法
        requireView().findViewById<View>(R.id.view_lunar_switch)
            .setOnClickListener {
                onLunarSwitchClick()
            }

        // 节假日
        requireView().findViewById<View>(R.id.view_holiday_switch)
            .setOnClickListener {
                onHolidaySwitchClick()
            }

        // 每日新闻订阅
        requireView().findViewById<View>(R.id.view_daily_news_switch)
            .setOnClickListener {
                onDailyNewsSwitchClick()
            }


        // 关于我们
        requireView().findViewById<RelativeLayout>(R.id.rl_about_us_layout)
            .setOnClickListener {
                onAboutUsClick()
            }

        // 版本检测
        requireView().findViewById<RelativeLayout>(R.id.rl_version_checking_layout)
            .setOnClickListener {
                onVersionCheckClick()
            }

        // Reads the companion flag set by newInstance or setHideAccountSecurity. The row's click
        // listener is still attached even when the row is hidden.
        if (hideAccountSecurity) {
            requireView().findViewById<RelativeLayout>(R.id.rl_account_security_layout).visibility =
                View.GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_account_security_layout).visibility =
                View.VISIBLE
        }
        //账号安全
        requireView().findViewById<RelativeLayout>(R.id.rl_account_security_layout)
            .setOnClickListener {
                onAccountSecurityClick()
            }

        //退出登录
        requireView().findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            onLogoutClick()
        }

        //问题反馈
        requireView().findViewById<RelativeLayout>(R.id.rl_issue_layout)
            .setOnClickListener {
                onIssueClick()
            }

        // 隐私政策
        requireView().findViewById<RelativeLayout>(R.id.rl_privacy_layout)
            .setOnClickListener {
                onPrivacyClick()
            }

        // 服务协议
        requireView().findViewById<RelativeLayout>(R.id.rl_agreement_layout)
            .setOnClickListener {
                onAgreementClick()
            }

        requireView().findViewById<RelativeLayout>(R.id.rl_feedback_layout)
            .setOnClickListener {
                onFeedbackClick()
            }

        // The moss row is hidden only when both ClickGuard checks are false. For example, hide off
        // with moss on still shows it.
        if (!ClickGuard.isHideEnabled() && !ClickGuard.isMossEnabled()) {
            ViewHelper.hide(requireView().findViewById(R.id.rl_moss_layout))
        } else {
            ViewHelper.show(requireView().findViewById(R.id.rl_moss_layout))
        }

        // Opens a route and then fires a tracking event. Both use decoded strings.
        ViewHelper.onClick(requireView().findViewById(R.id.rl_moss_layout)) {
            ARouter.getInstance().build(StringDecoder.decode("")).navigation()
            AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        }

        // Visible only when hide mode is on, the inverse of ll_hide_layout in initView.
        if (ClickGuard.isHideEnabled()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_push_notify_setting).visibility = View.VISIBLE
        }else{
            requireView().findViewById<RelativeLayout>(R.id.rl_push_notify_setting).visibility = View.GONE
        }
        // The icon is painted from storage before the click handler is attached, so the row
        // reflects the saved value at once.
        updatePushNotifySwitchIcon()
        // 通知开关
        requireView().findViewById<RelativeLayout>(R.id.rl_push_notify_setting)
            .setOnClickListener {
                onPushNotifySettingClick()
            }

        // 住地通知
        requireView().findViewById<View>(R.id.view_noticeResidence)
            .setOnClickListener {
                onNoticeResidenceClick()
            }

        //查看tip
        requireView().findViewById<TextView>(R.id.tv_widgetsCourse)
            ?.setOnClickListener {
                onWidgetsCourseClick()
            }
        //添加桌面小组件
        requireView().findViewById<TextView>(R.id.tv_addWidget)
            ?.setOnClickListener {
                onAddWidgetClick()
            }

        //推送
        requireView().findViewById<RelativeLayout>(R.id.rl_pushMessage)
            ?.setOnClickListener {
            onPushMessageClick()
        }
    }

    /**
     * Adds two preview pages, makes the pager and indicator visible, attaches the adapter and
     * selects page 0. It then draws one dot per page and keeps pageType and the dots in sync on
     * every page change.
     */
    private fun setupViewPager() {
        fragments.add(WidgetViewItemFragment.newInstance(1))
        fragments.add(WidgetViewItemFragment.newInstance(2))

        viewPager?.visibility = View.VISIBLE
        indicatorLayout?.visibility = View.VISIBLE

        // 创建适配器
        pagerAdapter =
            MainSectionsPagerAdapter(
                childFragmentManager,
            )
        // The adapter receives the same list object that this fragment holds.
        pagerAdapter.setFragments(fragments)
        viewPager?.adapter = pagerAdapter

        // 设置默认页
        viewPager?.currentItem = 0

        // With the two pages above, this draws two dots with the first highlighted.
        buildIndicator(fragments.size, 0)

        // 监听页面切换
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 0 maps to 21 and page 1 maps to 20. The value is read later by the widget
            // tutorial and add-widget clicks.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    pageType = 21
                } else {
                    pageType = 20
                }
                updateIndicator(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Recolours the existing dots so only the one at index uses the highlighted drawable. It does
     * nothing when the indicator layout was never found.
     */
    private fun updateIndicator(index: Int) {
        val indicatorLayout = this.indicatorLayout ?: return

        // When no dot exists at this index, the row is rebuilt from scratch instead of recoloured.
        if (index >= indicatorLayout.childCount) {
            // 重新构建指示器
            buildIndicator(index, index)
            return
        }

        // For example, with two dots and index 1, dot 0 gets the faded drawable and dot 1 the
        // highlighted one.
        for (i in 0 until indicatorLayout.childCount) {
            val view = indicatorLayout.getChildAt(i)
            view.setBackgroundResource(
                if (i == index) R.drawable.corner_12_solid_ff159dff
                else R.drawable.corner_12_solid_1a000000
            )
        }
    }

    /**
     * Always clears the row first. For a count of 0 or 1 it then returns, so a single page shows
     * no dots at all.
     */
    private fun buildIndicator(count: Int, currentIndex: Int) {
        indicatorLayout?.removeAllViews()

        if (count <= 1) {
            return
        }

        val dimension = context?.resources!!.getDimensionPixelSize(R.dimen.cpt_5dp)
        val layoutParams = LinearLayout.LayoutParams(dimension, dimension)
        // Each dot is a square of cpt_5dp pixels with a right margin of 1.6 times that size. For
        // example, 10px dots get a 16px gap.
        layoutParams.rightMargin = (dimension * 1.6).toInt()

        // Dots are created with this context. If the fragment is detached, the row stays empty
        // after the clear above.
        val context = this.context ?: return

        for (i in 0 until count) {
            val view = View(context)
            view.setBackgroundResource(
                if (i == currentIndex) R.drawable.corner_12_solid_ff159dff
                else R.drawable.corner_12_solid_1a000000
            )
            // All dots share one LayoutParams object, so they have identical size and spacing.
            indicatorLayout?.addView(view, layoutParams)
        }
    }

    /**
     * Receives the login state, nickname and avatar URL from a successful user-info response in
     * onVersionCheckClick.
     */
    private fun onAccountUpdated(
        isLogin: Boolean,
        nickname: String,
        avatarUrl: String
    ) {

    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity2
    }

    /**
     * These flags are class-wide rather than per instance. A value set for one fragment stays in
     * force for every later instance in the process until it is set again.
     */
    companion object {
        // 标记是否显示返回按钮
        private var showBackButton = true

        //标记账号安全是否隐藏
        private var hideAccountSecurity = false

        fun setShowBackButton(value: Boolean) {
            showBackButton = value
        }

        fun setHideAccountSecurity(value: Boolean) {
            hideAccountSecurity = value
        }

        fun setDebugFlag(value:Boolean) {
            // 该标记不做保存
        }

        /**
         * Writes the shared flags and then returns a plain instance. The flags are not placed in
         * arguments, so they are read from the companion whenever the view is built.
         */
        fun newInstance(
            isHideAccountSecurity: Boolean,
            isShowBackButton: Boolean,
            isDebugFlag: Boolean
        ): SettingFragment2 {
            setHideAccountSecurity(isHideAccountSecurity)
            setShowBackButton(isShowBackButton)
            setDebugFlag(isDebugFlag)
            return SettingFragment2()
        }
    }

    /**
     * Shows the widget guide once, and only when three conditions hold: the user's prdid matches
     * the decoded value, no cache key has been stored yet, and RomUtils reports one of the two
     * checked ROMs.
     */
    private fun showWidgetGuide() {
        if (StringDecoder.decode("") == UserManager.getInstance().prdid &&
            !CacheStore.hasKey(StringDecoder.decode("")) &&
            (RomUtils.isOppo() || RomUtils.isHuawei())
        ) {
            val guideService: IModuleWidgetService? = ModuleRegistry.getInstance().getWidgetService()
            guideService?.showGuide()
            // The once-only flag is written even when no widget service is registered, so the
            // guide is not attempted again.
            CacheStore.putBoolean(StringDecoder.decode(""), true)
        }
    }

    /////////////////////////////--------------各点击事件方法--------------////////////////////////////////////////////////////////////////////////////////////////////

    /************小组件点击事件*******************/
    private fun onWidgetLayoutClick() {
        // Opens the widget route and then records the click.
        ARouter.getInstance().build(StringDecoder.decode("")).navigation()
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
    }

    /************widget course*******************/
    private fun onWidgetsCourseClick() {
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        // Passes the current pageType, so the tutorial matches the preview page the user is
        // looking at.
        ARouter.getInstance().build(StringDecoder.decode("")).withInt(StringDecoder.decode(""), pageType).navigation()
    }

    /************add desktop widget*******************/
    private fun onAddWidgetClick() {
        // Two separate tracking events are sent before navigation.
        AnalyticsTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        AnalyticsTracker.track(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        // Uses the same pageType extra as the tutorial click.
        ARouter.getInstance().build(StringDecoder.decode("")).withInt(StringDecoder.decode(""), pageType).navigation()
    }

    /************每日新闻订阅点击事件*******************/
    private fun onDailyNewsSwitchClick() {
        // Reads the current value with the same default of true used by initView. It draws the
        // opposite state and then stores the opposite value.
        val dailyNewsSubscribe = CacheStore.getBoolean(StringDecoder.decode(""), true)
        requireView().findViewById<View>(R.id.view_daily_news_switch).setBackgroundResource(
            if (dailyNewsSubscribe) R.drawable.wn_btn_close
            else R.drawable.wn_btn_open
        )
        CacheStore.putBoolean(StringDecoder.decode(""), !dailyNewsSubscribe)
    }

    /************住地通知开关点击事件*******************/
    private fun onNoticeResidenceClick() {
        // Defaults to false, matching initView. Each branch stores the flipped value, repaints the
        // switch and starts or stops location updates to match.
        val noticeResidence = CacheStore.getBoolean(StringDecoder.decode(""), false)
        if (noticeResidence) {
            CacheStore.putBoolean(StringDecoder.decode(""), !noticeResidence)
            requireView().findViewById<View>(R.id.view_noticeResidence).setBackgroundResource(R.drawable.wn_btn_close)
            // Turning the setting off stops LocationManager. The else branch starts it again.
            LocationManager.getInstance().stop()
            AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
            AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        } else {
            CacheStore.putBoolean(StringDecoder.decode(""), !noticeResidence)
            requireView().findViewById<View>(R.id.view_noticeResidence).setBackgroundResource(R.drawable.wn_btn_open)
            LocationManager.getInstance().start()
            AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
            AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        }
    }

    /************推送消息点击事件*******************/
    private fun onPushMessageClick() {
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        // Opens the push message settings screen directly with an Intent, not through the router.
        startActivity(Intent(context, PushMessageSettingActivity::class.java))
    }

    /************通知开关点击事件*******************/
    private fun onPushNotifySettingClick() {
        // Flips the stored flag, which defaults to false, and then repaints the icon from storage.
        // The icon therefore always shows what was saved.
        val pushNotifyOn = CacheStore.getBoolean(StringDecoder.decode(""), false)
        CacheStore.putBoolean(StringDecoder.decode(""), !pushNotifyOn)
        updatePushNotifySwitchIcon()
    }

    /***********更新通知开关图标*******************/
    private fun updatePushNotifySwitchIcon(){
        // Stored true selects the open icon, and false or missing selects the closed one. Only the
        // first value of the pair is used.
        val (iconResId, _) = if(CacheStore.getBoolean(StringDecoder.decode(""), false)){
            R.drawable.icon_location_open to false
        }else{
            R.drawable.icon_location_close to true
        }
        requireView().findViewById<ImageView>(R.id.push_notify_switch_iv).setImageResource(iconResId)
    }

    /************关于我们点击事件*******************/
    private fun onAboutUsClick() {
        // Sends three tracking calls with different argument counts. No page is opened here.
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        AnalyticsTracker.track(StringDecoder.decode(""))
        AnalyticsTracker.track(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /************版本检测点击事件*******************/
    private fun onVersionCheckClick() {
        // The loading dialog is shown here and hidden in both callbacks below.
        showLoadingDialog()
        UserApi.getInstance().fetchUserInfo(object : IResponse<UserInfoBean?> {
            override fun onSuccess(userInfo: UserInfoBean?) {
                hideLoadingDialog()
                // The dialog is hidden before this check, so a null body or a detached fragment
                // still clears it and then ends silently.
                if (userInfo == null || !isAdded) {
                    return
                }
                // On success the account data is forwarded first, and then a toast is shown that
                // starts with the app name.
                if (userInfo.isSuccess) {
                    onAccountUpdated(userInfo.isLogin, userInfo.nickname, userInfo.avatar)

                    ToastUtils.showSingleToast(activity, resources.getString(R.string.app_name) + StringDecoder.decode(""))
                } else {
                    ToastUtils.showSingleToast(activity, StringDecoder.decode(""))
                }
            }

            // The server message is shown only while the fragment is attached. Resources and
            // activity are not used otherwise.
            override fun onFailure(code: String, msg: String) {
                if (isAdded) ToastUtils.showSingleToast(activity, msg)
                hideLoadingDialog()
            }
        })
    }

    /************小天气开关点击事件*******************/
    private fun onWeatherSwitchClick() {
        // Reads the stored bean, flips weatherNotify and repaints the switch. It then sends the
        // bean to the view model, saves it locally and tracks the new state. If no bean is stored,
        // nothing happens.
        val pushSwitch = AppPreferences.getPushSwitch(activity)
        if (pushSwitch != null) {
            // Offline, only turning the switch on is blocked: a route is opened and nothing is
            // saved. Turning it off works without a connection.
            if (!NetworkChecker.isConnected(activity) && pushSwitch.weatherNotify == 0) {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation()
                return
            }
            // 1 becomes 0, and any other value becomes 1. For example, a stored 2 is switched to
            // 1.
            pushSwitch.weatherNotify = if (pushSwitch.weatherNotify == 1) 0 else 1

            requireView().findViewById<View>(R.id.view_weather_switch).setBackgroundResource(
                if (pushSwitch.weatherNotify == 0) R.drawable.wn_btn_close
                else R.drawable.wn_btn_open
            )

            // The view model is updated before the local save, and both receive the same mutated
            // bean.
            viewModel.updatePushSwitch(pushSwitch)
            AppPreferences.savePushSwitch(activity, pushSwitch)

            // The last argument is chosen from the state after the flip.
            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(if (pushSwitch.weatherNotify == 1) "" else "")
            )

        }
    }

    /************日历开关点击事件*******************/
    private fun onLunarSwitchClick() {
        // Follows the same offline rule, toggle, save order and tracking as onWeatherSwitchClick,
        // applied to calenderNotify.
        val pushSwitch = AppPreferences.getPushSwitch(activity)
        if (pushSwitch != null) {
            if (!NetworkChecker.isConnected(activity) && pushSwitch.calenderNotify == 0) {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation()
                return
            }
            pushSwitch.calenderNotify = if (pushSwitch.calenderNotify == 1) 0 else 1

            requireView().findViewById<View>(R.id.view_lunar_switch).setBackgroundResource(
                if (pushSwitch.calenderNotify == 0) R.drawable.wn_btn_close
                else R.drawable.wn_btn_open
            )

            viewModel.updatePushSwitch(pushSwitch)
            AppPreferences.savePushSwitch(activity, pushSwitch)

            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(if (pushSwitch.calenderNotify == 1) "" else "")
            )
        }
    }

    /************节假日开关点击事件*******************/
    private fun onHolidaySwitchClick() {
        // Follows the same offline rule, toggle, save order and tracking as onWeatherSwitchClick,
        // applied to holidayCountdownNotify.
        val pushSwitch = AppPreferences.getPushSwitch(activity)
        if (pushSwitch != null) {
            if (!NetworkChecker.isConnected(activity) && pushSwitch.holidayCountdownNotify == 0) {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation()
                return
            }
            pushSwitch.holidayCountdownNotify = if (pushSwitch.holidayCountdownNotify == 1) 0 else 1

            requireView().findViewById<View>(R.id.view_holiday_switch).setBackgroundResource(
                if (pushSwitch.holidayCountdownNotify == 0) R.drawable.wn_btn_close
                else R.drawable.wn_btn_open
            )

            viewModel.updatePushSwitch(pushSwitch)
            AppPreferences.savePushSwitch(activity, pushSwitch)

            AnalyticsTracker.track(
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(if (pushSwitch.holidayCountdownNotify == 1) "" else "")
            )
        }
    }

    /************隐私政策点击事件*******************/
    private fun onPrivacyClick() {
        // Opens the policy page first and then sends two tracking calls. The agreement and
        // feedback handlers follow the same pattern.
        FunctionEntrance.launchPolicyPage(activity)
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
    }

    /************服务协议点击事件*******************/
    private fun onAgreementClick() {
        FunctionEntrance.launchAgreementPage(activity)
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
    }

    /************意见反馈点击事件*******************/
    private fun onFeedbackClick() {
        FunctionEntrance.launchUserFeedBackActivity(activity)
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
    }

    /************返回按钮点击事件*******************/
    private fun onBackClick() {
        // Closes the hosting activity, not just this fragment.
        getActivity()?.finish()
    }

    /************账号安全点击事件*******************/
    private fun onAccountSecurityClick() {
        // A logged-in user only sees a toast, and anyone else is sent to login. Both paths then
        // send the same two tracking calls.
        if (UserManager.isLogin()) {
            com.blankj.utilcode.util.ToastUtils.showShort(StringDecoder.decode(""))
        }else{
            UserManager.login(activity)
        }
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
        AnalyticsTracker.track(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""))
    }

    /************问题反馈点击事件*******************/
    private fun onIssueClick() {
        // Opens the same feedback screen as onFeedbackClick but sends no tracking events.
        FunctionEntrance.launchUserFeedBackActivity(activity)
    }

    /************退出登录点击事件*******************/
    private fun onLogoutClick() {
        // Changes the label's text colour to the decoded value and shows a toast. Nothing else
        // happens in this handler.
        requireView().findViewById<TextView>(R.id.tv_logout).setTextColor(Color.parseColor(StringDecoder.decode("")))
        ToastUtils.showSingleToast(activity, StringDecoder.decode(""))
    }
}
