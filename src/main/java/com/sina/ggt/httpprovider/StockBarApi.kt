/*
 * Declares Retrofit calls for a stock's discussion board. They list posts for a symbol and market,
 * load one post's detail and its paged comments, post a comment and publish a new post. Every call
 * returns an RxJava 1 Observable wrapping a Result, so callers subscribe to send the request and
 * then unwrap Result to get the payload.
 */
package com.sina.ggt.httpprovider

import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.Post
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.Replay
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface StockBarApi {
    /**
     * 股吧详情
     */
    @GET("api/1/news/customer/stockbar/detail/android")
    fun stockBarDetail(
            @Query("token") token: String,
            @Query("serverId") serverId: String,
            @Query("appCode") appCode: String,
            @Query("newsId") newsId: String
    ): Observable<Result<StockBarPoint>>

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("api/1/review/customer/reviews/android")
    fun publisherComment(
            @Field("token") token: String,
            @Query("serverId") serverId: String,
            @Field("newsId") newsId: String,
            @Field("parentId") parentId: String?,
            @Field("content") content: String,
            @Field("platform") platform: String,
            @Field("column") column: String): Observable<Result<Replay>>

    /**
     * 股吧详情的评论列表
     */
    @GET("api/1/news/customer/stockbar/review/list/android")
    fun stockBarDetailComments(
            @Query("token") token: String,
            @Query("serverId") serverId: String,
            @Query("newsId") newsId: String,
            @Query("pageNo") pageNo: String,
            @Query("pageSize") pageSize: String
    ): Observable<Result<List<CommentPointComment>>>


    /**
     *  获取指定个股的股吧列表
     */
    @GET("api/1/news/customer/stockbar/list/android")
    fun stockBarList(
            @Query("token") token: String,
            @Query("serverId") serverId: String,
            @Query("appCode") appCode: String,
            @Query("symbol") symbol: String,
            @Query("market") market: String,
            @Query("pageNo") pageNo: String,
            @Query("pageSize") pageSize: String
    ): Observable<Result<List<StockBarPoint>>>

    /**
     * 股吧发帖
     */
    @POST("api/1/news/customer/publish/stockbar/unaudited/android")
    fun stockBarPost(@Body post: Post): Observable<Result<String>>
}
