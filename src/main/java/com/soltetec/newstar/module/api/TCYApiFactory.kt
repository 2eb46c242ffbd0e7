/*
 * Builds a Retrofit client for the news service on the domain DomainUtil gives for
 * ServerType.NEW_STOCK. Each getStockApi call creates a new Retrofit instance and proxy, and the
 * Observable it returns sends the content request when subscribed.
 */
package com.soltetec.newstar.module.api

import com.nortevio.domain.DomainUtil
import com.sina.ggt.domain.config.ServerType
import com.sina.ggt.httpprovider.RetrofitFactory
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The stock news service that the real-time info page asks for one news item's content.
 */
object TCYApiFactory {
    @JvmStatic
    fun getStockApi(): TCYStockApi =
        RetrofitFactory.createRetrofitASync(DomainUtil.getDomain(ServerType.NEW_STOCK)).create(TCYStockApi::class.java)
}

interface TCYStockApi {
    @GET("rjhy-news/api/1/android/news/content")
    fun getRecommendInfo(@Query("applicationCode") appCode: String, @Query("newsId") newsId: String): Observable<Result<RecommendInfo>>
}
