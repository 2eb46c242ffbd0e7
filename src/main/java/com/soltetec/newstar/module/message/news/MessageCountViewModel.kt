/*
 * Shares one unread count per activity: obtain and get both return the ViewModel scoped to that
 * activity, so all of its fragments observe the same LiveData.
 */
package com.soltetec.newstar.module.message.news

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltetec.newstar.module.message.helper.RedDotHelper

/**
 * The unread message count that the screens of one activity show on their message entries.
 */
class MessageCountViewModel : ViewModel() {

    val unreadCount = MutableLiveData<Int>()

    fun refreshUnreadCount() {
        // The refresh answers later through RedDotHelper's event, so the value set here is the
        // count held before this refresh. Setting value directly also requires the main thread.
        RedDotHelper.refreshUnreadRedDot()
        unreadCount.value = RedDotHelper.getRedDotCount()
    }

    companion object {
        @JvmStatic
        fun obtain(activity: FragmentActivity): MessageCountViewModel =
            ViewModelProvider(activity).get(MessageCountViewModel::class.java)

        operator fun get(activity: FragmentActivity): MessageCountViewModel = obtain(activity)
    }
}
