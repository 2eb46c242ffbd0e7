package com.soltetec.newstar.module.message.helper

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.widget.RedDotEvent
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

/**
 * The unread-message dot of the message entries: the count of unread push messages that the
 * push service reports for the logged-in user. A change is posted as a sticky RedDotEvent, so
 * every RedDotMsgView, also one registered later, shows the current state.
 */
object RedDotHelper {
    private var redDotCount = 0

    /** Asks the push service for the unread count (as the message center asks it); logged out: none. */
    @JvmStatic
    fun refreshUnreadRedDot() {
        if (!UserHelper.getInstance().isLogin) {
            setRedDotCount(0)
            return
        }
        HttpApiFactory.getNewStockApi()
            .fetchPushMessageNotReadList(1, UserHelper.getInstance().userId, AppUtils.getTimeoutSeconds().toLong())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> if (result != null && result.isSuccess) setRedDotCount(result.total) }, { })
    }

    @JvmStatic
    fun getRedDotCount(): Int = redDotCount

    /** false once the system messages are read: the dot goes. */
    @JvmStatic
    fun setSystemRedDotShow(show: Boolean) {
        if (!show) {
            setRedDotCount(0)
        } else {
            EventBus.getDefault().postSticky(RedDotEvent(true))
        }
    }

    private fun setRedDotCount(count: Int) {
        redDotCount = count
        EventBus.getDefault().postSticky(RedDotEvent(count > 0))
    }
}
