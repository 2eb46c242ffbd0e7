/*
 * Pages through a column's news for OfficialAccountsMsgView, using the showTime of the last item
 * received as the key for the next request. refresh clears that key so the next response replaces
 * the list, and later loadData(false) calls append to it. Each load cancels the previous
 * subscription, and onDestroy cancels the last one, so at most one request is tracked at a time.
 * Whether the key is empty decides if a failure shows the error or empty screen or only keeps
 * load-more open.
 */
package com.soltetec.newstar.module.message.officialAccounts

import android.text.TextUtils
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.ApplicationListInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription

class OfficialAccountsMsgPresenter(private val columnCode: String, view: OfficialAccountsMsgView) : NBActivityPresenter<OfficialAccountsMsgModel, OfficialAccountsMsgView>(OfficialAccountsMsgModel(), view) {

    private var cancelableSubscription: Subscription? = null

    /**
     * Empty means no page has loaded yet; after each non-empty page it holds that page's last
     * showTime.
     */
    private var lastShowTime = ""


    fun refresh() {
        lastShowTime = ""
        loadData(true)
    }

    fun loadData(isFirstLoad: Boolean) {
        // Cancelling first stops a late response from an earlier request from updating the view or
        // moving the key.
        cancelSubscription(cancelableSubscription)
        // The spinner shows only for a non-first load with no page yet, not for the first load or
        // for paging.
        if (!isFirstLoad && TextUtils.isEmpty(lastShowTime)) {
            view.showLoading()
        }

        cancelableSubscription = model.loadColumnNews(columnCode, lastShowTime)
                .subscribe(object : BaseSubscriber<Result<List<ApplicationListInfo>>>() {
                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                        view.hideLoading()

                        // A failure before any page shows the error screen. A later failure leaves
                        // load-more enabled so paging can be retried.
                        if (TextUtils.isEmpty(lastShowTime)) {
                            view.showError()
                        } else {
                            view.setHasMore(true)
                        }
                    }

                    override fun onNext(result: Result<List<ApplicationListInfo>>) {
                        handleResult(result)
                    }

                    fun handleResult(result: Result<List<ApplicationListInfo>>) {
                        view.hideLoading()
                        if (result.isNewSuccess() && result.data != null && !result.data.isEmpty()) {
                            view.showContent()
                            if (TextUtils.isEmpty(lastShowTime)) {
                                view.setItems(result.data)
                            } else {
                                view.appendItems(result.data)
                            }

                            // For example, a full page of 20 items sets hasMore to true, while a
                            // page of 7 sets it to false.
                            lastShowTime = result.data[result.data.size - 1].showTime
                            // 20 is the page size requested by the model
                            view.setHasMore(result.data.size >= 20)
                        } else {
                            // An unsuccessful, null or empty result counts as empty only before
                            // the first page.
                            if (TextUtils.isEmpty(lastShowTime)) {
                                view.showEmpty()
                            } else {
                                view.setHasMore(true)
                            }
                        }
                    }
                })
    }


    override fun onDestroy() {
        super.onDestroy()
        cancelSubscription(cancelableSubscription)
    }

    private fun cancelSubscription(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
