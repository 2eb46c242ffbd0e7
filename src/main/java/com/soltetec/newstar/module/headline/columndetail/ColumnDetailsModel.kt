/*
 * Wraps the two network calls the column detail page needs: the column's author information and a
 * page of the column's news. Both return Observables from HttpApiFactory that deliver results on
 * the Android main thread, so subscribers can update views directly.
 */
package com.soltetec.newstar.module.headline.columndetail

import com.nortevio.mvp.framework.model.Model2
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result

import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class ColumnDetailsModel: Model2 {

    fun getColumnTopNews(columnCode: String): Observable<Result<RecommendAuthor>> {
        return HttpApiFactory.getNewStockApi().getColumnDetailTopNews(columnCode)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun getColumnNewsList(columnCode: String, nextCursor: Long?, direction: String): Observable<Result<List<RecommendInfo>>> {
        // nextCursor and direction come straight from the caller. The user type is read from
        // UserHelper on each call.
        return HttpApiFactory.getNewStockApi().getColumnDetailNewsList("", columnCode, UserHelper.getInstance().userType, nextCursor, 1, direction, 20, 3)
            .observeOn(AndroidSchedulers.mainThread())
    }

}
