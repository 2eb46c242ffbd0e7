/*
 * Forwards order placement and holdings queries from the view to BuySellModel and routes each
 * stream's outcome back to BuySellView callbacks. An order's result, its completion and its
 * failure map to onOrderResult, onOrderFinished and onOrderError. A holdings item goes to
 * onHolderData and a holdings failure to onHolderError. No Disposable is kept from either
 * subscription.
 */
package com.belromex.android.simulatetrade.buysell

import com.nortevio.appframework.Presenter
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.belromex.android.simulatetrade.framework.ResultObserver
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BuySellPresenter(model: BuySellModel, view: BuySellView): Presenter<BuySellModel, BuySellView>(model, view){

    fun placeOrder(stockCode: String?, stockName: String?, market: String?, tradeDirection: Int, planTradePrice: String,
                   orderType: Int, planTradeNum: String, token: String, activityId: String) {
        model.placeOrder(stockCode, stockName, market, tradeDirection, planTradePrice, orderType, planTradeNum, token, activityId)
                .subscribe(object : ResultObserver<Result<Any>>() {
                    // Invoked once for each item the order stream emits.
                    fun handleResult(result: Result<Any>) {
                        view.onOrderResult(result)
                    }

                    override fun onNext(result: Result<Any>) {
                        handleResult(result)
                    }

                    override fun onComplete() {
                        // The base ResultObserver handling runs before the view learns that the
                        // order request finished.
                        super.onComplete()
                        view.onOrderFinished()
                    }

                    override fun onError(e: Throwable) {
                        // The base error handling runs first, then the view is told the order
                        // failed.
                        super.onError(e)
                        view.onOrderError()
                    }
                })
    }

    fun queryHolderData(token: String, activityId: String){
        model.queryHolderData(token, activityId).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {

            }

            // The observer is declared for Any, so each item is cast to Result<HolderData> before
            // it reaches the view.
            override fun onNext(result: Any) {
                handleHolderData(result as Result<HolderData>)
            }

            fun handleHolderData(result: Result<HolderData>) {
                view.onHolderData(result)
            }

            // Only errors are forwarded; a holdings stream that simply completes does not notify
            // the view.
            override fun onError(e: Throwable) {
                view.onHolderError()
            }

            override fun onComplete() {

            }
        })
    }
}
