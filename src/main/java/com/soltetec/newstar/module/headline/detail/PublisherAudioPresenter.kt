/*
 * Loads a publisher's dynamic feed in pages of 10 and appends each page to the adapter that the
 * view supplies. The timestamp of the last item received is kept as a cursor and sent with the
 * next request, so load-more continues where the previous page ended. A short page or an empty
 * page during load-more ends paging, and a request error shows the error state. Only one request
 * is in flight at a time, and onDestroy cancels it.
 */
package com.soltetec.newstar.module.headline.detail

import android.app.Activity
import android.os.Bundle
import com.nortevio.appframework.Presenter
import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.headline.HeadlineModel
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class PublisherAudioPresenter(view: PublisherAudioView, private val activity: Activity, private val authorId: String, private val dataTypes: String) : Presenter<ModelBase, PublisherAudioView>(HeadlineModel(), view) {

    private var subscription: Subscription? = null
    private lateinit var adapter: PublisherAudioAdapter
    private var lastSortTimestamp: Long? = null

    /**
     * The adapter is taken from the view here, so the view's getAdapter must already return an
     * initialized adapter when onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = view.getAdapter()
    }

    fun loadDynamics() {
        unsubscribeQuietly(subscription)
        // A logged-out user is sent as userType 0, and businessType is null unless the user is
        // logged in and has an attachment.
        val userType = if (UserHelper.getInstance().isLogin) UserHelper.getInstance().user.userType else 0
        val businessType = if (UserHelper.getInstance().isLogin && UserHelper.getInstance().user.attachment != null) UserHelper.getInstance().user.attachment.businessType else null
        // The cursor is null on the first call and 10 is the page size. Results are observed on
        // the main thread because the callbacks touch the adapter and the view.
        subscription = HttpApiFactory.getNewStockApi().getPublisherDynamic(authorId, AppUtils.getPackageName(), userType, lastSortTimestamp, null, 10,null, "", dataTypes, businessType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<MutableList<RecommendInfo>>>() {
                override fun onNext(t: Result<MutableList<RecommendInfo>>?) {
                    onSuccess(t)
                }

                fun onSuccess(result: Result<MutableList<RecommendInfo>>?) {
                    if (result != null && result.data != null && !result.data.isEmpty()) {
                        // The next request starts after the last item of this page. For example, a
                        // page ending with sortTimestamp 300 makes the next call send 300.
                        lastSortTimestamp = result.data[result.data.size - 1].sortTimestamp
                        showItems(result.data)
                        view.showContent()
                    } else {
                        // An empty reply on the first load keeps the loading state, while during
                        // load more it means no more data, so loading more is turned off.
                        if (!adapter.isLoading()) {
                            view.showLoading()
                            adapter.loadMoreComplete()
                        } else {
                            adapter.loadMoreEnd()
                        }
                    }
                }

                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                    view.showError()
                    // Completing load-more after an error lets the adapter request that page
                    // again.
                    adapter.loadMoreComplete()
                }
            })
    }

    /**
     * Cancels the request in flight so that its callbacks never reach a destroyed view.
     */
    override fun onDestroy() {
        unsubscribeQuietly(subscription)
        super.onDestroy()
    }

    private fun showItems(list: MutableList<RecommendInfo>) {
        adapter.addData(list)
        // A page shorter than the page size ends paging. For example, 7 items are added and then
        // loadMoreEnd stops any further requests.
        if (list.size < 10) {
            adapter.loadMoreEnd()
        }
    }

    /**
     * Skips a null handle and one that is already unsubscribed.
     */
    private fun unsubscribeQuietly(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
