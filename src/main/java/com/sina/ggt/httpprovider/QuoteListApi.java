/*
 * Maps quote-list and stock-detail HTTP endpoints onto Retrofit methods, each returning an RxJava
 * Observable that issues its request when subscribed. Simple lookups pass GET @Query parameters.
 * Rank, plate and finance queries POST a typed request object through the converter, while several
 * stock-profile calls take a prebuilt okhttp3 RequestBody that the caller must encode. Responses
 * come in three shapes: the Result envelope, SinaResult, or endpoint-specific types mapped
 * directly, so callers unwrap each differently. Methods share no state and can be called in any
 * order. getMultiaspectHotStockList and getDKStocksList hit the same path, and Retrofit omits null
 * Integer filters from the query.
 */
package com.sina.ggt.httpprovider;

import com.sina.ggt.httpprovider.data.BKCloudRequest;
import com.sina.ggt.httpprovider.data.BKCloudResult;
import com.sina.ggt.httpprovider.data.BKFinanceRequest;
import com.sina.ggt.httpprovider.data.BKFinanceResult;
import com.sina.ggt.httpprovider.data.BKPlateComponentRequest;
import com.sina.ggt.httpprovider.data.BKPlateComponentResult;
import com.sina.ggt.httpprovider.data.BKPlateRequest;
import com.sina.ggt.httpprovider.data.BKPlateResult;
import com.sina.ggt.httpprovider.data.DkStock;
import com.sina.ggt.httpprovider.data.FundDetailInfo;
import com.sina.ggt.httpprovider.data.GGRankGemResult;
import com.sina.ggt.httpprovider.data.GGRankMainResult;
import com.sina.ggt.httpprovider.data.GGRankResult;
import com.sina.ggt.httpprovider.data.GMHotPlateResult;
import com.sina.ggt.httpprovider.data.GMHotPlateSubResult;
import com.sina.ggt.httpprovider.data.GMHotStockResult;
import com.sina.ggt.httpprovider.data.GZStockResult;
import com.sina.ggt.httpprovider.data.HSHotRankQuote;
import com.sina.ggt.httpprovider.data.HSRankQuoteRequest;
import com.sina.ggt.httpprovider.data.HSRankQuoteResult;
import com.sina.ggt.httpprovider.data.HotStock;
import com.sina.ggt.httpprovider.data.MGETFDetailResult;
import com.sina.ggt.httpprovider.data.MGETFResult;
import com.sina.ggt.httpprovider.data.MGRankPageResult;
import com.sina.ggt.httpprovider.data.MGRankResult;
import com.sina.ggt.httpprovider.data.OverviewCount;
import com.sina.ggt.httpprovider.data.OverviewDistribution;
import com.sina.ggt.httpprovider.data.ProfitStock;
import com.sina.ggt.httpprovider.data.QuantificatHistoryData;
import com.sina.ggt.httpprovider.data.Quantificate;
import com.sina.ggt.httpprovider.data.QuoteAlarm;
import com.sina.ggt.httpprovider.data.Result;
import com.sina.ggt.httpprovider.data.SinaResult;
import com.sina.ggt.httpprovider.data.SpecialStockPool;
import com.sina.ggt.httpprovider.data.StockTheme;
import com.sina.ggt.httpprovider.data.ThemeStock;
import com.sina.ggt.httpprovider.data.TodayPosition;
import com.sina.ggt.httpprovider.data.UsIndexComponentResult;
import com.sina.ggt.httpprovider.data.quote.CapitalAnalysis;
import com.sina.ggt.httpprovider.data.quote.HkUsQuoteNews;
import com.sina.ggt.httpprovider.data.quote.HsDividendDistributionResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialBusinessYear;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialReportTimeResult;
import com.sina.ggt.httpprovider.data.quote.HsFinancialResult;
import com.sina.ggt.httpprovider.data.quote.HsFundResult;
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult;
import com.sina.ggt.httpprovider.data.quote.HsShareHolderResult;
import com.sina.ggt.httpprovider.data.quote.L;
import com.sina.ggt.httpprovider.data.quote.ReportProfitInfo;
import com.sina.ggt.httpprovider.data.quote.ReportRatingInfo;
import com.sina.ggt.httpprovider.data.quote.ResearchReportListInfo;
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicDetailNewsInfo;
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo;
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock;
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicUpDownInfo;
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 行情列表Api
 */
public interface QuoteListApi {

    /**
     * 获取精选牛股池
     */
    @GET("api/1/stock/GetStock50List")
    Observable<Result<List<HotStock>>> getStock50List();


    /**
     * 获取行情异动提醒
     */
    @GET("api/1/stock/quote/getalarms")
    Observable<Result<List<QuoteAlarm>>> getQuoteAlarms(@Query("from") long from,
                                                        @Query("to") long to,
                                                        @Query("limit") int limit,
                                                        @Query("ruleType") int ruleType);


    /**
     * 获取牛股精选的过滤列表
     */
    @GET("api/1/stock/GetFilteredStock50List")
    Observable<Result<List<HotStock>>> getStockFilterList(@Query("whfl") int whfl,
                                                          @Query("zjlr") int zjlr,
                                                          @Query("dtqs") int dtqs);


    /**
     * 获取免费的精选牛股
     */
    @GET("api/1/stock/getStock50Free")
    Observable<SinaResult<ProfitStock>> getStock50FreeList();


    /**
     * 获取今日仓位
     */
    @GET("api/1/stock/getTodayPosition")
    Observable<SinaResult<TodayPosition>> getTodayPosition();


    /**
     * 获取热点概念列表
     *
     * @param symbol 股票代码
     */
    @GET("api/2/stock/quotes/getStockThemes")
    Observable<SinaResult<List<StockTheme>>> getPankouList(@Query("symbol") String symbol);


    /**
     * 获取热点概念的股票列表
     *
     * @param symbol 概念ID
     */
    @GET("api/2/stock/quotes/getThemesStocks")
    Observable<SinaResult<List<ThemeStock>>> getThemesStocks(@Query("themeId") String symbol);


    /**
     * 获取美股指数的成分股列表
     *
     * @param symbol    指数代码
     * @param asc       排序方向
     * @param pageNo    当前第n页
     * @param pageSize  每页数据量
     */
    @GET("api/1/stock/quotes/getComponent")
    Observable<UsIndexComponentResult> getUSIndexComponent(@Query("symbol") String symbol,
                                                           @Query("asc") int asc,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize);


    /**
     * 港股主板排行榜
     *
     * @param type 排序字段
     * @param page 当前页
     * @param num  每页数据量
     */
    @GET("api/1/stock/quotes/getHKMainBoardRank")
    Observable<GGRankMainResult> getHKMainBoardRank(@Query("type") String type,
                                                    @Query("page") int page,
                                                    @Query("num") int num);


    /**
     * 港股创业板排行榜
     *
     * @param page 当前页
     * @param num  每页个数
     */
    @GET("api/1/stock/quotes/getHKGemBoardRank")
    Observable<GGRankGemResult> getHKGemBoardRank(@Query("node") String node,
                                                  @Query("sort") String sort,
                                                  @Query("asc") int asc,
                                                  @Query("page") int page,
                                                  @Query("num") int num);

    /**
     * 获取ETF板块
     */
    @GET("api/1/stock/quotes/getETFBK")
    Observable<Result<MGETFResult>> getMGETF(@Query("applicationCode") String applicationCode, @Query("category") String category);

    /**
     * 获取ETF详情接口
     *
     * @param code 股票代码
     */
    @GET("api/1/stock/quotes/getQuoteETFDetail")
    Observable<Result<MGETFDetailResult>> getMGETFDetail(@Query("code") String code);


    /**
     * 多维筛选热门股票列表
     *
     * @param pageNo   当前页
     * @param pageSize 每页数据量
     */
    @GET("api/1/stock/GetDKStockList")
    Observable<Result<List<DkStock>>> getMultiaspectHotStockList(@Query("whfl") Integer whfl,
                                                                 @Query("zjlr") Integer zjlr,
                                                                 @Query("dtqs") Integer dtqs,
                                                                 @Query("pageNo") int pageNo,
                                                                 @Query("pageSize") int pageSize
    );

    /**
     * 热门股票列表
     *
     * @param pageNo   当前页
     * @param pageSize 每页数据量
     */
    @GET("api/1/stock/GetDKStockList")
    Observable<Result<List<DkStock>>> getDKStocksList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize
    );


    /**
     * 获取云板块行情排行榜
     */
    @POST("api/1/stock/quote/cloudPlateRank")
    Observable<BKCloudResult> getCloudPlateQuoteList(@Body BKCloudRequest bkCloudRequest);

    /**
     * 获取沪深个股排行
     */
    @POST("api/1/stock/quote/stockRank")
    Observable<Result<HSRankQuoteResult>> getHSStockRank(@Body HSRankQuoteRequest entity);

    /**
     * 获取板块排行
     */
    @POST("api/1/stock/quote/plateRank")
    Observable<Result<BKPlateResult>> getPlateRank(@Body BKPlateRequest bkPlateRequest);

    /**
     * 获取板块成份细节
     */
    @POST("api/1/stock/quote/components")
    Observable<Result<BKPlateComponentResult>> getPlateRankComponents(@Body BKPlateComponentRequest request);

    /**
     * 获取板块资金排行
     */
    @POST("api/1/stock/quote/queryPlateFinanceRank")
    Observable<Result<BKFinanceResult>> getFinanceRank(@Body BKFinanceRequest request);

    /**
     * 获取沪深热门排行
     *
     * @param asc   排序方向
     * @param sort  排序key
     */
    @GET("api/1/stock/hotRank")
    Observable<Result<List<HSHotRankQuote>>> getHSHotRank(@Query("sort") String sort,
                                                          @Query("asc") int asc,
                                                          @Query("pageNo") int pageNo,
                                                          @Query("pageSize") int pageSize);

    /**
     * 获取市场概览涨跌数量
     */
    @GET("api/1/stock/quote/caixun/curhq/QueryRFCount")
    Observable<Result<HashMap<String, OverviewCount>>> getOverviewCount(@Query("types") String types);

    /**
     * 获取市场概览涨跌分布
     */
    @GET("api/1/stock/quote/caixun/market/waveDistribution")
    Observable<Result<OverviewDistribution>> getOverviewDistribution();

    /**
     * 获取近5日资金流向
     */
    @GET("api/1/stock/quotes/getLv2Day5Info")
    Observable<SinaResult<LinkedHashMap<String, FundDetailInfo>>> getFiveDaysFundInfo(@Query("symbol") String symbol);

    /**
     * 获取当日资金流向
     */
    @GET("api/1/stock/quotes/getLv2AdayInfo")
    Observable<SinaResult<FundDetailInfo>> getRecentFundInfo(@Query("symbol") String symbol);

    /**
     * 获取当日资金流向(分时)
     */
    @GET("api/1/stock/quotes/getLv2AdayMin")
    Observable<Result<FundDetailInfo>> getRecentFundGatherInfo(@Query("symbol") String symbol);

    /**
     * 获取公司高管信息
     *
     * @param market   市场
     * @param code     股票代码
     */
    @GET("api/1/stock/quote/finance/corpManager")
    Observable<HsCompanyMasterResult> getHsCorpManager(@Query("market") String market,
                                                       @Query("code") String code);

    /**
     * 获取财务报告
     */
    @GET("api/1/stock/quote/finance/report")
    Observable<HsFinancialResult> getHsFinance(@Query("market") String market,
                                               @Query("code") String code);

    /**
     * 获取个股简介
     */
    @POST("api/1/stock/quotes/getAShareProfile")
    Observable<HsIntroduceResult> getHsIntroduction(@Body RequestBody requestBody);

    /**
     * 获取主要财务指标
     *
     * @param field 主要展示字段id
     */
    @GET("api/1/stock/quote/finance/report/index")
    Observable<HsFinancialReportResult> getHsFinanceReport(@Query("market") String market,
                                                           @Query("code") String code,
                                                           @Query("source") String source,
                                                           @Query("field") String field,
                                                           @Query("type") int type);

    /**
     * 获取报告期列表
     *
     * @param market  市场
     * @param symbol  股票代码
     */
    @GET("api/1/stock/quotes/getannualreport")
    Observable<HsFinancialReportTimeResult> getHsFinanceReportType(@Query("market") String market,
                                                                   @Query("symbol") String symbol);


    /**
     * 获取个股近N日资金流向
     */
    @POST("api/1/stock/quotes/getStockNDayFinance")
    Observable<HsFundResult> getHsFund(@Body RequestBody requestBody);

    /**
     * 分红
     */
    @POST("api/1/stock/quotes/getDividendDistribution")
    Observable<HsDividendDistributionResult> getHsDividendDistribution(@Body RequestBody requestBody);

    /**
     * 10大股东/10大流通股东
     */
    @POST("api/1/stock/quotes/getAShareHolder")
    Observable<HsShareHolderResult> getHsShareHolder(@Body RequestBody requestBody);


    /**
     * 获取美股排行
     */
    @GET("api/1/stock/quotes/getQuoteRank")
    Observable<Result<MGRankResult>> getMGStockRank();

    /**
     * 分页获取美股排行
     *
     * @param sort     排序字段
     * @param asc      排序方向
     * @param pageNo   当前第n页
     * @param pageSize 每页数据量
     * @param market   市场
     */
    @GET("api/1/stock/quotes/getQuoteRankPage")
    Observable<MGRankPageResult> getMGStockRankPage(@Query("market") String market,
                                                    @Query("sort") String sort,
                                                    @Query("asc") int asc,
                                                    @Query("pageNo") int pageNo,
                                                    @Query("pageSize") int pageSize);

    /**
     * 获取热门板块
     *
     * @param type 类型
     */
    @GET("api/1/stock/quotes/getHotBK")
    Observable<Result<GMHotPlateResult>> getGMHotPlate(@Query("type") int type);

    /**
     * 获取热门股票
     *
     * @param type 类型
     */
    @GET("api/1/stock/quotes/getHotStocks")
    Observable<Result<GMHotStockResult>> getGMHotStock(@Query("type") int type);

    /**
     * 获取板块成份股
     *
     * @param type 类型
     * @param code 板块代码
     */
    @GET("api/1/stock/quotes/getBoardStocks")
    Observable<Result<GMHotPlateSubResult>> getGMHotPlateSub(@Query("type") int type,
                                                             @Query("code") String code);

    /**
     * 获取关注股票
     *
     * @param code     代码
     * @param sort     排序
     */
    @GET("api/1/stock/quotes/getRjhyBack")
    Observable<Result<GZStockResult>> getGZStock(@Query("code") String code,
                                                 @Query("sort") int sort);

    //研报情绪列表
    @GET("api/1/report/sentiment/info")
    Observable<Result<List<ResearchReportNuggetInfo>>> getReportEmotionList(@Query("page") int page,
                                                                            @Query("pageSize") int pageSize
    );


    //晨会列表
    @GET("api/1/report/morning/info")
    Observable<Result<List<ResearchReportNuggetInfo>>> getDailyMeetingList(@Query("page") int page,
                                                                           @Query("pageSize") int pageSize
    );

    //套利空间列表
    @GET("api/1/report/straddle/info")
    Observable<Result<List<ResearchReportNuggetInfo>>> getArbitrageSpaceList(@Query("page") int page,
                                                                             @Query("pageSize") int pageSize
    );

    //最新研报列表
    @GET("api/1/report/news/info")
    Observable<Result<List<ResearchReportNuggetInfo>>> getLatestReportList(@Query("page") int page,
                                                                           @Query("pageSize") int pageSize
    );


    //获取文章列表
    @GET("api/1/stock/articlesv2")
    Observable<Result<L<HkUsQuoteNews>>> getNewsList(@Query("market") String market,
                                                               @Query("symbol") String symbol,
                                                               @Query("pageNo") int pageNo,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("types") String types);

    /**
     * 获取港美股资金分析
     */
    @GET("api/1/stock/quotes/capitalAnalysis")
    Observable<Result<CapitalAnalysis>> getHkUsFund(@Query("market") String market, @Query("exchange") String exchange,
                                                    @Query("symbol") String symbol);

    //获取个股研报列表
    @GET("api/1/report/news/one")
    Observable<Result<List<ResearchReportListInfo>>> getResearchReportList(@Query("symbol") String symbol,
                                                                           @Query("page") int page,
                                                                           @Query("pageSize") int pageSize
    );

    //研报评级
    @GET("api/1/report/rating/info")
    Observable<Result<List<ReportRatingInfo>>> getReportRatingInfo(@Query("symbol") String symbol
    );


    //盈利预测
    @GET("api/1/report/profit/info")
    Observable<Result<List<ReportProfitInfo>>> getReportProfitInfo(@Query("symbol") String symbol
    );

    //a股专题详情
    @GET("api/1/stock/selectA/one")
    Observable<Result<SpecialStockPool>> getASelectStockDetailList(@Query("rateType") String rateType,
                                                                   @Query("type") int type
    );

    //a股专题列表
    @GET("api/1/stock/selectA")
    Observable<Result<List<SpecialStockPool>>> getASelectStockPoolList(
    );

    //获取题材列表
    @GET("api/1/theme")
    Observable<Result<List<HotTopicListInfo>>> getThemeList(@Query("page") int page,
                                                            @Query("pageSize") int pageSize
    );

    //获取单独题材
    @GET("api/1/theme/id")
    Observable<Result<HotTopicListInfo>> getThemeDetail(@Query("themeId") String themeId,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize
    );

    //获取题材资讯
    @GET("api/1/theme/news")
    Observable<Result<List<HotTopicDetailNewsInfo>>> getThemeNewsList(@Query("themeId") String themeId,
                                                                      @Query("page") int page,
                                                                      @Query("pageSize") int pageSize
    );

    //获取题材涨跌数量
    @GET("api/1/theme/updown/info")
    Observable<Result<HotTopicUpDownInfo>> getThemeUpDownInfo(@Query("themeId") String themeId
    );

    //获取题材相关个股
    @GET("api/1/theme/stock/info")
    Observable<Result<List<HotTopicStock>>> getThemeStockList(@Query("themeId") String themeId,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize
    );

    /**
     * Takes no arguments, so every call requests the same resource. The list arrives inside the
     * Result envelope, unlike getTodayPosition or getStock50FreeList, which use SinaResult.
     */
    @GET("api/1/stock/GetStockTrendPublic")
    Observable<Result<List<QuantificatHistoryData>>> getQuantificatHistory();

    /**
     * Also parameterless, but it yields a single Quantificate object inside Result rather than a
     * list, so callers read one object's fields instead of iterating.
     */
    @GET("api/1/stock/GetWeekStocksPool")
    Observable<Result<Quantificate>> getQuantificateDatas();

    /**
     * Fetches the rank payload in one unpaged call wrapped in Result. By contrast,
     * getHKMainBoardRank and getHKGemBoardRank page with page and num and map their responses
     * directly without an envelope.
     */
    @GET("api/1/stock/quotes/getHKQuoteRank")
    Observable<Result<GGRankResult>> getGGStockRank();

    /**
     * Takes the same market and code pair as getHsFinance and getHsCorpManager, so callers can
     * reuse one set of identifiers. The response is a Result-wrapped list of
     * HsFinancialBusinessYear entries from a sub-path of the finance report endpoint.
     */
    @GET("api/1/stock/quote/finance/report/businessYear")
    Observable<Result<List<HsFinancialBusinessYear>>> getHsFinanceYear(@Query("market") String market,
                                                                       @Query("code") String code);

}
