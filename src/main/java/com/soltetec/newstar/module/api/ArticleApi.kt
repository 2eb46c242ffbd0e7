/*
 * Retrofit interface for article texts, bound by ApiFactory.getArticleApi to the MARS_LOGIN
 * domain.
 */
package com.soltetec.newstar.module.api

import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ArticleApi {
    /**
     * The pushId argument is sent as the libraryCode query value.
     */
    @GET("1/android/user/getArticleTexts")
    fun getArticleTexts(@Query("libraryCode") pushId: String): Observable<Result<MutableList<KeyRandomComment>>>
}
