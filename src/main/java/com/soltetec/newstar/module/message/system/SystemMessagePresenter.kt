/*
 * Loads the paged list of system messages for a SystemMessageView. After a non-empty first page,
 * it also tells the server that all messages are read and hides the system red dot. Both refresh
 * and loadMore go through fetchList, which cancels any list request still running, so only the
 * newest request reports to the view. The page number starts at 1 and moves forward only when a
 * page comes back with rows. hasData records whether any page ever had rows, and decides which of
 * two views a failure shows.
 */
package com.soltetec.newstar.module.message.system

import com.nortevio.appframework.Presenter
import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.message.helper.RedDotHelper
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class SystemMessagePresenter(model: ModelBase?, view: SystemMessageView?) :
    Presenter<ModelBase, SystemMessageView>(model, view) {

    /**
     * The list request in flight, kept so that fetchList can cancel it before it starts the next
     * one.
     */
    private var subscription: Subscription? = null
    /**
     * Kept apart from the list request, so a new page load does not cancel a mark-read call that
     * is already running.
     */
    private var readAllSubscription: Subscription? = null
    /**
     * One-based page number sent with the next request. Every refresh sets it back to 1.
     */
    private var page = 1
    /**
     * Rows asked for per page. It is also the threshold for the end of paging during load-more.
     */
    private var pageSize = 20
    /**
     * Set to true by the first page with rows. No shown code sets it back to false, not even
     * refresh.
     */
    private var hasData = false

    /**
     * needLoading goes straight to the view's refresh indicator. The page reset here is repeated
     * in fetchList.
     */
    fun refresh(needLoading: Boolean) {
        page = 1
        view.setRefreshing(needLoading)
        fetchList(true)
    }

    /**
     * Hides and then shows the loading-more footer, then requests the page number stored in page.
     */
    fun loadMore() {
        view.hideLoadingMore()
        view.showLoadingMore()
        fetchList(false)
    }

    private fun fetchList(isRefresh: Boolean) {
        // Cancelling first means a slow response for an older page cannot arrive after a newer
        // request has started.
        unsubscribe(subscription)
        if (isRefresh) {
            page = 1
        }
        // Sends page, pageSize, the current user token and the app timeout. The results are
        // observed on the Android main thread.
        subscription = HttpApiFactory.getNewStockApi()
                .fetchPushMessageList(1, page, pageSize, UserHelper.getInstance().token, AppUtils.getTimeoutSeconds().toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object:BaseSubscriber<PushMessageResult?>(){
                    override fun onNext(result: PushMessageResult?) {
                        view.stopRefreshing()
                        // A null result counts as code -1. Any code other than 1 hides the loading
                        // view and shows the failure state.
                        view.hideLoading()
                        // Example: code 1 with 20 rows on refresh calls showData and markAllRead,
                        // and moves page from 1 to 2.
                        if (result?.code ?: -1 == 1) {
                            val data = result?.data
                            if (isRefresh) {
                                if (data != null && data.isNotEmpty()) {
                                    hasData = true
                                    view.showData(data)
                                    // Only a non-empty refresh marks messages as read. Load-more
                                    // pages never trigger it.
                                    markAllRead()
                                    // page moves forward only after a page with rows, so an empty
                                    // or failed page is requested again with the same number.
                                    page++
                                } else {
                                    view.showEmpty()
                                    view.hideEmpty()
                                }
                            } else {
                                if (data != null && data.isNotEmpty()) {
                                    hasData = true
                                    view.appendData(data)
                                    page++
                                    if (data.size < pageSize) {
                                        view.showNoMoreData()
                                    }
                                } else {
                                    view.showEmpty()
                                    view.showNoMoreData() // show no more data footer
                                }
                            }
                        } else {
                            // As in onRequestError: with rows shown only the list is refreshed,
                            // otherwise the error view with its retry is shown.
                            if (hasData) {
                                view.showEmpty()
                            } else {
                                view.showLoadMoreError()
                            }
                        }
                    }
                    override fun onRequestError(e: ApiException) {
                        // Covers failures reported through BaseSubscriber. The base handling runs
                        // first, then the same choice as for a non-1 code, then the refresh
                        // indicator stops.
                        super.onRequestError(e)
                        if (hasData) {
                            view.showEmpty()
                        } else {
                            view.showLoadMoreError()
                        }
                        view.stopRefreshing()
                    }
                })
    }

    private fun markAllRead() {
        // Any earlier mark-read call is cancelled, so at most one runs at a time.
        unsubscribe(readAllSubscription)
        readAllSubscription = HttpApiFactory.getNewStockApi()
                .setAllNewsRead(0,1, UserHelper.getInstance().token, AppUtils.getTimeoutSeconds().toLong())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReadAllSubscriber())
    }

    /**
     * Does not look at the result's contents. Any delivered result hides the system red dot, and
     * errors are left to BaseSubscriber.
     */
    private class ReadAllSubscriber : BaseSubscriber<Result<*>>() {
        override fun onNext(optionalResult: Result<*>) {
            RedDotHelper.setSystemRedDotShow(false)
        }
    }
}
