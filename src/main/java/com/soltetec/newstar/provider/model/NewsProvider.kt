/*
 * Contract for liking and unliking a news view point, or a comment under it named by reviewId;
 * each call returns an Observable of the server Result.
 */
package com.soltetec.newstar.provider.model

import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

interface NewsProvider : Model2 {

    fun likeViewPoint(columnCode: String, newsId: String): Observable<Result<*>>

    fun unlikeViewPoint(columnCode: String, newsId: String): Observable<Result<*>>

    fun likeComment(columnCode: String, newsId: String, reviewId: String): Observable<Result<*>>

    fun unlikeComment(columnCode: String, newsId: String, reviewId: String): Observable<Result<*>>
}
