/*
 * Wraps two remote list queries as Rx Observables: quote alarms, paged by an id range plus page
 * number and size, and individual stocks, paged from a start id by rule subtype and direction.
 * Both deliver their results on the Android main thread.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm2

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class QuoteAlarmRepository : ModelBase() {
    fun fetchQuoteAlarms(
        startId: Long,
        endId: Long,
        page: Int,
        pageSize: Int
    ): Observable<Result<List<QuoteAlarm>>> {
        // No subscribeOn is set here, so the thread the request runs on depends on the Observable
        // the API returns; observeOn only moves delivery to the main thread.
        return HttpApiFactory.getQuoteListApi()
            .getQuoteAlarms(startId, endId, page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchIndividualStocks(
        rulesubtype: String,
        direction: String,
        startId: Long,
        pageSize: Int
    ): Observable<IndividualStockBeanResult> {
        return HttpApiFactory.getNewStockApi()
            .getIndividualStocks(rulesubtype, direction, startId, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
