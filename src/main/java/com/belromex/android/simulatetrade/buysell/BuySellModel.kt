package com.belromex.android.simulatetrade.buysell

import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.entity.Result
import com.belromex.android.simulatetrade.a.ApiProvider
import com.belromex.android.simulatetrade.hold.HoldDataRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class BuySellModel : Model2 {

    /**
     * 委托下单
     *
     * @param stockCode 股票代码
     * @param stockName 股票名称
     * @param market 市场代码
     * @param tradeDirection 交易方向
     * @param planTradePrice 委托价格
     * @param orderType 订单类型
     * @param planTradeNum  委托股数
     */
    fun placeOrder(
            stockCode: String?, stockName: String?, market: String?,
            tradeDirection: Int, planTradePrice: String, orderType: Int, planTradeNum: String, token: String, activityId: String): Observable<Result<Any>> {
        // The request thread is whatever the service call uses; only the result delivery is moved
        // to the Android main thread.
        return ApiProvider.getService().placeOrder(
                stockCode, stockName, market, tradeDirection, planTradePrice,
                orderType, planTradeNum, token, activityId)
                .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Results are delivered on the main thread, so view callbacks in the presenter can touch UI
     * directly. Each position gets its stock from the holdings store, which the fragment matches
     * the current stock against.
     */
    fun queryHolderData(token: String, activityId: String) = ApiProvider.getService().getHoldPosition(token, activityId)
            .doOnNext(HoldDataRepository.HoldDataConsumer.instance).observeOn(AndroidSchedulers.mainThread())

}
