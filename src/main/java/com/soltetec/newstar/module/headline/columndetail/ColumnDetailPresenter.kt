/*
 * Drives a column detail screen: each public method starts one RxJava request, keeps its
 * Subscription in a field of its own and passes the reply to ColumnDetailView. The author and the
 * article list come from ColumnDetailsModel, while like and cancel-like go through a lazily built
 * ApiProvider used as a NewsProvider. Calling a method again first cancels that method's earlier
 * request, so only the latest reply of each kind reaches the view, and the four kinds never cancel
 * one another.
 */
package com.soltetec.newstar.module.headline.columndetail

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.provider.model.ApiProvider
import com.soltetec.newstar.provider.model.NewsProvider
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.EventTracker
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription
import rx.functions.Func1

/**
 * 专栏详情页
 */
class ColumnDetailPresenter(view: ColumnDetailView) : Presenter<ColumnDetailsModel, ColumnDetailView>(ColumnDetailsModel(), view) {

    /**
     * One handle per request kind, so that a repeated call of the same kind can unsubscribe the
     * request still in flight before replacing the handle.
     */
    private var columnSubscription: Subscription? = null
    private var recommendSubscription: Subscription? = null
    private var likeSubscription: Subscription? = null
    private var cancelLikeSubscription: Subscription? = null
    /**
     * Built on first use, which is the first like or cancelLike, and reached only through
     * providerApi.
     */
    private val apiProvider: ApiProvider by lazy {
        ApiProvider()
    }

    /**
     * The view gets the author on a successful reply and null both on an unsuccessful reply and on
     * a request error, so null is its only failure signal.
     */
    fun loadColumnAuthor(columnCode: String) {
        unsubscribe(columnSubscription)
        columnSubscription = model.getColumnTopNews(columnCode)
            .subscribe(object: BaseSubscriber<Result<RecommendAuthor>>() {
                override fun onNext(t: Result<RecommendAuthor>) {
                    onSuccess(t)
                }

                fun onSuccess(result: Result<RecommendAuthor>) {
                    if (result.isNewSuccess) {
                        view.showAuthor(result.data)
                    } else {
                        view.showAuthor(null)
                    }
                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    view.showAuthor(null)
                }
            })
        addSubscription(columnSubscription)
    }

    fun loadRecommendList(columnCode: String, sortTimestamp: Long?, direction: String) {
        unsubscribe(recommendSubscription)
        // The read set is fetched once, before the request, so articles read while the request is
        // running are not marked in this reply.
        val set = EventTracker.getColumnDetailRead()
        // The filter never drops a reply: it always returns true and only sets isRead on each
        // item. For example, if the set holds "a1" and the reply lists a1 and b2, then a1.isRead
        // becomes true and b2.isRead false.
        recommendSubscription = model.getColumnNewsList(columnCode, sortTimestamp, direction)
            .filter(Func1<Result<List<RecommendInfo>>, Boolean> { newsResult ->
                newsResult.data.forEach { new -> new.isRead = set.contains(new.newsId) }
                true
            }).subscribe(object : BaseSubscriber<Result<List<RecommendInfo>>>() {
                override fun onNext(t: Result<List<RecommendInfo>>) {
                    onSuccess(t)
                }

                fun onSuccess(result: Result<List<RecommendInfo>>) {
                    if (result.isNewSuccess) {
                        // The sortTimestamp the request was made with is passed back unchanged, so
                        // the view can match the reply to the page it asked for.
                        view.showRecommendList(result.data, true, sortTimestamp)
                    } else {
                        view.showRecommendList(null, false, sortTimestamp)
                    }
                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    // A success passes true (the fragment shows the content), a request error false.
                    view.showRecommendList(null, false, sortTimestamp)
                }
            })
        addSubscription(recommendSubscription)
    }

    /**
     * 取消点赞
     */
    fun cancelLike(columnCode: String, recommendInfo: RecommendInfo) {
        // Sends the item's attribute.circleNewsId. An unsuccessful reply changes nothing and shows
        // no message, while a request error shows a centered failure toast.
        unsubscribe(cancelLikeSubscription)
        cancelLikeSubscription = providerApi.unlikeViewPoint(columnCode, recommendInfo.attribute.circleNewsId)
            .subscribe(object : BaseSubscriber<Result<*>>() {
                override fun onNext(t: Result<*>) {
                    onSuccess(t)
                }

                fun onSuccess(result: Result<*>) {
                    if (result.isNewSuccess) {
                        view.showRecommendUpdate(recommendInfo)
                    }
                }

                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                    CustomToastUtils.showCenterToast("取消点赞失败")
                }
            })
        addSubscription(cancelLikeSubscription)
    }

    /**
     * 点赞
     */
    fun like(columnCode: String, recommendInfo: RecommendInfo) {
        // Mirrors cancelLike with the like call: the view is told through showLikeUpdate only on a
        // successful reply, and a request error shows a centered failure toast.
        unsubscribe(likeSubscription)
        likeSubscription = providerApi.likeViewPoint(columnCode, recommendInfo.attribute.circleNewsId)
            .subscribe(object : BaseSubscriber<Result<*>>() {
                override fun onNext(t: Result<*>) {
                    onSuccess(t)
                }

                fun onSuccess(result: Result<*>) {
                    if (result.isNewSuccess) {
                        view.showLikeUpdate(recommendInfo)
                    }
                }

                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                    CustomToastUtils.showCenterToast("点赞失败")
                }
            })
        addSubscription(likeSubscription)
    }

    /**
     * Returns the same lazy ApiProvider on every read, typed as NewsProvider for the like and
     * cancel-like calls.
     */
    private val providerApi: NewsProvider
        get() = apiProvider
}
