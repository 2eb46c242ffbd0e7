/*
 * Implements QueryModel on top of TradeService. Each method builds request parameters from page
 * and page size plus the user token. Deal and delegate queries also send the time range and the
 * current activity id. The service call is wrapped in Observable.defer, so the request is created
 * only on subscription. ResultTransformer turns the response into the plain list type.
 */
package com.belromex.android.simulatetrade.queryorder

import com.sina.ggt.httpprovider.simulatetrade.DealOrder
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.sina.ggt.httpprovider.simulatetrade.ResetRecord
import com.sina.ggt.httpprovider.utils.ParamsCreator
import com.belromex.android.simulatetrade.a.TradeService
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import com.belromex.android.simulatetrade.framework.ResultTransformer
import com.belromex.android.simulatetrade.queryorder.QueryContract.QueryModel
import io.reactivex.Observable

class QueryModelImpl(private val mApi: TradeService) : QueryModel {

    override fun getDealOrders(page: Int, pageSize: Int, beginTime: Long, endTime: Long): Observable<List<DealOrder>> {
        // The token and activity id are read when this method is called, not at subscription.
        // createParams runs later, inside defer.
        val creator = ParamsCreator.Builder()
                .addParam("pageNo", page)
                .addParam("pageSize", pageSize)
                .addParam("beginTime", beginTime)
                .addParam("endTime", endTime)
                .addParam("activityId", SimulateRouter.getActivityId())
                .withToken(SimulateRouter.getUser().token)
                .build()
        return Observable.defer<List<DealOrder>> {
            // Deal orders are fetched through getDelegateSuccess.
            mApi.getDelegateSuccess(creator.createParams())
                    .compose(ResultTransformer.transformer<List<DealOrder>>())
        }
    }

    override fun getDelegateOrders(page: Int, pageSize: Int, beginTime: Long, endTime: Long): Observable<List<DelegateOrder>> {
        val creator = ParamsCreator.Builder()
                .addParam("pageNo", page)
                .addParam("pageSize", pageSize)
                .addParam("beginTime", beginTime)
                .addParam("endTime", endTime)
                .addParam("activityId", SimulateRouter.getActivityId())
                .withToken(SimulateRouter.getUser().token)
                .build()
        return Observable.defer<List<DelegateOrder>> {
            // Delegate orders are fetched through getDelegateLog with the same parameter set as
            // the deal query.
            mApi.getDelegateLog(creator.createParams())
                    .compose(ResultTransformer.transformer<List<DelegateOrder>>())
        }
    }

    /**
     * Reset records are requested without a time range or activity id.
     */
    override fun getResetRecords(page: Int, pageSize: Int): Observable<List<ResetRecord>> {
        val creator = ParamsCreator.Builder()
                .addParam("pageNo", page)
                .addParam("pageSize", pageSize)
                .withToken(SimulateRouter.getUser().token)
                .build()
        return Observable.defer<List<ResetRecord>> {
            mApi.getResetLog(creator.createParams())
                    .compose(ResultTransformer.transformer<List<ResetRecord>>())
        }
    }

}
