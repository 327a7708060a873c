/*
 * Fixes the setup order for subclasses: onCreate builds the binding, makes its root the content
 * view, then calls initView and initData in that order.
 */
package com.obraren.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** An activity showing one view binding: it creates the binding, then sets up its views and data. */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Only this class assigns it; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    abstract fun createViewBinding(inflater: LayoutInflater): VB

    abstract fun initView()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }
}
