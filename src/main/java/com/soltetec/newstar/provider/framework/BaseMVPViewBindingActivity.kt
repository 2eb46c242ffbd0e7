/*
 * Base activity that creates its view binding after the parent's onCreate and uses the binding's
 * root as the content view.
 */
package com.soltetec.newstar.provider.framework

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseMVPViewBindingActivity<T : NBActivityPresenter<*, *>, VB : ViewBinding> : NBBaseActivity<T>() {

    /**
     * Set in onCreate; reading it before then throws because the lateinit is not yet initialised.
     */
    protected lateinit var mViewBinding: VB

    abstract fun createViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = createViewBinding()
        setContentView(mViewBinding.root)
    }
}
