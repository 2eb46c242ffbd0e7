/*
 * Builds the Rx requests for the stock bar list, vote info and topic votes through HttpApiFactory.
 * Each request sends the timeout seconds as a string. Results are observed on the Android main
 * thread so presenter callbacks can update views directly.
 */
package com.soltetec.newstar.module.quote.stockbar

import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class StockBarRepository : StockBarProviderHolder() {
    /**
     * The page size goes out as the string "20", which matches the presenter's last-page check.
     * The presenter treats page 1 as the first page.
     */
    fun fetchStockBarList(symbol: String, market: String, page: Int): Observable<Result<List<StockBarPoint>>> {
        return HttpApiFactory.getStockBarApi()
                .stockBarList(UserHelper.getInstance().token, AppUtils.getTimeoutSeconds().toString(),
                        AppUtils.getPackageName(), symbol, market, page.toString(), "20")
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchVoteInfo(): Observable<Result<VoteInfo>> {
        return HttpApiFactory.getNewStockApi()
                .stockVoteInfo(AppUtils.getTimeoutSeconds().toString(), "tcy_quanzi_gshthd")
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun voteTopic(topicId: String, option: Int): Observable<Result<VoteInfo>> {

        return HttpApiFactory.getNewStockApi()
                .stockVote(AppUtils.getTimeoutSeconds().toString(),topicId,option.toString())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
