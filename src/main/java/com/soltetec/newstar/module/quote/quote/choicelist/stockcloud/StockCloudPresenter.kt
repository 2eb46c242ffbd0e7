/*
 * Fetches the plate rank list over the network and hands it to a StockCloudView on the main
 * thread. loadCloudPlateRank starts the request and keeps its Subscription in a field. Each
 * successful response goes through handleResult, which clears the view and then shows the new
 * list. onDestroy cancels the subscription held in that field, which is the one from the latest
 * call.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CloudPlateRankRequest
import com.sina.ggt.httpprovider.data.ResultError
import com.sina.ggt.httpprovider.data.StockCloudPlateRankModel
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class StockCloudPresenter(model: ModelBase, view: StockCloudView) :
    NBFragmentPresenter<ModelBase, StockCloudView>(model, view) {
    private var subscription: Subscription? = null

    /**
     * 板块涨跌幅
     */
    fun loadCloudPlateRank(queryDays: Int, limit: Int) {
        // The request carries queryDays, limit and a third argument fixed at 0; observeOn moves
        // onNext onto the main thread so the view can be updated there.
        subscription = HttpApiFactory.getXlggMessageApi().getCloudPlateRank(
            CloudPlateRankRequest(queryDays, limit, 0)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<ResultError<List<StockCloudPlateRankModel>>>() {
                override fun onNext(t: ResultError<List<StockCloudPlateRankModel>>?) {
                    handleResult(t)
                }

            })
    }

    private fun handleResult(t: ResultError<List<StockCloudPlateRankModel>>?) {
        t?.let {
            // A null or unsuccessful result returns from the let block early, so the rank already
            // on screen stays as it is.
            if (!it.isSuccess()) {
                return@let
            }
            // clearRank always comes before showRank, so the view is emptied before the new list
            // is given to it.
            view.clearRank()
            view.showRank(it.datas)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unsubscribeIfActive(subscription)
    }

    private fun unsubscribeIfActive(subscription: Subscription?) {
        // This skips a null subscription, as when no load ever started, and one that has already
        // ended.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe()
        }
    }

}
