/*
 * Loads the detailed linked-plate rank and hands it to a StockCloudDetailView on the main thread.
 * loadCloudPlateDetailRank starts the request and stores its Subscription. Each successful
 * response reaches handleResult, which clears the view and then shows the list. onDestroy cancels
 * whichever subscription the field holds, which is the one from the latest load.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.detail

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.CloudPlateRankRequest
import com.sina.ggt.httpprovider.data.ResultError
import com.sina.ggt.httpprovider.data.StockCloudPlateDetailRankModel
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class StockCloudDetailPresenter(model: ModelBase, view: StockCloudDetailView) :
    NBFragmentPresenter<ModelBase, StockCloudDetailView>(model, view) {
    private var subscription: Subscription? = null

    /**
     * 联动详细板块涨跌幅
     */
    fun loadCloudPlateDetailRank(qryTm: Int, lmt: Int) {
        // This uses the four-argument request: a leading 0, then qryTm and lmt, then a trailing 0.
        subscription = HttpApiFactory.getXlggMessageApi().getCloudPlateDetailRank(
            CloudPlateRankRequest(0, qryTm, lmt, 0)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<ResultError<List<StockCloudPlateDetailRankModel>>>() {
                override fun onNext(t: ResultError<List<StockCloudPlateDetailRankModel>>?) {
                    handleResult(t)
                }

            })
    }

    private fun handleResult(t: ResultError<List<StockCloudPlateDetailRankModel>>?) {
        t?.let {
            // A null or failed result returns from the let block, so nothing on screen changes.
            if (!it.isSuccess()) {
                return@let
            }
            // Clearing always comes first, so the view is empty before the new detail list is
            // given to it.
            view.clearRank()
            view.showRank(it.datas)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribeIfActive(subscription)
    }

    private fun unsubscribeIfActive(subscription: Subscription?) {
        // A null subscription, as when nothing was loaded, or one that has already finished is
        // left alone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe()
        }
    }

}
