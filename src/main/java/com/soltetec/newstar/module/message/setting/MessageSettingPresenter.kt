/*
 * Loads the user's message settings through MessageModel and shows them, or shows an error when
 * the data is null or the request fails. It also sends changed switch values back. Load and save
 * requests are tracked separately, so a new call of each cancels only its own earlier request.
 * onDestroy cancels only the pending load.
 */
package com.soltetec.newstar.module.message.setting

import com.soltetec.newstar.module.message.chat.MessageModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.MessageSettingInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription

class MessageSettingPresenter(view: MessageSettingView) : NBActivityPresenter<MessageModel, MessageSettingView>(MessageModel(), view) {

    private var loadSubscription: Subscription? = null

    private var saveSubscription: Subscription? = null

    fun loadSettings() {
        cancelSubscription(loadSubscription)
        loadSubscription = model.fetchMessageSettings()
                .subscribe(object : BaseSubscriber<Result<MessageSettingInfo>>() {
                    override fun onNext(result: Result<MessageSettingInfo>) {
                        handleResult(result)
                    }

                    fun handleResult(result: Result<MessageSettingInfo>) {
                        // Any non-null data is shown; the result's status is not checked here.
                        if (result.data != null) {
                            view.showSettings(result.data)
                        } else {
                            view.showError()
                        }
                    }

                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                        view.showError()
                    }
                })
    }

    /**
     * The five flags go to updatePushStatus as given. Because the call is subscribed without a
     * subscriber, no outcome reaches the view.
     */
    fun saveSettings(isPush: Int, isLimit: Int, isLimit2nd: Int, isOpen: Int, isRecommend: Int) {
        cancelSubscription(saveSubscription)
        saveSubscription = model.updatePushStatus(isPush, isLimit, isLimit2nd, isOpen, isRecommend)
                .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelSubscription(loadSubscription)
    }

    /**
     * Skips null subscriptions and ones already unsubscribed.
     */
    private fun cancelSubscription(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
