/*
 * Keeps one quote cache per instrument and match id, and decides per market and instrument kind
 * where data comes from and what is kept. getInstance hands out shared instances from an LruCache2
 * map. Each instance owns a TradeDateUpdater, a base QuoteDataProxy and an AmbitionDataLoader, and
 * each of these holds a reference back to it. Fetches, cache lookups, TJX loading and
 * prepare/release calls are routed to either the base proxy or the ambition loader by market type,
 * plate flag and whether the id is an index. The overrides of saveToDb, canLoad and hasCachedData
 * limit which series are written to the database, which may load history and which count as
 * cached.
 */
package com.nortevio.stock.chart.quote;

import com.nortevio.stock.chart.db.KLineDataHelper;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.LruCache2;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.QuoteDataList;
import com.lorneza.data.index.TJX.TJXHttpBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

import rx.Observable;

import static com.nortevio.stock.chart.model.LineType.avg;
import static com.nortevio.stock.chart.model.LineType.avg5d;
import static com.nortevio.stock.chart.model.LineType.k15m;
import static com.nortevio.stock.chart.model.LineType.k1M;
import static com.nortevio.stock.chart.model.LineType.k1d;
import static com.nortevio.stock.chart.model.LineType.k1w;
import static com.nortevio.stock.chart.model.LineType.k60m;

public class StockChartDataCache extends DataProvider {

    /**
     * Shared instances, keyed by buildCacheKey or, on the deprecated path, by the bare id.
     */
    private static LruCache2<String, StockChartDataCache> instanceCache = new LruCache2<>(15);

    /**
     * Creation is double-checked under the class lock, so concurrent callers for one key get a
     * single instance. When the caller passes a different CategoryInfo object than the stored one,
     * it replaces the stored one, so the latest info object wins.
     */
    public static StockChartDataCache getInstance(CategoryInfo info, String matchId) {
        if (instanceCache.get(buildCacheKey(info, matchId)) == null) {
            synchronized (StockChartDataCache.class) {
                if (instanceCache.get(buildCacheKey(info, matchId)) == null) {
                    StockChartDataCache newInstance = new StockChartDataCache(info);
                    instanceCache.put(buildCacheKey(info, matchId), newInstance);
                }
            }
        }
        StockChartDataCache categoryCache = instanceCache.get(buildCacheKey(info, matchId));
        if (info != categoryCache.categoryInfo) {
            categoryCache.categoryInfo = info;
        }
        return categoryCache;
    }

    /**
     * Joins id and match id with an underscore; for example, id X and match id m1 give X_m1. A
     * null match id is appended as the text null.
     */
    public static String buildCacheKey(CategoryInfo info, String matchId) {
        StringBuilder cacheKey = new StringBuilder();
        cacheKey.append(info.id).append("_").append(matchId);
        return cacheKey.toString();
    }

    /**
     * Same lookup keyed by the bare id, so it yields a different instance from the one getInstance
     * returns for the same instrument.
     */
    @Deprecated
    public static StockChartDataCache getInstanceById(CategoryInfo info) {
        if (instanceCache.get(info.id) == null) {
            synchronized (StockChartDataCache.class) {
                if (instanceCache.get(info.id) == null) {
                    StockChartDataCache newInstance = new StockChartDataCache(info);
                    instanceCache.put(info.id, newInstance);
                }
            }
        }
        StockChartDataCache categoryCache = instanceCache.get(info.id);
        if (info != categoryCache.categoryInfo) {
            categoryCache.categoryInfo = info;
        }
        return categoryCache;
    }

    /**
     * Set only through shouldLoadRemote. wrapQuoteList and createEmptyList use it to pick the
     * category info, and the GKP notification reports it as the line type.
     */
    protected LineType lineType;

    private TradeDateUpdater quoteUpdater = new TradeDateUpdater(this);
    private ChartDataHelper dataHelper = new ChartDataHelper(this);
    private QuoteDataProxy baseSource = new QuoteDataProxy(this);
    private AmbitionDataLoader ambitionLoader = new AmbitionDataLoader(this);

    /**
     * The instrument status last pushed to the proxy; null until the first one arrives.
     */
    private MarketStatus marketStatus;

    public StockChartDataCache(CategoryInfo categoryInfo) {
        super(categoryInfo);
    }

    /**
     * Only records the line type; nothing is loaded here.
     */
    public void shouldLoadRemote(LineType lineType) {
        this.lineType = lineType;
    }

    public void startQuotePush() {
        // Instruments whose quote source is QUOTE_SINA never start or stop the base proxy's push.
        if (categoryInfo.getQuoteSrc() != CategoryInfo.QUOTE_SINA) {
            baseSource.start();
        }
    }

    public void stopQuotePush() {
        if (categoryInfo.getQuoteSrc() != CategoryInfo.QUOTE_SINA) {
            baseSource.stop();
        }
        // The ambition fetched flag is reset on every stop, whatever the quote source.
        getIndexAmbitionParameter().haveFetchTodayAndHistory = false;
    }

    public void loadToday() {
        // HS individual stocks and US indices use the ambition loader, and everything else uses
        // the base proxy; loadHistory applies the same test for release. This test differs from
        // the one in fetchQuotes, which sends US indices to the base proxy.
        if (((categoryInfo.type == CategoryInfo.HS_TYPE)
                && QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDIVIDUAL)
                || ((categoryInfo.type == CategoryInfo.US_TYPE)
                && QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX)) {
            ambitionLoader.prepare();
        } else {
            baseSource.prepare();
        }
    }

    public void loadHistory() {
        if (((categoryInfo.type == CategoryInfo.HS_TYPE)
                && QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDIVIDUAL)
                || ((categoryInfo.type == CategoryInfo.US_TYPE)
                && QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX)) {
            ambitionLoader.release();
        } else {
            baseSource.release();
        }
    }

    public MarketStatus getMarketStatus() {
        return marketStatus;
    }

    /**
     * Each pushed status replaces the object rather than changing it, so a status a reader already
     * holds stays as it was.
     */
    void setMarketStatus(int status) {
        marketStatus = new MarketStatus(status);
    }

    /**
     * A socket instrument status code, read as StockTextFormatter reads Stock.status: 4, 12, 13
     * and 14 are closed.
     */
    public static class MarketStatus {
        public final int status;

        MarketStatus(int status) {
            this.status = status;
        }

        public boolean isClosed() {
            // For example, 13 is closed, while 11 and 15 are open.
            return status == 4 || (status >= 12 && status <= 14);
        }
    }

    @Override
    public void setLatestQuote(QuoteData quoteData) {
        // For HS instruments, the updater runs before super stores the new quote, so it compares
        // against the previous latest quote. Storing first would make the two days always equal,
        // and nothing would be cleared.
        if (categoryInfo.type == CategoryInfo.HS_TYPE) {
            quoteUpdater.refreshOnNewData(quoteData);
        }
        super.setLatestQuote(quoteData);
    }

    @Override
    protected void saveToDb(QuoteDataList quoteDataList, QueryType queryType, LineType LineType, FQType fqType) {
        // HS instruments write only daily-type series, and never QFQ ones. Other markets skip avg
        // and avg5d, and their indices also skip weekly and monthly series.
        if (categoryInfo.type == CategoryInfo.HS_TYPE) {
            if (!ChartDataUtil.isDailyType(LineType) || fqType == FQType.QFQ) {
                return;
            } else {
                super.saveToDb(quoteDataList, queryType, LineType, fqType);
            }
        } else {
            if (QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX) {
                // 指数类型 不保存： 分时、5日、周K、月K
                if (LineType == k1w || LineType == k1M || LineType == avg || LineType == avg5d) {
                    return;
                }
                super.saveToDb(quoteDataList, queryType, LineType, fqType);
            } else {
                if (LineType == avg || LineType == avg5d) {
                    return;
                }
                super.saveToDb(quoteDataList, queryType, LineType, fqType);
            }
        }
    }

    @Override
    protected boolean canLoad(LineType LineType, QueryType queryType, FQType fqType) {
        // History loads are allowed only for HS daily-type series, and even then only if the base
        // rule allows them.
        if (queryType == QueryType.HISTORY) {
            if (categoryInfo.type == CategoryInfo.HS_TYPE && ChartDataUtil.isDailyType(LineType)) {
                return super.canLoad(LineType, queryType, fqType);
            } else {
                return false;
            }
        } else {
            return super.canLoad(LineType, queryType, fqType);
        }
    }

    @Override
    protected boolean hasCachedData(LineType LineType, FQType fqType) {
        if (categoryInfo.type == CategoryInfo.HK_TYPE || categoryInfo.type == CategoryInfo.US_TYPE) {
            if (QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX) {
                if(LineType == k1w || LineType == k1M) {
                    return getDataSize(LineType, fqType) != 0;
                } else if (LineType == k1d) {
                    QuoteData lastQuoteData = getLastQuote(k1d, fqType);
                    if (lastQuoteData == null) {
                        lastQuoteData = KLineDataHelper.getInstance().getLatestQuoteData(categoryInfo.id, k1d, fqType);
                    }
                    int dayDiff = lastQuoteData == null ? -1 : Days.daysBetween(lastQuoteData.tradeDate, getCurrentDate()).getDays();
                    return dayDiff >= 0 && dayDiff < 60;
                }
            }
        }
        return super.hasCachedData(LineType, fqType);
    }

    @Override
    protected Observable<QuoteDataList> fetchRangeQuotes(long start, long end) {
        return baseSource.fetchRangeQuotes(start, end);
    }

    @Override
    protected Observable<QuoteDataList> fetchQuotes(QueryType queryType, LineType LineType, FQType fqType) {
        // HK, US, plate and index instruments go to the base proxy, with the id lowercased for the
        // index test. The rest go to the ambition loader, which adds signals only for normal daily
        // queries.
        if (categoryInfo.type == CategoryInfo.HK_TYPE || categoryInfo.type == CategoryInfo.US_TYPE || categoryInfo.isPlate || QuoteFormatter.quotationTypeOf(categoryInfo.id.toLowerCase()) == QuotationType.INDEX) {
            return baseSource.fetchQuotes(queryType, LineType, fqType);
        } else {
            return ambitionLoader.fetchQuotes(queryType, LineType, fqType);
        }
    }

    public List<QuoteData> getQuoteData(LineType LineType, FQType fqType) {
        // Same routing as fetchQuotes, except that the index test uses the id as is.
        if (categoryInfo.type == CategoryInfo.HK_TYPE || categoryInfo.isPlate) {
            return baseSource.hasCachedData(LineType, fqType);
        } else {
            if (categoryInfo.type == CategoryInfo.US_TYPE) {
                return baseSource.hasCachedData(LineType, fqType);
            }
            if (QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX) {
                return baseSource.hasCachedData(LineType, fqType);
            } else {
                return ambitionLoader.hasCachedData(LineType, fqType);
            }
        }
    }

    public List<TJXHttpBean> attachTjxLabels(List<QuoteData> quoteDataList, LineType clazz, String pairId) {
        // Returns one bean per quote in the same order. It returns null when the line type lacks
        // TJX support, the quotes are empty, or no TJX map is held.
        if (supportsTjx(clazz) && quoteDataList != null && quoteDataList.size() != 0 && getTjxData(clazz) != null
                && getTjxData(clazz).size() != 0) {
            HashMap<String, TJXHttpBean> tjxMap = getTjxData(clazz);
            List<TJXHttpBean> tjxList = new ArrayList<>();
            for (int i = 0; i < quoteDataList.size(); i++) {
                DateTime date = quoteDataList.get(i).tradeDate;
                TJXHttpBean tjxHttpBean = null;
                if (date == null) {
                    tjxList.add(new TJXHttpBean());
                } else if (k1d.equals(clazz) && tjxMap.containsKey(date.toString("yyyy-MM-dd"))) {
                    tjxHttpBean = tjxMap.get(date.toString("yyyy-MM-dd"));
                    tjxList.add(tjxHttpBean);
                } else if ((k15m.equals(clazz) || k60m.equals(clazz)) && tjxMap.containsKey(date.toString("yyyy-MM-dd HH:mm"))) {
                    tjxHttpBean = tjxMap.get(date.toString("yyyy-MM-dd HH:mm"));
                    tjxList.add(tjxHttpBean);
                } else {
                    tjxList.add(new TJXHttpBean());
                }
                if (tjxHttpBean != null) {
                    // Only matched quotes get labels, in the order support_pressure, change_point,
                    // break_point, each taken as intValue with null as 0. Unmatched quotes keep
                    // their previous labels.
                    quoteDataList.get(i).tjxLabels = new float[]{
                            tjxHttpBean.support_pressure == null ? 0 : tjxHttpBean.support_pressure.intValue(),
                            tjxHttpBean.change_point == null ? 0 : tjxHttpBean.change_point.intValue(),
                            tjxHttpBean.break_point == null ? 0 : tjxHttpBean.break_point.intValue()};
                }
            }
            return tjxList;

        } else {
            return null;
        }

    }

    @Override
    public void onSelectionChanged(final int parameterOne, final int parameterTwo) {
        if (ambitionLoader != null) {
            // Starts with today's ambition mark; the history marks follow from that request's
            // callbacks when the pair is new.
            ambitionLoader.fetchAmbitionToday(parameterOne, parameterTwo);
        }
    }

    @Override
    protected void onDataLoaded(List<QuoteData> data, LineType LineType, FQType fqType) {
        // Only line types with TJX support are handled. TJX data is loaded from the given list
        // only when no local data exists, while the fq key is built on every such call. Indices
        // use the base proxy, and other instruments use the ambition loader.
        if (ambitionLoader != null && supportsTjx(LineType)) {
            if (!hasLocalData(LineType)) {
                if (QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX) {
                    baseSource.loadTjxData(data, LineType, fqType);
                } else {
                    ambitionLoader.loadTjxData(data, LineType, fqType);
                }
            }
            if (QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDEX) {
                baseSource.buildFqKey(LineType, fqType);
            } else {
                ambitionLoader.buildFqKey(LineType, fqType);
            }
        }
    }

    @Override
    protected void notifyLoadStart(LineType LineType, QueryType queryType, FQType fqType) {
        super.notifyLoadStart(LineType, queryType, fqType);
    }

    @Override
    protected void notifyDataReceived(List<QuoteData> quoteData, LineType LineType, QueryType queryType, FQType fqType) {
        super.notifyDataReceived(quoteData, LineType, queryType, fqType);
    }

    @Override
    protected String buildLoadKey(QueryType queryType, LineType LineType, FQType fqType) {
        return queryType + "_" + LineType + "_" + fqType;
    }

    protected QuoteDataList wrapQuoteList(List<QuoteData> data) {
        // Info is chosen by the cache's current lineType, not by the type of the data being
        // wrapped.
        QuoteDataList dataList = new QuoteDataList();
        dataList.info = getCategoryInfo(lineType);
        dataList.data = data;
        return dataList;
    }

    protected QuoteDataList createEmptyList() {
        // Same info lookup, with data left null.
        QuoteDataList dataList = new QuoteDataList();
        dataList.info = getCategoryInfo(lineType);
        dataList.data = null;
        return dataList;
    }

}
