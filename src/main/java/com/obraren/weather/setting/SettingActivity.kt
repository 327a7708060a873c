/*
 * Hosts the settings page as one fragment in R.id.fragment_container. It picks SettingFragment3
 * when either ClickGuard UI check returns true, and otherwise a SettingFragment2 created with
 * fixed options.
 */
package com.obraren.weather.setting

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R

import unnamed.ClickGuard

@Route(path = "/setting/SettingActivity")
class SettingActivity : BaseLoadingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // The fragment is built on every onCreate, but when the activity is recreated this
        // instance is never added and is simply dropped.
        val fragment: LayoutBaseFragment = if (ClickGuard.isNewUiEnabled() || ClickGuard.isAltUiEnabled()) {
            SettingFragment3()
        } else {
            SettingFragment2.newInstance(isHideAccountSecurity = false, isShowBackButton = true, isDebugFlag = true)
        }
        // A recreated activity gets its settings page back from the fragment manager
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, "")
            .commitAllowingStateLoss()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
