/*
 * Loads the recommendation and the banner for the real-time info page and reports each outcome to
 * the view. The recommendation runs on RxJava 2 with AutoDispose bound to the lifecycle owner, the
 * banner on RxJava 1 with its subscription kept and released through unsubscribe. Each load first
 * cancels its previous request, so repeated calls leave only the latest one running.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews.realTimeInfo

import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.sina.ggt.httpprovider.data.BannerResult
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import rx.Subscription

class RealTimeInfoPresenter(model: RealTimeInfoContract.Model2, view: RealTimeInfoContract.View2) : NBFragmentPresenter<RealTimeInfoContract.Model2, RealTimeInfoContract.View2>(model, view) {
    private var subscription: Disposable? = null
    private var bannerSubscription: Subscription? = null

    private val viewOf: RealTimeInfoContract.View2
        get() = view

    fun loadRecommend(newsId: String) {
        subscription?.dispose()
        subscription = model.requestRecommend(newsId)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribeWith(object : ErrorHandlingObserver<Result<RecommendInfo>>() {

                    override fun onNext(result: Result<RecommendInfo>) {
                        super.onNext(result)
                        // Only a response passing isNewSuccess is shown; any other response shows
                        // the error state, the same as a thrown error.
                        if (result.isNewSuccess()) {
                            viewOf.showRecommend(result.data)
                        } else {
                            viewOf.showError()
                        }
                    }

                    override fun onError(t: Throwable) {
                        // The base observer's handling runs before the view switches to its error
                        // state.
                        super.onError(t)
                        viewOf.showError()
                    }
                })
    }

    fun loadBanner() {
        // Cancels any earlier banner request before starting a new one.
        unsubscribe(bannerSubscription)
        bannerSubscription = model.requestBanner()
                .subscribe(object : BaseSubscriber<BannerResult>() {
                    override fun onNext(result: BannerResult) {
                        // Only the first banner of a non-empty list is shown; null data, a null
                        // list or an empty list hides it.
                        if (result.data != null && result.data.list != null && !result.data.list.isEmpty()) {
                            viewOf.showBanner(result.data.list[0])
                        } else {
                            viewOf.hideBanner()
                        }
                    }

                    // A failed banner request only hides the banner; the recommendation content is
                    // left as it is.
                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        viewOf.hideBanner()
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner has no AutoDispose, so its subscription is released here by hand.
        unsubscribe(bannerSubscription)
    }
}
