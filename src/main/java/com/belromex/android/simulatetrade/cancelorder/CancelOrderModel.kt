/*
 * Wraps the TradeService calls for pending orders and cancellation, building token and activityId
 * parameters and passing responses through ResultTransformer.
 */
package com.belromex.android.simulatetrade.cancelorder

import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.sina.ggt.httpprovider.utils.ParamsCreator
import com.belromex.android.simulatetrade.a.TradeService
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import com.belromex.android.simulatetrade.framework.ResultTransformer
import io.reactivex.Observable

class CancelOrderModel(private val mApi: TradeService) : CancelOrderContract.Model {
    override fun fetchOrders(): Observable<List<DelegateOrder>> {
        // The builder captures the user's token and activity id when fetchOrders is called. defer
        // then creates the params and calls the API anew on every subscription, so resubscribing
        // repeats the request.
        val paramsCreator = ParamsCreator.Builder()
                .withToken(SimulateRouter.getUser().token)
                .addParam("activityId", SimulateRouter.getActivityId())
                .build()
        return Observable.defer { paramsCreator.createParams().let { mApi.getDelegating(it).compose(ResultTransformer.transformer()) } }
    }

    /**
     * Narrows the contract's Observable<*> to Boolean; the presenter checks for a Boolean result.
     */
    override fun requestCancel(id: String): Observable<Boolean> {
        val paramsCreator = ParamsCreator.Builder()
                .addParam("id", id)
                .withToken(SimulateRouter.getUser().token)
                .addParam("activityId", SimulateRouter.getActivityId())
                .build()
        return Observable.defer { paramsCreator.createParams().let { mApi.cancelOrder(it).compose(ResultTransformer.transformer()) } }
    }
}
