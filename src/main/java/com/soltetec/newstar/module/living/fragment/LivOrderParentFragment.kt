/*
 * Hosts LivOrderFragment below a tip that asks the user to turn on app notifications. The tip is
 * the parent view, and whenever it is hidden the child list gets its top padding through
 * applyTopPadding. On first visibility the tip is shown or hidden based on the current
 * notification setting. On later visibility it is only ever hidden, once notifications are on, and
 * tipShown then stops further checks.
 */
package com.soltetec.newstar.module.living.fragment

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.FragmentUtils
import kotlinx.android.synthetic.main.fragment_liv_order_parent.*

/**
 * 父类:包含通知消息提醒
 */
class LivOrderParentFragment : NBLazyFragment<Presenter<*, *>>() {
    // Set once the tip has been hidden because notifications are on; after that, checkAndShowTip
    // returns at once.
    private var tipShown = false
    private var orderFragment: LivOrderFragment? = null

    override fun getLayoutResource(): Int {
        return  R.layout.fragment_liv_order_parent
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        orderFragment = LivOrderFragment()
        FragmentUtils.replaceFragmentInContainer(childFragmentManager,orderFragment!!)
        bindTipViews()
    }

    private fun bindTipViews() {
        tv_open_messge_tip.setOnClickListener {
            com.soltetec.newstar.support.utils.NotificationUtils.openNotificationSettings(getContext())
        }
        // Closing hides the tip without setting tipShown, so later visibility checks still run.
        iv_close.setOnClickListener {
            parent.hide()
            orderFragment?.applyTopPadding()
        }
    }

    private fun checkAndShowTip() {
        if (tipShown) return
        if (NotificationUtils.isNotificationEnabled(requireContext())) {
            parent.hide()
            tipShown = true
            orderFragment?.applyTopPadding()
        }
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        if (NotificationUtils.isNotificationEnabled(requireContext())) {
            tipShown = true
            parent.hide()
            orderFragment?.applyTopPadding()
        } else {
            tipShown = false
            parent.show()
        }
    }

    override fun onUserVisible() {
        super.onUserVisible()
        checkAndShowTip()
    }
}
