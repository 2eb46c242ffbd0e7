/*
 * Sends a new post through StockBarPostModel and reports the outcome to StockBarPostView. Each
 * submitPost call first unsubscribes any earlier request and shows loading, then subscribes again.
 * A Result passing isNewSuccess() shows success; any other Result, or a request error, shows the
 * post error.
 */
package com.soltetec.newstar.module.quote.stockbar.post

import com.nortevio.mvp.framework.presenter.ActivityPresenter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription

class StockBarPostPresenter(view: StockBarPostView) :
        ActivityPresenter<StockBarPostModel, StockBarPostView>(StockBarPostModel(), view) {

    private var subscription: Subscription? = null

    fun submitPost(code: String, market: String, content: String, title: String) {
        // Cancels a still-pending earlier submission so only the latest request can report to the
        // view.
        if (subscription !== null) subscription?.unsubscribe()
        view.showLoading()

        subscription = model.publishPost(code, market, content, title)
                .subscribe(object : BaseSubscriber<Result<String>>() {
                    private fun handleResult(t: Result<*>) {
                        if (t.isNewSuccess()) {
                            view.showPostSuccess()
                        } else {
                            view.showPostError()
                        }
                    }

                    override fun onNext(t: Result<String>) {
                        handleResult(t)
                    }

                    // super runs first so BaseSubscriber's own error handling still happens before
                    // the view is told.
                    override fun onRequestError(exception: ApiException?) {
                        super.onRequestError(exception)
                        view.showPostError()
                    }

                })

        // Registering with addSubscription hands the request to the presenter base's subscription
        // handling, in addition to keeping it in the field.
        addSubscription(subscription!!)
    }
}
