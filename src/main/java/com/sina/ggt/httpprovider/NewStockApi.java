/*
 * Declares the HTTP endpoints the app calls for news and columns, market quotes and boards,
 * watchlist groups, push messages, viewpoint comments and simulated trading, with one interface
 * method per request. Retrofit builds the implementation. Each method's annotation gives the verb
 * and a path resolved against the client's base URL, and each argument goes into the query string,
 * a form-encoded body or a serialized @Body object. Every method returns an RxJava 1 Observable
 * that emits the parsed response wrapper, so a call adapter for rx.Observable must be registered.
 * The interface holds no state, and user identity travels in token and serverId arguments where a
 * method takes them.
 */
package com.sina.ggt.httpprovider;

import com.lorneza.data.result.ComexListResult;
import com.lorneza.data.result.FdResult;
import com.sina.ggt.httpprovider.data.ApplicationAndConcernInfo;
import com.sina.ggt.httpprovider.data.ApplicationListInfo;
import com.sina.ggt.httpprovider.data.AttentionTeacherInfo;
import com.sina.ggt.httpprovider.data.BKFinanceRequest;
import com.sina.ggt.httpprovider.data.BKFinanceResult;
import com.sina.ggt.httpprovider.data.ChoiceMainSubject;
import com.sina.ggt.httpprovider.data.ColumnListInfo;
import com.sina.ggt.httpprovider.data.ExpertInfoList;
import com.sina.ggt.httpprovider.data.FutureIndexData;
import com.sina.ggt.httpprovider.data.HeadlineRealTime;
import com.sina.ggt.httpprovider.data.HkUsStockNews;
import com.sina.ggt.httpprovider.data.HotSearchStockResult;
import com.sina.ggt.httpprovider.data.IMAccount;
import com.sina.ggt.httpprovider.data.IconListInfo;
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult;
import com.sina.ggt.httpprovider.data.ListDataResult;
import com.sina.ggt.httpprovider.data.LiveTeacherInfo;
import com.sina.ggt.httpprovider.data.MainNewsInfoList;
import com.sina.ggt.httpprovider.data.MessageSettingInfo;
import com.sina.ggt.httpprovider.data.MyfocusInfo;
import com.sina.ggt.httpprovider.data.OldSearchResult;
import com.sina.ggt.httpprovider.data.OptionalNewsItem;
import com.sina.ggt.httpprovider.data.QuoteSectorResult;
import com.sina.ggt.httpprovider.data.RFDataList;
import com.sina.ggt.httpprovider.data.RecommendAuthor;
import com.sina.ggt.httpprovider.data.RecommendInfo;
import com.sina.ggt.httpprovider.data.RecommendVideoUrl;
import com.sina.ggt.httpprovider.data.ResearchReportTopConfigInfo;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.SearchHotStock;
import com.sina.ggt.httpprovider.data.SectorDetail;
import com.sina.ggt.httpprovider.data.SpecialStockPool;
import com.sina.ggt.httpprovider.data.SpecialStockPoolV2;
import com.sina.ggt.httpprovider.data.StockNews;
import com.sina.ggt.httpprovider.data.StrategyPickStock;
import com.sina.ggt.httpprovider.data.SubjectColumnInfo;
import com.sina.ggt.httpprovider.data.SubjectDetailsTopInfo;
import com.sina.ggt.httpprovider.data.TeacherInfo;
import com.sina.ggt.httpprovider.data.TianCaiColumnInfo;
import com.sina.ggt.httpprovider.data.TopNewsInfo;
import com.sina.ggt.httpprovider.data.TopicDetailInfoList;
import com.sina.ggt.httpprovider.data.WebSourceInfo;
import com.sina.ggt.httpprovider.data.ZTGeneData;
import com.sina.ggt.httpprovider.data.live.HomeHotLive;
import com.sina.ggt.httpprovider.data.home.LivingOrder;
import com.sina.ggt.httpprovider.data.me.message.PushMessageNotReadResult;
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult;
import com.sina.ggt.httpprovider.data.optional.OptionalRequestBean;
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult;
import com.sina.ggt.httpprovider.data.optional.ResearchReportRequestBean;
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowRequestBean;
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean;
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockData;
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockResult;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalGroupList;
import com.sina.ggt.httpprovider.data.optional.optionalManager.OptionalResult;
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseBean;
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseListBean;
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsRequestBean;
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsResult;
import com.sina.ggt.httpprovider.data.quote.NewsDeliver;
import com.sina.ggt.httpprovider.data.search.SearchResult;
import com.sina.ggt.httpprovider.data.simulateStock.Bonus;
import com.sina.ggt.httpprovider.data.simulateStock.ProceedData;
import com.sina.ggt.httpprovider.data.simulateStock.TDActivityTime;
import com.sina.ggt.httpprovider.data.simulateStock.TDBonusRank;
import com.sina.ggt.httpprovider.data.simulateStock.TDHistory;
import com.sina.ggt.httpprovider.data.simulateStock.TDHold;
import com.sina.ggt.httpprovider.data.simulateStock.TDProceedRank;
import com.sina.ggt.httpprovider.data.simulateStock.TDUserHold;
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment;
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo;
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo;
import com.sina.ggt.httpprovider.data.teacher.StarTeacher;
import com.sina.ggt.httpprovider.data.user.UserPermissionBean;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo;
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointReviewsInfo;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface NewStockApi {

    /**
     * 获取专题二级页面配置数据
     *
     * @param code
     * @param token
     * @param serverId
     * @return
     */
    @GET("rjhy-news/api/1/android/subject/column")
    Observable<Result<SubjectColumnInfo>> getSubjectColumnInfo(@Query("subjectCode") String code,
                                                               @Query("token") String token,
                                                               @Query("serverId") String serverId);

    /**
     * 获取应用号或专栏列表
     *
     * @param code
     * @param token
     * @param serverId
     * @return
     */
    @GET("rjhy-news/api/1/android/subject/applicationAndConcernList")
    Observable<Result<List<ApplicationAndConcernInfo>>> getApplicationListData(@Query("subjectCode") String
                                                                                       code,
                                                                               @Query("token") String
                                                                                       token,
                                                                               @Query("serverId") String
                                                                                       serverId,
                                                                               @Query("appCode") String appCode);

    /**
     * 应用号查看更多列表数据
     *
     * @param code        请求的appCode
     * @param token       用戶統一ID
     * @param serverId    客戶端唯一標識
     * @param appCode     应用appCode、专栏code、专题code
     * @param refType     相对时间类型
     * @param limit       每页请求条数
     * @param planId      时间排序
     * @return Observable<Result<List<ApplicationAndConcernInfo>>>
     */
    @GET("rjhy-news/api/1/android/subject/getApplicationColumnAndConcernNewsList")
    Observable<Result<List<ApplicationAndConcernInfo>>> getApplicationDetailData(@Query("code") String code,
                                                                                 @Query("appCode") String appCode,
                                                                                 @Query("token") String token,
                                                                                 @Query("serverId") String serverId,
                                                                                 @Query("refType") String refType,
                                                                                 @Query("limit") int limit,
                                                                                 @Query("sortTimestamp") Long planId);

    /**
     * 获取资讯推荐列表
     *
     * @param subject             对应专题Code
     * @param appCode             专栏Code
     * @param showAdminPermission 权限等级
     * @param direction           请求方向，两个方向请求
     * @param sortId              排序ID，根据direction为不同
     * @param limit               请求条数
     * @return Observable<Result < List < RecommendInfo>>>
     */
    @GET("rjhy-mars/api/1/android/news/query/topNews")
    Observable<Result<List<RecommendInfo>>> getColumnDetailNewsList(
            @Query("subject") String subject,
            @Query("columnCodes") String appCode,
            @Query("showPermission") int showAdminPermission,
            @Query("sortTimestamp") Long sortId,
            @Query("hasPraises") Integer hasPraises,
            @Query("direction") String direction,
            @Query("limit") int limit,
            @Query("dataType") int dataType);

    /**
     * 根据用户的token和serverID 获取专栏基本数据
     *
     * @param columnCode 专栏code
     * @param token      用戶統一ID
     * @param serverId   客戶端唯一標識
     * @return Observable<Result < RecommendAuthor>>
     */
    @GET("rjhy-news/api/1/android/column/detailByToken")
    Observable<Result<RecommendAuthor>> getColumnDetailByToken(@Query("columnCode") String columnCode,
                                                               @Query("token") String token,
                                                               @Query("serverId") String serverId);

    /**
     * 获取专栏应用号更多页简介内容
     *
     * @param code 专栏code
     * @return Observable<Result < RecommendAuthor>>
     */
    @GET("rjhy-mars/api/1/android/column/query/detailByToken")
    Observable<Result<RecommendAuthor>> getColumnDetailTopNews(
            @Query("columnCode") String code);

    /**
     * 获取专栏配置信息
     *
     * @param columnCode 专栏code
     */
    @GET("rjhy-news/api/1/android/column/detail")
    Observable<Result<ResearchReportTopConfigInfo>> getResearchReportTopConfig(@Query("columnCode") String columnCode);

    /**
     * 查询是否有可用卡
     *
     * @param serverId 客户端唯一标识
     * @return Observable<Result < Boolean>>
     */
    @GET("rjhy-simulate-trade/api/v1/gift/android/isInitAvailCard")
    Observable<Result<Boolean>> getAvailCard(
            @Query("serverId") String serverId);

    /**
     * The response is parsed into FdResult from the com.lorneza package rather than this package's
     * Result, as getFutureIndexList and queryRFCountByMarket also do. All three arguments are
     * query parameters. A null token, symbol or exchange is dropped from the URL rather than sent
     * empty, so the server sees that key as absent.
     */
    @GET("rjhy-gmg-quote/api/1/stock/quote/comexList")
    Observable<FdResult<ComexListResult>> getComexList(@Query("token") String token,@Query("symbol")String symbol
    , @Query("exchange") String exchange);

    /**
     * 获取期货指数列表
     */
    @GET("rjhy-quote-manage/api/v1/h5/stocks?direction=DESC&orderBy=sort&quoteCode=XLGGQH&removeStatus=STAY")
    Observable<FdResult<ListDataResult<FutureIndexData>>> getFutureIndexList();

    /**
     * 获取资讯类型-推荐列表 获取除‘要闻’外的所有栏目列表（获取订阅号列表）
     *
     * @return Observable<Result < List < ColumnListInfo>>>
     */
    @GET("rjhy-news/api/1/ios/subject/tjlist/")
    Observable<Result<List<ColumnListInfo>>> getColumnList();

    /**
     * 获取我关注的栏目(结果包含推荐与栏目)
     *
     * @param token
     * @param pageNo
     * @param pageSize
     * @return Observable<Result < MyfocusInfo>>
     */
    @GET("rjhy-news/api/1/android/concern/getUserConcernList")
    Observable<Result<MyfocusInfo>> getFocusList(@Query("token") String token,
                                                 @Query("serverId") String serverId,
                                                 @Query("pageNo") int pageNo,
                                                 @Query("pageSize") int pageSize);

    /**
     * 获取用户关注的老师列表
     */
    @GET("rjhy-mars/api/1/android/news/concern/userConcernPageList")
    Observable<Result<List<FocusTeacherInfo>>> getUserFocusList(@Query("serverId") String serverId,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);

    /**
     * Fetches one article by newsId from the rjhy-news service. The application code is sent under
     * the key applicationCode, not the appCode key that most other endpoints here use, so renaming
     * the query key to match them would change the request. Arguments are added to the query
     * string in declaration order, and a null one is omitted. getHitCount sends the same
     * applicationCode key together with a newsId.
     */
    @GET("rjhy-news/api/1/android/news/content")
    Observable<Result<RecommendInfo>> getInfoDetails(@Query("token") String token,
                                                     @Query("newsId") String newsId,
                                                     @Query("applicationCode") String applicationCode,
                                                     @Query("serverId") String serverId);

    /**
     * 获取投研配置的首页新闻资讯
     *
     * @param appCode         应用号code
     * @param showPermission  权限码
     * @param parentColumnIds 父专栏id
     * @param limit           分页条数
     * @return Observable<Result < List < RecommendInfo>>>
     */
    @GET("rjhy-news/api/1/android/business/current/news")
    Observable<Result<List<RecommendInfo>>> getInvestNews(
            @Query("parentColumnCodes") String parentColumnIds,
            @Query("appCode") String appCode,
            @Query("showPermission") int showPermission,
            @Query("limit") int limit,
            @Query("businessType") String businessType);

    /**
     * 互动直播列表
     *
     * @param filedMaps 查询条件的字段集合
     * @return
     */
    @GET("rjhy-news/api/1/business/android/hxg/home")
    Observable<Result<List<LiveTeacherInfo>>> getLiveTeacherInfo(@QueryMap Map<String, Object> filedMaps);

    /**
     * 获取作者详情
     *
     * @param id       作者id
     * @param token    用户token
     * @param serverId 客户端唯一标识
     */
    @GET("rjhy-mars/api/1/android/news/author/detailByToken")
    Observable<Result<RecommendAuthor>> getPublisherDetail(@Query("id") String id,
                                                           @Query("token") String token,
                                                           @Query("serverId") String serverId);

    /**
     * 获取作者动态
     */
    @GET("rjhy-news/api/1/android/author/news/list")
    Observable<Result<List<RecommendInfo>>> getPublisherDynamic(@Query("authorId") String authorId,
                                                                @Query("appCode") String appCode,
                                                                @Query("showPermission") int showPermission,
                                                                @Query("sortTimestamp") Long sortTimestamp,
                                                                @Query("direction") String direction,
                                                                @Query("limit") int limit,
                                                                @Query("labelCodes") String labelCodes,
                                                                @Query("columnCodes") String columnCodes,
                                                                @Query("dataTypes") String dataTypes,
                                                                @Query("businessType") String businessType);

    /**
     * 根据条件查询作者动态
     *
     * @param filedMaps 查询条件的字段集合
     * @return
     */
    @GET("rjhy-news/api/1/android/author/news/list")
    Observable<Result<List<RecommendInfo>>> getPublisherDynamic(@QueryMap Map<String, Object> filedMaps);

    /**
     * 获取港美股个股资讯
     */
    @GET("rjhy-news/api/1/android/xl/stock/news/list")
    Observable<Result<List<HkUsStockNews>>> getHkUsNewsList(@Query("type") String type,
                                                            @Query("order") Long timestamp);

    /**
     * 拉取行业涨幅榜/板块涨幅榜
     */
    @Headers({"netCache:172800"})
    @GET("rjhy-gmg-quote/api/1/stock/board")
    Observable<Result<QuoteSectorResult>> getTodayFocus(@Query("direction") String direction,
                                                        @Query("isHot") boolean isHot, @Query("orderBy") String orderBy, @Query("pageSize") int num);

    /**
     * Pages through a subject's news list. Go by the query keys, not the parameter names: the Long
     * named direction is sent as sortTimestamp, and showAdminPermission is sent as showPermission.
     * Both timestamps are boxed, so passing null omits that key. For example, a call with 1000 and
     * null for the two timestamps sends sortTimestamp=1000 and no newestTimestamp. limit and
     * dataType are primitives and are sent on every call, including when they are 0.
     */
    @GET("rjhy-mars/api/1/android/news/query/CLSList")
    Observable<Result<TopicDetailInfoList>> getSubjectDetailNewsList(@Query("serverId") String serverId,
                                                                     @Query("token") String token,
                                                                     @Query("appCode") String appCode,
                                                                     @Query("subject") String subject,
                                                                     @Query("showPermission") int showAdminPermission,
                                                                     @Query("sortTimestamp") Long direction,
                                                                     @Query("newestTimestamp") Long newestTimestamp,
                                                                     @Query("limit") int limit,
                                                                     @Query("dataType") int dataType);

    /**
     * Loads the header data for a subject page from the rjhy-mars service. It uses the same
     * subjectCode key that getSubjectColumnInfo sends to rjhy-news, but the two endpoints live in
     * different services and parse into different types. A null code leaves the key off, and the
     * request still goes out.
     */
    @GET("rjhy-mars/api/1/android/subject/query/detail")
    Observable<Result<SubjectDetailsTopInfo>> getSubjectDetailTopNews(
            @Query("subjectCode") String code);

    /**
     * 获取策略选股列表
     */
    @GET("rjhy-gmg-quote/api/1/stock/selectJRJX")
    Observable<Result<List<StrategyPickStock>>> getStrategyPickStock();

    /**
     * 获取和xx板块相关-专栏相关股票（主营主题那边过来）
     */
    @GET("rjhy-news/api/1/android/column/query/attribute")
    Observable<Result<ChoiceMainSubject>> getSubjectsStockList(@Query("columnCode") String columnCode);

    /**
     * 获取精选题材股票，按分组返回
     */
    @GET("rjhy-gmg-quote/api/1/symbol/choiceness")
    Observable<Result<Map<Integer, List<ChoiceMainSubject.SelectStock>>>> getSubjectStock(@Query("type") String type);

    /**
     * 获取和xx板块相关-当前专栏相关资讯列表（主营主题那边过来）
     */
    @GET("rjhy-news/api/1/android/news/list")
    Observable<Result<List<StockNews>>> getSubjectsNewsList(@Query("columnCodes") String columnCodes,
                                                            @Query("appCode") String appCode,
                                                            @Query("showPermission") Integer showUserLevel,
                                                            @Query("limit") Integer limit,
                                                            @Query("direction") String direction,
                                                            @Query("sortTimestamp") Long sortTimestamp,
                                                            @Query("businessType") String businessType);

    /**
     * 获取题材前10相关数据
     */
    @GET("rjhy-mars/api/1/android/news/query/themeHitList")
    Observable<Result<List<TianCaiColumnInfo>>> getTianCaiColumnInfo(@Query("showPermission") int showPermission,
                                                                     @Query("subject") String subject);

    /***
     * 选股策略热门
     * */
    @GET("rjhy-gmg-quote/api/1/stock/spec/one")
    Observable<Result<SpecialStockPool>> getCategorySpecialStock(@Query("rateType") String subjectType);

    /**
     * Pages a column's news list. sortTimestamp is declared as a String here, whereas most other
     * paging methods take a Long, so the caller formats the value itself, and passing null omits
     * the key. limit is an int and is present in every request URL. token and serverId are both
     * sent when non-null.
     */
    @GET("rjhy-news/api/1/android/subject/columnNewsList")
    Observable<Result<List<ApplicationListInfo>>> getColumnNewsListInfo(@Query("columnCode") String columnCode,
                                                                        @Query("token") String token,
                                                                        @Query("sortTimestamp") String sortTimestamp,
                                                                        @Query("limit") int limit,
                                                                        @Query("serverId") String serverId);

    /***
     * 获取 股票热门搜索
     *   limit 获取前9个 已产品逻辑为准
     * */
    @GET("rjhy-gmg-quote/api/1/stock/hotSearchV2?limit=9")
    Observable<Result<List<SearchHotStock>>> getHotStockList();

    /**
     * 添加股票热门搜索记录
     *
     * @param market 市场
     * @param symbol 股票代码
     */
    @FormUrlEncoded
    @POST("rjhy-gmg-quote/api/1/stock/hotSearch/add")
    Observable<Result> addHotSearch(@Field("market") String market,
                                    @Field("symbol") String symbol);

    /***
     * 获取 主要新闻类的数据
     * */
    @GET("rjhy-mars/api/1/android/news/query/importNewsList")
    Observable<Result<MainNewsInfoList>> getMainNews(@QueryMap Map<String, Object> params);

    /**
     * 获取快讯列表
     */
    @GET("rjhy-mars/api/1/android/news/query/newsflash")
    Observable<Result<List<RecommendInfo>>> getNewsFlash(@Query("showPermission") int showPermission,
                                                         @Query("sortTimestamp") Long sortTimestamp,
                                                         @Query("direction") String direction,
                                                         @Query("limit") int limit);

    /**
     * 获取行情滚动条资讯
     *
     * @param stocks 股票列表
     */
    @GET("rjhy-gmg-quote/api/1/stock/quote/scrollbar")
    Observable<Result<List<NewsDeliver>>> getNewsDeliver(@Query("stocks") String stocks);

    /***
     * 获取热门 主播
     * 对应 直播的
     * 热门主播api接口
     * */
    @GET("rjhy-mars/api/1/android/popularity/recommend/top/list")
    Observable<Result<List<StarTeacher>>> getHotTeacher(@Query("labelCode") String subjectColumn);

    /**
     * 获取文章详情页底部推荐列表（推荐观点）
     *
     * @param userToken   用户token
     * @param serverId    服务id
     * @param appCode     应用id
     * @param pageNo      页数
     * @param pageSize    每页数量
     * @param newsType    文章类型
     * @param subject     文章专题
     * @param businessType
     * @return 推荐的资讯列表
     */
    @GET("rjhy-news/api/1/android/recommend/news")
    Observable<Result<List<RecommendInfo>>> getRecommendNews(@Query("userToken") String userToken,
                                                             @Query("serverId") long serverId,
                                                             @Query("appCode") String appCode,
                                                             @Query("pageNo") int pageNo,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("newsType") String newsType,
                                                             @Query("subject") String subject,
                                                             @Query("businessType") String businessType);

    /**
     * 获取推荐资讯列表
     *
     * @param filedMaps 查询条件的字段集合
     */
    @GET("rjhy-news/api/1/android/recommend/news")
    @Headers("netCache:172800")
    Observable<Result<List<RecommendInfo>>> getRecommendNews(@QueryMap Map<String, Object> filedMaps);

    /**
     * 获取观点与资讯列表
     *
     * @param createTime  分页时间
     * @param pageSize    条数
     * @param columnCode  栏目Code
     * @param contentType 内容类型
     * @param createCodes 发布者code
     * @param newsId      资讯id
     * @return 观点列表
     */
    @GET("rjhy-mars/api/1/android/circle/viewpoint/and/news/list")
    Observable<Result<List<ViewPointInfo>>> getViewPointList(@Query("createTime") Long createTime, @Query("pageSize") int pageSize,
                                                             @Query("columnCode") String columnCode,
                                                             @Query("contentType") String contentType, @Query("createCodes") String createCodes, @Query("newsId") String newsId);

    /**
     * 获取关注的观点列表
     */
    @GET("rjhy-mars/api/1/android/concern/viewList/getPage")
    Observable<Result<List<ViewPointInfo>>> getConcernViewPointList(@Query("columnCode") String columnCode,
                                                                    @Query("contentType") String contentType,
                                                                    @Query("createTime") Long createTime,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 获取观点详情
     *
     * @param newsId     资讯id
     * @param columnCode 栏目Code
     * @return 观点详情
     */
    @GET("rjhy-mars/api/1/android/circle/viewPoint/detail")
    Observable<Result<ViewPointInfo>> getViewPointDetail(@Query("newsId") String newsId, @Query("columnCode") String columnCode);

    /**
     * 观点分享，增加人气
     */
    @GET("rjhy-mars/api/1/android/circle/viewPoint/share")
    Observable<Result<String>> addPopularity(@Query("newsId") String newsId,
                                             @Query("teacherCode") String teacherCode);

    /**
     * 获取视频播放地址
     *
     * @param channelId 资讯id
     * @param userToken 用户token
     * @param serverId  服务id
     * @return 视频地址
     */
    @GET("rjhy-news/api/1/android/video/url")
    Observable<Result<RecommendVideoUrl>> getRecommendMediaUrl(@Query("newsId") String channelId,
                                                               @Query("userToken") String userToken,
                                                               @Query("serverId") long serverId);

    /**
     * 获取观点视频播放地址
     *
     * @param videoId 视频id
     * @param type    类型
     */
    @GET("rjhy-file/api/1/video/url/android")
    Observable<Result<RecommendVideoUrl>> getViewPointMediaUrl(@Query("videoId") String videoId,
                                                               @Query("type") String type);

    /**
     * 观点点击计数
     *
     * @param newsId 新闻id
     */
    @FormUrlEncoded
    @POST("rjhy-circle/api/1/review/customer/click/news/android")
    Observable<Result> getViewPointHitCount(@Field("newsId") String newsId,
                                            @Field("token") String userToken,
                                            @Field("serverId") long serverId);

    /**
     * 点赞观点
     *
     * @param columnCode
     * @param newsId
     * @return
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/circle/user/news/support")
    Observable<Result> likeViewPoint(@Field("columnCode") String columnCode,
                                     @Field("newsId") String newsId);

    /**
     * 点赞观点评论
     *
     * @param newsId
     * @param reviewId
     * @return
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/review/user/review/support")
    Observable<Result> likeComment(@Field("columnCode") String columnCode,
                                   @Field("newsId") String newsId,
                                   @Field("reviewId") String reviewId);

    /**
     * 取消点赞观点评论
     *
     * @param newsId
     * @param columnCode
     * @return
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/review/user/news/review/cancel")
    Observable<Result> unlikeComment(@Field("columnCode") String columnCode,
                                     @Field("newsId") String newsId,
                                     @Field("reviewId") String reviewId);

    /**
     * 取消点赞观点
     *
     * @param newsId
     * @param columnCode
     * @return
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/circle/user/news/support/cancel")
    Observable<Result> unlikeViewPoint(@Field("columnCode") String columnCode,
                                       @Field("newsId") String newsId);

    /***
     * 视频直播热门 接口
     * */
    @GET("rjhy-mars/api/1/android/live/hot")
    Observable<Result<List<HomeHotLive>>> getHotLiving();

    /**
     * 观点模块获取评论列表
     *
     * @param newsId   资讯Id
     * @param sort     排序字段
     * @param pageNo   页码
     * @param pageSize 大小
     * @return 评论列表
     */
    @GET("rjhy-mars/api/1/android/review/user/review/list")
    Observable<Result<List<CommentPointComment>>> getViewPointDetailCommentList(@Query("newsId") String newsId,
                                                                                @Query("sort") String sort,
                                                                                @Query("pageNo") int pageNo,
                                                                                @Query("pageSize") int pageSize);

    /**
     * 添加评论
     *
     * @param parentId 父评论id
     * @param newsId   资讯Id
     * @param content  内容
     * @return 结果
     */
    @FormUrlEncoded
    @POST("rjhy-mars/api/1/android/review/user/review/add")
    Observable<Result> publisherComment(@Field("parentId") String parentId,
                                        @Field("newsId") String newsId,
                                        @Field("content") String content);

    /**
     * 获取IM账号
     */
    @GET("rjhy-im/api/1/accounts/enterprise")
    Observable<Result<IMAccount>> getImAccount();

    /**
     * 专题里面的 焦点播报实时新闻
     */
    @GET("rjhy-news/api/1/android/xl/twenty-four-hour")
    Observable<Result<HeadlineRealTime>> getTwentyFourHourNews(@Query("id") String subject, @Query("dire") String dire, @Query("tag") int tag);

    /**
     * 获取资讯列表
     */
    @GET("rjhy-news/api/1/android/news/list")
    Observable<Result<List<RecommendInfo>>> getNewsList(@Query("subject") String subject,
                                                        @Query("columnCodes") String columnCodes,
                                                        @Query("appCode") String appCode,
                                                        @Query("showPermission") int showPermission,
                                                        @Query("sortTimestamp") Long sortTimestamp,
                                                        @Query("hasContent") Integer hasContent,
                                                        @Query("direction") String direction,
                                                        @Query("limit") int limit,
                                                        @Query("businessType") String businessType,
                                                        @Query("dataType") String dataType,
                                                        @Query("token") String token,
                                                        @Query("hasPraises") Integer hasPraises);

    /**
     * 获取专题资讯列表
     */
    @GET("rjhy-news/api/1/android/news/list")
    Observable<Result<List<RecommendInfo>>> getSpecialTopicNewsList(@Query("subject") String subject,
                                                                    @Query("columnCodes") String columnCodes,
                                                                    @Query("appCode") String appCode,
                                                                    @Query("showPermission") int showPermission,
                                                                    @Query("sortTimestamp") Long sortTimestamp,
                                                                    @Query("hasContent") Integer hasContent,
                                                                    @Query("hasPraises") Integer hasPraises,
                                                                    @Query("hasAudio") Integer hasAudio,
                                                                    @Query("direction") String direction,
                                                                    @Query("limit") int limit,
                                                                    @Query("serverId") int serverId,
                                                                    @Query("businessType") String businessType,
                                                                    @Query("dataType") String dataType,
                                                                    @Query("token") String token);

    //获取头条置顶接口
    @GET("rjhy-mars/api/1/android/news/query/topNews")
    Observable<Result<List<TopNewsInfo>>> getTopNews(@Query("appCode") String param,
                                                     @Query("dataType") int dataType,
                                                     @Query("showPermission") int showPermission,
                                                     @Query("subject") String subject,
                                                     @Query("hasTop") int hasTop,
                                                     @Query("limit") int limit);

    @GET("rjhy-gmg-quote/api/1/stock/specV2")
    @Headers("netCache:172800")
    Observable<Result<SpecialStockPoolV2>> getSpecialStock();

    /**
     * 获取首页中Icon及配置信息
     */
    @Headers("netCache:172800")
    @GET("rjhy-system/api/1/icon/get/apps")
    Observable<Result<List<IconListInfo>>> getIcons(@Query("appPlatform") String appPlatform,
                                                    @Query("positionType") String positionType);

    /**
     * 获取全部自选分组
     *
     * @return
     */
    @GET("rjhy-optional/api/1/group/all")
    Observable<OptionalResult<List<OptionalGroupList>>> fetchAllOptionalList(@Query("token") String
                                                                                     token,
                                                                             @Query("serverId") String
                                                                                     serverId);

    /**
     * 删除自选
     *
     * @param deleteType 删除类型
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/stock/delete")
    Observable<OptionalResult> deleteOptionalStock(@Field("groupName") String groupName,
                                                   @Field("deleteType") String deleteType,
                                                   @Field("serverId") String serverId,
                                                   @Field("stockList") String stockList,
                                                   @Field("token") String token);

    /**
     * 添加自选
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/stock/add")
    Observable<OptionalResult> addOptionalStock(@Field("groupNames") String groupNames,
                                                @Field("eicode") String eicode,
                                                @Field("exchange") String exchange,
                                                @Field("securityMarket") String securityMarket,
                                                @Field("securityNo") String securityNo,
                                                @Field("securityName") String securityName,
                                                @Field("serverId") String serverId,
                                                @Field("token") String token);


    /**
     * 同步自选数据
     *
     * @param token    用户token
     * @param json     自选数据
     * @param serverId -
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/1/group/sync")
    Observable<OptionalResult> syncOptionalData(@Field("token") String token,
                                                @Field("json") String json,
                                                @Field("serverId") String serverId);

    /**
     * 获取今日话题
     *
     * @param location 话题位置
     * @param serverId -
     */
    @GET("rjhy-mars/api/1/android/topic/getTopic")
    Observable<Result<VoteInfo>> getTodayTopic(@Query("location") String location, @Query("serverId") long serverId);

    /***
     * 直播预约
     * roomToken 直播App预约房间
     */
    @GET("rjhy-mars/api/1/android/live/appointment/mars/list")
    Observable<Result<List<LivingOrder>>> livingOrders(@Query("roomToken") String roomToken);

    /**
     * 话题投票
     *
     * @param location 话题位置
     * @param topicId  话题id
     * @param answer   选项
     */
    @GET("rjhy-mars/api/1/android/topic/answerTopic")
    Observable<Result<VoteInfo>> votePost(@Query("location") String location, @Query("topicId") String topicId,
                                          @Query("answer") String answer);


    /**
     * 最新消息
     *
     * @param sortTimestamp 分页时间戳
     * @param token         用户token
     * @return 最新资讯列表
     */
    @GET("rjhy-news/api/1/android/xl/optional/news/list")
    Observable<Result<List<OptionalNewsItem>>> getOptionalNewsList(@Query("sortTimestamp") Long sortTimestamp, @Query("token") String token);

    /**
     * 获取自选股资讯与公告
     */
    @POST("rjhy-gmg-quote/api/1/stock/optional/newsv3")
    Observable<OptionalNewsResult<OptionalNewsReponseBean<List<OptionalNewsReponseListBean>>>> fetchOptionalNewsAndNotice(@Body OptionalNewsRequestBean requestBean);

    /**
     * 获取个股预警信息
     */
    @GET("rjhy-gmg-quote/api/1/stock/alarm/getStockAlarm")
    Observable<IndividualStockBeanResult> getIndividualStocks(
            @Query(value = "rulesubtype") String rulesubtype,
            @Query(value = "direction") String direction,
            @Query(value = "alarmtime") long alarmtime,
            @Query(value = "limit") int limit);

    /**
     * 获取自选预警信息
     */
    @POST("rjhy-gmg-quote/api/1/stock/alarm/getOptionalStockAlarm")
    Observable<IndividualStockBeanResult> getOptionalList(@Body OptionalRequestBean requestBean);

    /**
     * 资金流前后值
     *
     * @return
     */
    @POST("rjhy-gmg-quote/api/1/stock/quote/queryOptionalStockFinanceRank")
    Observable<Result<List<OptionalFundFlowResponseBean>>> getOptionalFundFlow(@Body OptionalFundFlowRequestBean requestBean);

    /**
     * 研报列表
     *
     * @return
     */
    @POST("rjhy-gmg-quote/api/1/report/news")
    Observable<Result<List<ResearchReportListResult>>> getOptionalResearchReportList(@Body ResearchReportRequestBean requestBean);

    /**
     * 板块资金流排行
     */
    @POST("rjhy-gmg-quote/api/1/stock/quote/queryPlateFinanceRank")
    Observable<Result<BKFinanceResult>> getPlateFinanceRank(@Body BKFinanceRequest requestBean);

    /**
     * 热门股票
     *
     * @param order 忽略的groupId
     * @return
     */
    @FormUrlEncoded
    @POST("rjhy-optional/api/2/stock/hot")
    Observable<HotStockResult<HotStockData>> getHotStock
    (
            @Field(value = "exclusion") String order,
            @Field(value = "num") Integer num
    );

    /**
     * 获取最新关注老师列表
     */
    @GET("rjhy-mars/api/1/android/news/concern/latestTeacher/list")
    Observable<Result<List<AttentionTeacherInfo>>> getAttentionTeacherInfoList();

    /**
     * 获取关注老师列表
     */
    @GET("rjhy-mars/api/1/android/news/concern/teacher/list")
    Observable<Result<List<AttentionTeacherInfo>>> getNewAttentionTeacherInfoList();

    @GET("rjhy-news/api/1/android/news/audio/list")
    @Headers("netCache:172800")
    Observable<Result<List<RecommendInfo>>> getNewStockRadio(@QueryMap Map<String, Object> headers);

    /**
     * 获取音频电台列表
     */
    @GET("rjhy-news/api/1/android/news/audio/list")
    Observable<Result<List<RecommendInfo>>> getAudioStationList(@Query("subject") String subject,
                                                                @Query("appCode") String appCode,
                                                                @Query("showPermission") int showPermission,
                                                                @Query("direction") String direction,
                                                                @Query("sortTimestamp") String sortTimestamp,
                                                                @Query("limit") int limit);

    /**
     * 主页推荐视频播放量
     *
     * @param newsId 资讯newsId
     */
    @GET("rjhy-news/api/1/android/news/hitCount/application")
    Observable<Result> getHitCount(@Query("newsId") String newsId, @Query("applicationCode") String applicationCode);

    /**
     * 研报解锁计数
     */
    @GET("rjhy-news/api/1/android/news/hitCount/application")
    Observable<Result> getResearchReportUnLockNumber(@Query("applicationCode") String applicationCode,
                                                     @Query("newsId") String newsId);

    /**
     * 资讯要点推荐列表
     */
    @GET("rjhy-news/api/1/business/android/newsLive")
    Observable<Result<ExpertInfoList>> getExpertInfo(@QueryMap Map<String, Object> filedMaps);


    /**
     * 头条资讯推荐列表
     */
    @GET("rjhy-news/api/1/android/news/list")
    @Headers("netCache:172800")
    Observable<Result<List<RecommendInfo>>> getExpertRecommendInfo(@Query("appCode") String appCode,
                                                                   @Query("columnCodes") String columnCodes,
                                                                   @Query("showPermission") int showPermission,
                                                                   @Query("hasTop") int hasTop);

    /**
     * 获取大师团
     */
    @GET("rjhy-news/api/1/business/android/hxg/voice/authors")
    Observable<Result<List<TeacherInfo>>> getTeacherLists(@Query("appCode") String appCode);

    /**
     * 更新关注推送开关
     */
    @GET("rjhy-news/api/1/android/concern/updatePushStatus")
    Observable<Result<RecommendAuthor>> updatePushStatus(
            @Query("token") String token,
            @Query("serverId") String serverId,
            @Query("code") String code,
            @Query("appCode") String appCode,
            @Query("refType") String refType,
            @Query("isPushMsg") int isPushMsg);

    /**
     * 执行关注
     */
    @GET("rjhy-mars/api/1/android/news/concern/userConcern")
    Observable<Result<RecommendAuthor>> doUserConcern(
            @Query("serverId") String serverId,
            @Query("code") String code,
            @Query("refType") String refType

    );

    /**
     * 取消关注
     */
    @GET("rjhy-mars/api/1/android/news/concern/disUserConcern")
    Observable<Result<RecommendAuthor>> disUserConcern(
            @Query("serverId") String serverId,
            @Query("code") String code,
            @Query("refType") String refType
    );

    /**
     * 获取未读推送消息
     *
     * @param serverId
     */
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/no/read/count")
    Observable<PushMessageNotReadResult> fetchPushMessageNotReadList(@Query("msgType") int msgType,
                                                                     @Query("token") String token,
                                                                     @Query("serverId") long serverId);


    /**
     * 获取推送消息列表
     *
     * @param serverId
     */
    @GET("rjhy-push-dispatch/api/1/android/notice/ipo/defined/list")
    Observable<PushMessageResult> fetchPushMessageList(@Query("msgType") int msgType,
                                                       @Query("pageNo") int pageNo,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("token") String token,
                                                       @Query("serverId") long serverId);


    /**
     * 设置推送消息为已读
     *
     * @param id       消息id
     * @param token    用戶token
     * @param serverId
     */
    @FormUrlEncoded
    @POST("rjhy-push-dispatch/api/1/android/notice/ipo/set/read/message")
    Observable<Result> setAllNewsRead(@Field("id") int id,
                                      @Field("msgType") int msgType,
                                      @Field("token") String token,
                                      @Field("serverId") long serverId);

    /**
     * 获取个股ZTGeneData（最近的涨跌停股票的相关信息）
     *
     * @param market
     * @param symbol
     */
    @GET("/rjhy-gmg-quote/api/1/stock/quote/gene")
    Observable<Result<ZTGeneData>> queryZTGene(@Query("market") String market, @Query("symbol") String symbol);

    /**
     * 按市场查询涨跌家数
     *
     * @param market 市场
     */
    @GET("/rjhy-gmg-quote/api/1/stock/quote/caixun/curhq/QueryRFCountByMarket")
    Observable<FdResult<RFDataList>> queryRFCountByMarket(@Query("market") String market);

    /**
     * 获取交易日列表
     *
     * @param market 市场
     * @param limit  条数
     */
    @GET("rjhy-gmg-quote/api/1/stock/tradingdays")
    Observable<Result<List<Long>>> getTradingDays(@Query("market") String market, @Query("limit") int limit);

    /**
     * 查询板块信息
     *
     * @param boardId
     */
    @GET("rjhy-gmg-quote/api/1/stock/board/stocks")
    Observable<Result<SectorDetail>> querySectorDetail(@Query("boardId") String boardId);

    /**
     * 查询综合搜索的HttpResult
     */
    @GET("rjhy-gmg-quote/api/1/search")
    Observable<Result<SearchResult>> querySearchResult(@Query("types") String types, @Query("keyword") String text
            , @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 股票搜索（旧接口）
     */
    @FormUrlEncoded
    @POST("rjhy-gmg-quote/api/1/stock/quote/search")
    Observable<OldSearchResult> search(@Field("token") String token,
                                       @Field("keyword") String keyword,
                                       @Field("enable_index") int enableIndex,
                                       @Field("search_derivative") int searchDerivative);

    /**
     * 获取热门搜索股票
     *
     * @param quoteCode         行情分类code
     * @param orderBy           排序字段
     * @param direction         排序方式
     * @param removeStatus      移除状态
     */
    @GET("rjhy-quote-manage/api/v1/h5/stocks")
    Observable<Result<HotSearchStockResult>> getHotSearchStock(@Query("direction") String direction,
                                                               @Query("orderBy") String orderBy,
                                                               @Query("quoteCode") String quoteCode,
                                                               @Query("removeStatus") String removeStatus);

    /**
     * 添加财报推送
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/android/addEarningsReportHandler")
    Observable<Result<String>> addEarningsReport(@QueryMap Map<String, Object> headers);

    /**
     * 获取自动推送消息
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/android/count")
    Observable<PushMessageResult> getAutoMessage(@Query("token") String token, @Query("serverId") String serverId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Reads the current topic for a location from the rjhy-stock-diagnosis service. getTodayTopic
     * asks the rjhy-mars service for the same VoteInfo type but takes serverId as a long instead
     * of a String. stockVote sends answers to this service's answerTopic path, whereas votePost
     * sends them to rjhy-mars.
     */
    @GET("rjhy-stock-diagnosis/api/1/android/topic/getTopic")
    Observable<Result<VoteInfo>> stockVoteInfo(@Query("serverId") String serverId, @Query("location") String location);

    /**
     * 获取资讯推送开关状态
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/android/queryPushStatus")
    Observable<Result<MessageSettingInfo>> getMessageSettings(@Query("token") String token, @Query("serverId") String serverId, @Query("appCode") String appCode);

    /**
     * 更新资讯推送开关
     */
    @GET("rjhy-stock-diagnosis/api/1/push/automatically/android/updatePushStatus")
    Observable<Result> updatePushStatus(@Query("token") String token, @Query("serverId") String serverId, @Query("appCode") String appCode, @Query("isNoon") int isNoon, @Query("isEvening") int isEvening, @Query("isWeekly") int isWeekly, @Query("isFinancialReport") int isFinancialReport, @Query("isStockChange") int isStockChange);

    /**
     * 投票
     */
    @GET("rjhy-stock-diagnosis/api/1/android/topic/answerTopic")
    Observable<Result<VoteInfo>> stockVote(@Query("serverId") String serverId, @Query("topicId") String topicId, @Query("answer") String answer);

    /**
     * 获取股币排行榜
     */
    @GET("rjhy-simulate-trade/api/v1/rank/android/getBonusRankForPage")
    Observable<Result<ProceedData<TDBonusRank>>> getBonusRankList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);


    /**
     * 获取实时收益排行榜（昨日）
     */
    @GET("rjhy-simulate-trade/api/v1/rank/android/getDailyEarningsRank")
    Observable<Result<ProceedData<TDProceedRank>>> getDailyProceedRankLists(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 获取盯盘大赛时间data
     *
     * @param startTimeKey 配置key
     */
    @GET("rjhy-dynamic/api/1/config/analysis")
    Observable<Result<TDActivityTime>> getTDActivityTime(@Query("key") String startTimeKey);

    /**
     * 获取动态配置
     */
    @GET("rjhy-dynamic/api/1/config/analysis")
    Observable<Result<String>> getDynamicConfiguration(@Query("key") String key);

    /**
     * 获取实时收益排行榜
     */
    @GET("rjhy-simulate-trade/api/v1/rank/android/getEarningsRank")
    Observable<Result<ProceedData<TDProceedRank>>> getProceedRankLists(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 获取个人日收益排名
     */
    @GET("rjhy-simulate-trade/api/v1/rank/ios/getUserDailyEarningsRank")
    Observable<Result<TDProceedRank>> getUserDailyProceedRank(
            @Query("serverId") String serverId);

    /**
     * 获取个人收益排名
     */
    @GET("rjhy-simulate-trade/api/v1/rank/android/getUserEarningsRank")
    Observable<Result<TDProceedRank>> getUserProceedRank(
            @Query("serverId") String serverId);

    /**
     * 获取个人股币排名
     *
     * @param serverId
     * @return
     */
    @GET("rjhy-simulate-trade/api/v1/rank/android/getUserBonusRank")
    Observable<Result<TDBonusRank>> getUserBonusRank(
            @Query("serverId") String serverId);

    /**
     * 获取个人资金
     *
     * @param serverId
     * @return
     */
    @GET("rjhy-simulate-trade/api/v1/trade/android/getUserAmount")
    Observable<Result<TDUserHold>> getUserHold(
            @Query("serverId") String serverId);

    /**
     * 获取持仓
     *
     * @param serverId id
     * @return 持仓
     */
    @GET("rjhy-simulate-trade/api/v1/trade/android/getTradeHold")
    Observable<Result<List<TDHold>>> getTradeHold(@Query("serverId") String serverId);


    /**
     * 模拟交易开户
     *
     * @param serverId 账户id
     * @return Result
     */
    @GET("rjhy-simulate-trade/api/v1/trade/android/openAccount")
    Observable<Result> tdSimulateOpenAccount(@Query("serverId") String serverId);

    /**
     * 交易平仓_盯盘大赛
     */
    @FormUrlEncoded
    @POST("rjhy-simulate-trade/api/v1/trade/android/closePosition")
    Observable<Result> tdOperateClose(@Field("serverId") String serverId, @Field("id") String id, @Field("price") String price);

    /**
     * 交易反向平仓_盯盘大赛
     */
    @FormUrlEncoded
    @POST("rjhy-simulate-trade/api/v1/trade/android/backhand")
    Observable<Result> tdOperateBackhand(@Field("serverId") String serverId, @Field("id") String id, @Field("price") String price);

    /**
     * 获取交易下单历史记录——盯盘大赛
     *
     * @param serverId
     * @return Result<List < TDHistory>>
     */
    @GET("rjhy-simulate-trade/api/v1/trade/android/getTradeHistory")
    Observable<Result<List<TDHistory>>> getTradeHistory(
            @Query("serverId") String serverId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 买、卖操作_盯盘大赛
     */
    @FormUrlEncoded
    @POST("rjhy-simulate-trade/api/v1/trade/android/sellOrBuy")
    Observable<Result> tdPlaceOrder(@Field("serverId") String serverId,
                                    @Field(value = "variety") String variety,
                                    @Field(value = "price") String price,
                                    @Field(value = "lot") String lot,
                                    @Field(value = "tradeWay") String tradeWay);

    /**
     * 获取观点评论列表
     */
    @GET("rjhy-simulate-trade/api/v1/android/getOpinionReviewForPage")
    Observable<Result<List<ViewPointReviewsInfo>>> getOpinionReview(@Query("token") String token,
                                                                    @Query("serverId") String serverId,
                                                                    @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("sort") String sort);

    /**
     * 添加观点评论
     */
    @FormUrlEncoded
    @POST("rjhy-simulate-trade/api/v1/android/addOpinionReview")
    Observable<Result<List<ViewPointReviewsInfo>>> addOpinionReview(@Field("token") String token,
                                                                    @Field("serverId") String serverId,
                                                                    @Field("content") String content);

    /**
     * 点赞评论
     */
    @GET("rjhy-simulate-trade/api/v1/android/supportReview")
    Observable<Result> supportReview(@Query("token") String token,
                                     @Query("serverId") String serverId,
                                     @Query("reviewId") String reviewId);

    /**
     * 取消点赞评论
     */
    @GET("rjhy-simulate-trade/api/v1/android/unSupportReview")
    Observable<Result> unSupportReview(@Query("token") String token,
                                       @Query("serverId") String serverId,
                                       @Query("reviewId") String reviewId);

    /**
     * 获取股币
     *
     * @param serverId 客戶端唯一標識
     * @return Observable<Result < Bonus>>
     */
    @GET("rjhy-simulate-trade/api/v1/bonus/android/getUserBonus")
    Observable<Result<Bonus>> getUserBonus(
            @Query("token") String token,
            @Query("serverId") String serverId,
            @Query("bonusId") String bonusId);

    /**
     * 获取未领股币
     *
     * @param serverId 客戶端唯一標識
     * @return Observable<Result < List < Bonus>>>
     */
    @GET("rjhy-simulate-trade/api/v1/bonus/android/getUnreceivedBonus")
    Observable<Result<List<Bonus>>> getUnreceivedBonus(
            @Query("token") String token,
            @Query("serverId") String serverId);

    /**
     * 获取用户权限
     *
     * @param userToken   用户token
     * @param permissions 权限列表，逗号分隔
     * @return 结果
     */
    @GET("rjhy-permission/api/rest/1/users/permissions/list")
    Observable<Result<List<UserPermissionBean>>> fetchUserPermission(@Query("token") String userToken,
                                                                     @Query("permissions") String permissions);

    /**
     * 获取网页资源配置
     */
    @GET("https://static.example/xlhxg/webviewGetSource/source.json")
    Observable<WebSourceInfo> getWebSource();
}
