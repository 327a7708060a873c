/*
 * Hosts a scene web fragment in a full-screen activity that can be opened by router path or by the
 * start helper. onCreate inflates the layout, injects router fields, builds the fragment with URL
 * arguments from a decoded string, and then adds it from a coroutine. The back button calls
 * finish, and every finish also triggers a router navigation to a decoded route.
 */
package com.obraren.greatweather.page.littlegame.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.R
import com.obraren.tools.activity.BaseLoadingActivity
import kotlinx.coroutines.launch
import unnamed.StringDecoder
import unnamed.UrlArgs

@Route(path = "/littlegame/activity/GreatWebViewActivity")
class GreatWebViewActivity : BaseLoadingActivity() {
    private lateinit var fragment: ChildSceneWebFragment
    private lateinit var backButton: ImageView
    /**
     * Navigation runs after the base finish, so closing this screen by any route, the back button
     * included, opens the decoded router destination.
     */
    override fun finish() {
        super.finish()
        ARouter.getInstance()    //创建阿里路由
            .build(Uri.parse(StringDecoder.decode("")))      //设置跳转路由
            .navigation()
    }

    private fun initFragment() {
        lifecycleScope.launch {
            addFragment(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_great_webview)
        ARouter.getInstance().inject(this)
        backButton = findViewById(R.id.ivBack)
        fragment = ChildSceneWebFragment()
        fragment.applyUrlArgs(UrlArgs.build(StringDecoder.decode("")))
        initFragment()
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun addFragment(fragment: Fragment) {
        // Skips an instance that is already attached, because adding the same fragment twice makes
        // the fragment manager throw.
        if (fragment.isAdded) {
            return
        }
        val tag = fragment.javaClass.name
        // commitAllowingStateLoss lets the add go through even after state was saved, accepting
        // that the transaction may not be restored.
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                fragment,
                tag
            )
            .commitAllowingStateLoss()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    GreatWebViewActivity::class.java
                )
            )
        }
    }
}
