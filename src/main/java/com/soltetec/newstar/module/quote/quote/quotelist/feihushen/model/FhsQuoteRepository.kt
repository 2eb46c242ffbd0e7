/*
 * Wraps two network calls from the shared API factory and returns Observables that deliver results
 * on the Android main thread, so subscribers can update views directly.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.model

import com.nortevio.mvp.framework.model.Model2
import com.lorneza.data.result.ComexListResult
import com.lorneza.data.result.FdResult
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.FutureIndexData
import com.sina.ggt.httpprovider.data.ListDataResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class FhsQuoteRepository : Model2 {

    /**
     * Sends null as the first argument, followed by symbol and exchange. Only observeOn is applied
     * here, so the thread the request runs on is left to the API's Observable.
     */
    fun getComexList(symbol: String, exchange: String): Observable<FdResult<ComexListResult>> {
        return HttpApiFactory.getNewStockApi().getComexList(null, symbol, exchange)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same main-thread delivery as getComexList; no parameters are sent for the index list.
     */
    fun getFutureIndexList(): Observable<FdResult<ListDataResult<FutureIndexData>>> {
        return HttpApiFactory.getNewStockApi().futureIndexList
            .observeOn(AndroidSchedulers.mainThread())
    }

}
