/*
 * Loads one hot topic's detail and its up/down info by topic id through HotTopicRepository, as two
 * independent Rx requests, each kept in its own Subscription field. loadAll starts both. Each
 * loader first cancels its own previous request, so calling it again replaces that request rather
 * than running a second one. Results go straight to HotTopicInfoView, and onDestroy cancels any
 * request still in flight.
 */
package com.soltetec.newstar.module.quote.hottopic.presenter

import com.soltetec.newstar.module.quote.hottopic.model.HotTopicRepository
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicInfoView
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicUpDownInfo
import rx.Subscription

/**
 * 热门题材详情页面
 */
class HotTopicDetailPresenter
(
    private val topicId: String,    // 题材id
    view: HotTopicInfoView
) : NBActivityPresenter<HotTopicRepository, HotTopicInfoView>(HotTopicRepository(), view) {

    private var listSubscription: Subscription? = null
    private var upDownSubscription: Subscription? = null

    fun loadAll() {
        loadTopic()
        loadUpDown()
    }

    fun loadTopic() {
        unsubscribe(listSubscription)
        // Only a successful result with non-null data reaches the view; any other result is
        // dropped here without a view call.
        listSubscription = model.loadThemeDetail(topicId).subscribe(object : BaseSubscriber<Result<HotTopicListInfo>>() {
            override fun onNext(result: Result<HotTopicListInfo>) {
                if (result.isSuccess && result.data != null) {
                    view.showTopicInfo(result.data!!)
                }
            }
        })
    }

    fun loadUpDown() {
        unsubscribe(upDownSubscription)
        upDownSubscription = model.loadThemeUpDownInfo(topicId).subscribe(object : BaseSubscriber<Result<HotTopicUpDownInfo>>() {
            override fun onNext(result: Result<HotTopicUpDownInfo>) {
                // Up/down info is shown only when total is positive; a total of 0, a failed result
                // or null data goes to refreshTopic instead.
                if (result.isSuccess && result.data != null && result.data!!.total > 0) {
                    view.showUpDownInfo(result.data!!)
                } else {
                    view.refreshTopic()
                }
            }

            override fun onRequestError(e: ApiException) {
                // Request errors take the same refreshTopic path as an empty result, after the
                // base subscriber's own error handling.
                super.onRequestError(e)
                view.refreshTopic()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribeAll()
    }

    private fun unsubscribeAll() {
        unsubscribe(listSubscription)
        unsubscribe(upDownSubscription)
    }

    override fun unsubscribe(subscription: Subscription?) {
        // A null field or an already finished subscription is skipped, so the loaders and
        // onDestroy can call this at any time.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

}
