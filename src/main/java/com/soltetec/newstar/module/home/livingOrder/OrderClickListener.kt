/*
 * Handles taps on a row's order button. A user who is not logged in is sent to one-key login. A
 * logged-in user with notifications enabled toggles the reservation through the presenter. With
 * notifications disabled, only an already reserved row is toggled, which cancels it. An unreserved
 * row shows the remind dialog instead, and no request is sent.
 */
package com.soltetec.newstar.module.home.livingOrder

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.base.support.util.NotificationUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.liveroom.SetRemindDialogFragment
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.mars.R

class OrderClickListener(
        private val livingAdapter: LivingOrderAdapter,
        private val fragment: LivingOrderFragment
) : BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val data = livingAdapter.getItem(position)
        val order = data!!.t
        // The adapter registers only tv_order as a child click target, so it is the only id
        // handled here.
        when (view.id) {
            R.id.tv_order -> {
                val userHelper = UserHelper.getInstance()
                if (!userHelper.isLogin) {

                    OneKeyLoginManager.getInstance().login(fragment.activity, "jb_broadcast_appointment")

                } else {
                    if (!NotificationUtils.isNotificationEnabled(fragment.requireContext())) {
                        // With notifications off, cancelling is still allowed, but a new
                        // reservation waits until the user has seen the remind dialog.
                        if (order.isOrder) {
                            fragment.orderPresenter.makeAppointment(order, position, order.roomNo, order.periodNo)
                        } else {
                            fragment.fragmentManager?.let {
                                SetRemindDialogFragment.showIfNeeded(it, false)
                            }
                        }
                    } else {
                        fragment.orderPresenter.makeAppointment(order, position, order.roomNo, order.periodNo)
                    }
                }
            }
        }

    }
}
