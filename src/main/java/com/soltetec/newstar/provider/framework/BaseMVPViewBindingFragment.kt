/*
 * Base lazy fragment whose view binding exists only between onCreateView and onDestroyView, with
 * the binding's root returned as the fragment's view.
 */
package com.soltetec.newstar.provider.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.nortevio.appframework.Presenter

abstract class BaseMVPViewBindingFragment<T : Presenter<*, *>, VB : ViewBinding> : NBLazyFragment<T>() {

    private var viewBinding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val getViewBinding: VB
        get() = viewBinding!!

    abstract fun createViewBinding(): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createViewBinding()
        return getViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment
        // instance lives on.
        viewBinding = null
    }
}
