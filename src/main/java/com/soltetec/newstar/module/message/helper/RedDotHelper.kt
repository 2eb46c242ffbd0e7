package com.soltetec.newstar.module.message.helper

import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.message.event.SystemMessageEvent
import com.soltetec.newstar.support.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The message center's red dot: the count of unread push (system) messages, fetched for the
 * logged-in user; reading them all clears it. Each change posts a SystemMessageEvent.
 */
object RedDotHelper {

    private const val MSG_TYPE_PUSH = 2

    @Volatile
    private var unreadCount = 0

    @JvmStatic
    fun getRedDotCount(): Int = unreadCount

    @JvmStatic
    fun setSystemRedDotShow(show: Boolean) {
        if (!show) update(0)
    }

    @JvmStatic
    fun refreshUnreadRedDot() {
        val user = UserHelper.getInstance()
        if (!user.isLogin) {
            update(0)
            return
        }
        ApiFactory.getNewStockApi()
            .getUnreadPushCount(MSG_TYPE_PUSH, AppUtils.getTimeoutSeconds().toLong(), user.token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ update(if (it.code == 1) it.total else 0) }, { it.printStackTrace() })
    }

    private fun update(count: Int) {
        if (unreadCount == count) return
        unreadCount = count
        EventBus.getDefault().post(SystemMessageEvent())
    }
}
