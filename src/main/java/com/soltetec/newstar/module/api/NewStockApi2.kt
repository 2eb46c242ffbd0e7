/*
 * Retrofit interface for teacher lists, headlines, push and comment messages, bonus wallet calls,
 * hot stocks, limit-up data and news content. ApiFactory builds it twice: getNewStockApi uses the
 * NEW_STOCK domain and getHotStockApi uses HOT_STOCK. The proxy a caller picks therefore decides
 * which host each relative path is resolved against, whether rjhy-mars, rjhy-push-dispatch,
 * rjhy-dynamic, rjhy-stock-diagnosis or json. Every call returns an RxJava Observable that issues
 * its request on subscription. Response wrappers differ by endpoint, and each body is parsed into
 * the type its method declares.
 */
package com.soltetec.newstar.module.api

import com.soltetec.newstar.module.home.model2.GuestInfo
import com.soltetec.newstar.module.redpack.entity.UserBonusInfo
import com.soltetec.newstar.module.redpack.entity.UserBonusLog
import com.soltetec.newstar.module.redpack.entity.UserCheckWithdraw
import com.soltetec.newstar.module.redpack.entity.UserWithdrawLog
import com.soltetec.newstar.module.redpack.entity.WechatQrcode
import com.soltetec.newstar.module.redpack.persent.RedPackBonusEntity
import com.sina.ggt.httpprovider.HotOptionalStock
import com.sina.ggt.httpprovider.data.HomeLiveInfo
import com.sina.ggt.httpprovider.data.NewsHeadLineInfo
import com.sina.ggt.httpprovider.data.RecommendInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.me.message.CommentMessageBean
import com.sina.ggt.httpprovider.data.me.message.PushMessageNotReadResult
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockResult
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpResultBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewBean

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two Result classes share a simple name, so data.Result is imported and entity.Result is
 * written out in full; swapping one for the other changes the type the response body is parsed
 * into. getBonusInfo and drawBonus send ytxDeviceId as a per-call HTTP header, not a query value.
 * serverId is a Long in the push GETs and a String in setIpoMessageRead, but both are written out
 * as text, so the same id can be passed to either. getIpoPushMessages sends its optional argument
 * as msgType.
 */
interface NewStockApi2 {

    /**
     * 人气讲师列表
     */
    @GET("rjhy-mars/api/1/android/teacher/popularityTeacherPageList")
    fun getPopularityTeachers(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("labelCode") labelCode: String): Observable<com.sina.ggt.httpprovider.entity.Result<MutableList<GuestInfo>>>

    /**
     * 推荐讲师列表
     */
    @GET("rjhy-mars/api/1/android/teacher/famousTeacherRecommendList")
    fun getRecommendedTeachers(): Observable<Result<MutableList<GuestInfo>>>

    /**
     * 获取讲师列表
     */
    @GET("rjhy-mars/api/1/android/teacher/famousTeacherPage")
    fun getFamousTeachers(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Observable<com.sina.ggt.httpprovider.entity.Result<MutableList<GuestInfo>>>

    /**
     * 获取热点文章头条列表
     */
    @GET("rjhy-mars/api/1/android/news/query/getHeadline")
    fun getHeadlines(@Query("columnCode") columnCode: String): Observable<Result<MutableList<NewsHeadLineInfo>>>

    /**
     * Takes no arguments, so this GET carries no query string and, unlike the paged calls in this
     * interface, cannot ask for a particular page or size. Its path sits under rjhy-mars, but it
     * resolves against this proxy's domain.
     */
    @GET("rjhy-mars/api/1/android/live/listPage")
    fun getHomeLives(): Observable<Result<MutableList<HomeLiveInfo>>>

    /**
     * 新股认购推送列表
     */
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/defined/list")
    fun getIpoPushMessages(@Query("msgType") optional: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("token") token: String, @Query("serverId") serverId: Long): Observable<com.sina.ggt.httpprovider.entity.Result<MutableList<PushMessageResult.PushMessageBean>>>


    /**
     * 评论消息列表
     */
    @GET("rjhy-mars/api/1/android/review/user/commented/review/list")
    fun getCommentMessages(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int, @Query("columnCode") columnCode: String): Observable<com.sina.ggt.httpprovider.entity.Result<List<CommentMessageBean>>>

    /**
     * 新股认购短时推送设置为已读
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/android/notice/ipo/set/read/message")
    fun setIpoMessageRead(@Field("id") id: Int, @Field("msgType") msgType: Int, @Field("token") token: String, @Field("serverId") serverId: String): Observable<com.sina.ggt.httpprovider.entity.Result<Any>>

    /**
     * 获取新股认购推送消息未读数
     */
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/no/read/count")
    fun getUnreadPushCount(@Query("msgType") msgType: Int, @Query("serverId") serverId: Long, @Query("token") token: String): Observable<PushMessageNotReadResult>

    /**
     * 获取未读评论消息数
     */
    @GET("rjhy-mars/api/1/android/review/user/commented/review/unread/count")
    fun getUnreadCommentCount(@Query("columnCode") columnCode: String): Observable<com.sina.ggt.httpprovider.entity.Result<Int>>

    /**
     * Form-encoded POST that sends its list argument, named pushId, as a repeated ids field.
     * Retrofit adds one pair per element, so listOf("7", "9") becomes ids=7&ids=9 in the body, and
     * an empty list adds no ids pair at all. Unlike setIpoMessageRead it takes no token or
     * serverId, and the reply is an entity Result of Any.
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/review/user/commented/review/unread/cancel")
    fun cancelUnreadComments(@Field("ids") pushId: MutableList<String>): Observable<com.sina.ggt.httpprovider.entity.Result<Any>>


    /**
     * 获取用户钱包信息
     */
    @GET("rjhy-mars/api/1/bonus/android/info/query")
    fun getBonusInfo(@Header("ytxDeviceId") ytxDeviceId: String): Observable<Result<UserBonusInfo>>


    /**
     * 获取微信二维码
     */
    @GET("rjhy-dynamic/api/1/config/analysis?key=tcyqrcode")
    fun getWechatQrcode(@Query("key") key: String = "tcyqrcode"): Observable<com.sina.ggt.httpprovider.entity.Result<WechatQrcode>>


    /**
     * 获取钱包账单日志详情
     */
    @GET("rjhy-mars/api/1/bonus/android/list/query")
    fun getBonusLogs(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Observable<com.sina.ggt.httpprovider.entity.Result<MutableList<UserBonusLog>>>

    /**
     * 获取提现日志
     */
    @GET("rjhy-mars/api/1/bonus/android/withdraw/list/query")
    fun getWithdrawLogs(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Observable<com.sina.ggt.httpprovider.entity.Result<MutableList<UserWithdrawLog>>>

    /**
     * 校验是否能够发起提现
     */
    @GET("rjhy-mars/api/1/bonus/android/check/withdraw")
    fun checkWithdraw(): Observable<Result<UserCheckWithdraw>>

    /**
     * 获取热门股票
     */
    @GET("json/getUniqueFiveStock.json")
    fun getHotStocks(): Observable<HotStockResult<MutableList<HotOptionalStock>>>

    /**
     * 按交易日获取涨停视图数据
     */
    @GET("rjhy-stock-diagnosis/api/1/android/zdfb/getZDFBList")
    fun getLimitUpViews(@Query("tradeDate") tradeDate: String): Observable<Result<LimitUpViewBean>>

    /**
     * 按交易日获取涨停结果数据
     */
    @GET("rjhy-stock-diagnosis/api/1/android/zdfb/getZDJMList")
    fun getLimitDownViews(@Query("tradeDate") tradeDate: String): Observable<Result<LimitUpResultBean>>

    /**
     * 领取红包接口
     */
    @GET("rjhy-mars/api/1/bonus/android/drawBonus")
    fun drawBonus(@Header("ytxDeviceId") ytxDeviceId: String, @Query("bonusId") bonusId: String): Observable<Result<RedPackBonusEntity>>

    /**
     * 查询用户拆红包信息接口
     */
    @GET("rjhy-mars/api/1/bonus/android/currentBonus")
    fun getCurrentBonus(): Observable<Result<RedPackBonusEntity>>

    /**
     * 获取新闻详情
     */
    @GET("rjhy-mars/api/1/android/news/query/content")
    fun getNewsContent(@Query("applicationCode") applicationCode: String, @Query("newsId") newsId: String): Observable<Result<RecommendInfo>>
}
