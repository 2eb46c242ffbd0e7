/*
 * Contract for following and unfollowing, where each call returns an observable result carrying a
 * RecommendAuthor.
 */
package com.soltetec.newstar.base.api

import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

interface ConcernApi : Model2 {

    fun concern(code: String, refType: String, appCode: String): Observable<Result<RecommendAuthor>>

    fun disConcern(code: String, refType: String, appCode: String): Observable<Result<RecommendAuthor>>

}
