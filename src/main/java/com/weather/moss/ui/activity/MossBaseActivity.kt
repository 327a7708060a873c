/*
 * Gives moss pages a typed binding, a visibility check and a close helper.
 */
package com.weather.moss.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding

/** A moss (daily news) page showing one view binding: it creates the binding, then loads its data. */
abstract class MossBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun initData()

    abstract fun onPostLoad()

    /**
     * Order matters: binding is set before setContentView, initData and onPostLoad, so subclasses
     * can use it in those calls but not before onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        initData()
        onPostLoad()
    }

    /**
     * True while the page is started or resumed, that is, from onStart until onStop.
     */
    fun isActivityVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    fun closePage() {
        finish()
    }
}
