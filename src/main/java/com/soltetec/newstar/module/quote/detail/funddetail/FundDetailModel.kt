/*
 * Three fund-flow queries for a stock code from the quote list API: the breakdown, the last five
 * days and today's. The five days come as a LinkedHashMap keyed by string, which keeps the order
 * in which its entries were inserted. Each result is observed on the main thread. No subscribeOn
 * is set here, so the thread of the request itself is whatever the API's observable uses.
 */
package com.soltetec.newstar.module.quote.detail.funddetail

import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.FundDetailInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SinaResult
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.LinkedHashMap

/**
 * The fund flow of a stock code; results arrive on the main thread.
 */
class FundDetailModel : Model2 {

    fun getFundFlowBreakdown(code: String?): Observable<Result<FundDetailInfo>> =
        HttpApiFactory.getQuoteListApi().getRecentFundGatherInfo(code).observeOn(AndroidSchedulers.mainThread())

    fun getFiveDayFundFlow(code: String?): Observable<SinaResult<LinkedHashMap<String, FundDetailInfo>>> =
        HttpApiFactory.getQuoteListApi().getFiveDaysFundInfo(code).observeOn(AndroidSchedulers.mainThread())

    fun getTodayFundFlow(code: String?): Observable<SinaResult<FundDetailInfo>> =
        HttpApiFactory.getQuoteListApi().getRecentFundInfo(code).observeOn(AndroidSchedulers.mainThread())
}
