/*
 * Builds the message-center network requests for the current user: unread push messages, message
 * settings, push-status updates and pages of automatic push messages. Each request sends the user
 * id from UserHelper and the timeout from AppUtils. Each returned Observable delivers results on
 * the Android main thread, so subscribers can update views directly.
 */
package com.soltetec.newstar.module.message.chat

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.MessageSettingInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.me.message.PushMessageNotReadResult
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Description:消息中心 Model
 *
 */
class MessageModel : ModelBase() {

    /**
     * The timeout is sent as a Long here, while the other three requests send it as a String.
     */
    fun fetchNotReadList(): Observable<PushMessageNotReadResult> = run {
        HttpApiFactory.getNewStockApi()
            .fetchPushMessageNotReadList(
                1,
                UserHelper.getInstance().getUserId(),
                AppUtils.getTimeoutSeconds().toLong()
            ).observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchMessageSettings(): Observable<Result<MessageSettingInfo>> =
        HttpApiFactory.getNewStockApi().getMessageSettings(
            UserHelper.getInstance().getUserId(),
            AppUtils.getTimeoutSeconds().toString(),
            AppUtils.getPackageName()
        ).observeOn(AndroidSchedulers.mainThread())

    /**
     * The five flags go to the API unchanged and in the same order, after the user id, timeout and
     * package name. The result is typed Result<*>, so callers get no typed payload.
     */
    fun updatePushStatus(
        notice: Int,
        noticeTime: Int,
        sound: Int,
        damp: Int,
        bagde: Int
    ): Observable<Result<*>> =
        HttpApiFactory.getNewStockApi().updatePushStatus(
            UserHelper.getInstance().getUserId(),
            AppUtils.getTimeoutSeconds().toString(),
            AppUtils.getPackageName(),
            notice,
            noticeTime,
            sound,
            damp,
            bagde,
        ).observeOn(AndroidSchedulers.mainThread())

    /**
     * 自动推送消息
     */
    fun fetchAutoMessages(pageIndex: Int): Observable<PushMessageResult> {
        // pageIndex is passed through as given. Nothing here checks that it is in range.
        return HttpApiFactory.getNewStockApi()
            .getAutoMessage(
                UserHelper.getInstance().getUserId(),
                AppUtils.getTimeoutSeconds().toString(),
                pageIndex,
                10
            )
            .observeOn(AndroidSchedulers.mainThread())
    }
}
