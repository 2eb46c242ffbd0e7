/*
 * Keeps in-memory quote lists for one instrument, one per adjustment type and chart line, and
 * loads them either from the local database or through the subclass's fetchQuotes and
 * fetchRangeQuotes sources. loadQuotes and requestHistoryRange run a load on the io scheduler and
 * deliver it on the main thread. They throttle repeated loads of the same key through loadTimeMap
 * and cancel the previous subscription first. Fetched lists are merged into dataMap by query type
 * and written to the database on a shared thread pool. Each successful NORMAL load that reaches a
 * receiver starts a FUTURE load for the same line.
 */
package com.nortevio.stock.chart.quote;

import android.text.TextUtils;
import android.util.Log;

import com.nortevio.stock.chart.db.KLineDataHelper;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.IndexAmbitionParameterType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.QuoteDataList;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.lorneza.data.GkpResponse;
import com.lorneza.data.index.TJX.TJXHttpBean;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class DataProvider implements QuoteCallbacks {
    /**
     * Keyed by buildDataKey, so NORMAL, HISTORY and FUTURE results for one line and adjustment all
     * end up in one list, oldest first.
     */
    protected HashMap<String, List<QuoteData>> dataMap = new HashMap<>();
    /**
     * Filled only by NORMAL merges; getCategoryInfo falls back to a copy of categoryInfo for lines
     * not yet loaded.
     */
    protected HashMap<LineType, CategoryInfo> categoryInfoMap = new HashMap<>();
    protected QuoteData latestQuote;

    protected CategoryInfo categoryInfo;
    private QuoteListener receiver;
    private QuoteDataCallback quoteCallback;
    /**
     * Keyed by buildLoadKey; cancelLoading unsubscribes the entry before a new load with the same
     * key starts.
     */
    private HashMap<String, Subscription> subscriptions = new HashMap<>();
    /**
     * Holds the start time in milliseconds of a running load and 0 once it ends, fails or is
     * cancelled; canLoad reads it to block repeats.
     */
    private HashMap<String, Long> loadTimeMap = new HashMap<>();

    /**
     * Outer key is lineType.value; getTjxData creates the inner map on first access.
     */
    private HashMap<String, HashMap<String, TJXHttpBean>> tjxDataMap = new HashMap<>();
    private List<GkpResponse.DataBean> gkpDataList;
    private HashMap<String, Long> lastLoadTimes = new HashMap<>();
    private IndexAmbitionParameterType indexAmbitionParameter = new IndexAmbitionParameterType();
    /**
     * Keyed by buildFqKey, so QFQ reads the HFQ flag.
     */
    private HashMap<String, Boolean> historyFetchedMap = new HashMap<>();

    /**
     * Static, so database writes from every provider instance share one pool.
     */
    static private ExecutorService executor = Executors.newCachedThreadPool();

    public DataProvider(CategoryInfo categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    @Override
    public QuoteListener getReceiver() {
        return receiver;
    }

    @Override
    public void setReceiver(QuoteListener listener) {
        this.receiver = listener;
    }

    @Override
    public void setQuoteCallback(QuoteDataCallback callback) {
        this.quoteCallback = callback;
    }

    /**
     * Freshness checks measure against the trade date of the last pushed quote when there is one,
     * so they follow market time rather than the device clock.
     */
    protected DateTime getCurrentDate() {
        if (latestQuote != null) {
            return latestQuote.tradeDate;
        }
        return DateTime.now();
    }

    /**
     * Prefers the id and falls back to the code when the id is empty; returns "" when there is no
     * category.
     */
    public String getCategoryId() {
        return categoryInfo != null ? (!TextUtils.isEmpty(categoryInfo.id) ? categoryInfo.id : categoryInfo.getCode()) : "";
    }

    /**
     * For avg and avg5d only the in-memory BFQ list counts, whatever fqType is passed. For other
     * lines any in-memory data is enough; otherwise the newest database row must still be fresh
     * against getCurrentDate.
     */
    protected boolean hasCachedData(LineType lineType, FQType fqType) {
        if (lineType == LineType.avg) {
            // Fresh while the first bar's date plus one day is after the current date, i.e. the
            // intraday line belongs to the current trading day.
            return getDataSize(lineType, FQType.BFQ) != 0 && getFirstTradeDate(lineType, FQType.BFQ).plusDays(1).isAfter(getCurrentDate());
        }

        if (lineType == LineType.avg5d) {
            // Moving the last date to 23:00 and adding a day keeps the five-day line valid until
            // the end of the day after its last bar.
            return getDataSize(lineType, FQType.BFQ) != 0 && getLastTradeDate(lineType, FQType.BFQ).withHourOfDay(23).plusDays(1).isAfter(getCurrentDate());
        }

        if (getDataSize(lineType, fqType) > 0) {
            return true;
        }

        // No stored rows means there is nothing local to reuse, so a remote load follows.
        if (KLineDataHelper.getInstance().getCount(categoryInfo.id, lineType, fqType) == 0) {
            return false;
        }
        QuoteData latestQuoteData = KLineDataHelper.getInstance().getLatestQuoteData(categoryInfo.id, lineType, fqType);
        if (latestQuoteData == null) {
            return false;
        }

        // Minute bars expire one day after the newest stored bar.
        if (ChartDataUtil.isMinuteType(lineType)) {
            return latestQuoteData.tradeDate.plusDays(1).isAfter(getCurrentDate());
        } else {
            // Converts the bar spacing into a number of days, with at least 1, by dividing by the
            // daily spacing, so short intervals stay 1 and long ones scale up.
            int days = Math.max(1, (lineType.minutesOfAdjacentData / LineType.k1d.minutesOfAdjacentData));
            // With integer division, a spacing of 1.5 daily spacings still gives 1 day.
            return latestQuoteData.tradeDate.plusDays(days).isAfter(getCurrentDate());
        }
    }

    /**
     * Sequence: throttle check, cancel any earlier load with the same key, stamp the start time,
     * then subscribe. Results go to the receiver and to the onDataLoaded hook on the main thread.
     */
    public final void loadQuotes(final LineType lineType, final QueryType queryType, final FQType fqType) {
        if (!canLoad(lineType, queryType, fqType)) return;

        final String key = buildLoadKey(queryType, lineType, fqType);
        cancelLoading(queryType, lineType, fqType);
        final long currentTime = System.currentTimeMillis();
        loadTimeMap.put(key, currentTime);

        // Starting from just(null) and flatMap defers loadData until subscription, so the cache
        // decision and any database reads run on the io scheduler.
        Subscription subscription = Observable.just(null)
                .flatMap(object -> fetchData(queryType, lineType, fqType, object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        // After a daily load, requests the index ambition data once with the
                        // category's default parameters, unless haveFetchTodayAndHistory is
                        // already set.
                        if (LineType.k1d.equals(lineType) && categoryInfo.showIndexAmbition && !indexAmbitionParameter.haveFetchTodayAndHistory) {
                            onSelectionChanged(categoryInfo.indexAmbtionDefaultParameterOne, categoryInfo.indexAmbtionDefaultParameterTwo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            e.printStackTrace();
                            // Clearing the stamp lets a retry pass canLoad at once instead of
                            // waiting out the 10 second window.
                            loadTimeMap.put(key, 0L);
                            notifyLoadStart(lineType, queryType, fqType);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        handleResult((List<QuoteData>) result);
                    }

                    public void handleResult(List<QuoteData> result) {
                        loadTimeMap.put(key, 0L);
                        notifyDataReceived(result, lineType, queryType, fqType);
                        onDataLoaded(result, lineType, fqType);
                    }
                });
        // Stored so that the next load or cancelLoading with the same key can unsubscribe it.
        subscriptions.put(key, subscription);
    }

    private Observable fetchData(QueryType queryType, LineType lineType, FQType fqType, Object object) {
        return loadData(queryType, lineType, fqType);
    }


    /**
     * Skips canLoad and always uses the HISTORY/k1M load key, so it cancels, and can be cancelled
     * by, monthly history loads from loadQuotes.
     */
    public void requestHistoryRange(final long fromDate, final long toDate, final FQType fqType) {
        QueryType queryType = QueryType.HISTORY;
        final LineType lineType = LineType.k1M;
        cancelLoading(queryType, lineType, fqType);
        final long currentTime = System.currentTimeMillis();
        final String key = buildLoadKey(queryType, lineType, fqType);
        loadTimeMap.put(key, currentTime);

        Subscription subscription = Observable.just(null)
                .flatMap(object -> fetchRange(fromDate, toDate, fqType, object))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        if (LineType.k1d.equals(lineType) && categoryInfo.showIndexAmbition && !indexAmbitionParameter.haveFetchTodayAndHistory) {
                            onSelectionChanged(categoryInfo.indexAmbtionDefaultParameterOne, categoryInfo.indexAmbtionDefaultParameterTwo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            e.printStackTrace();
                            loadTimeMap.put(key, 0L);
                            notifyLoadStart(lineType, queryType, fqType);
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        handleResult((List<QuoteData>) result);
                    }

                    public void handleResult(List<QuoteData> result) {
                        loadTimeMap.put(key, 0L);
                        // Reported to the receiver as the avg line, matching the cache that
                        // cacheAvgData fills. There is no onDataLoaded call, and since the query
                        // is HISTORY no FUTURE load follows.
                        notifyDataReceived(result, LineType.avg, queryType, fqType);
                    }
                });
        subscriptions.put(key, subscription);
    }

    private Observable fetchRange(long fromDate, long toDate, FQType fqType, Object object) {
        return rangeObservable(fromDate, toDate, fqType);
    }


    /**
     * When the subclass returns no range source, the stream emits a single null list instead.
     */
    public final Observable<List<QuoteData>> rangeObservable(long fromDate, long toDate, FQType fqType) {
        Observable<QuoteDataList> observable = fetchRangeQuotes(fromDate, toDate);
        if (observable != null) {
            return observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(quoteDataList -> cacheAvgData(fqType, quoteDataList))
                    .map(quoteDataList -> extractData(quoteDataList));
        }
        return Observable.just(null);
    }

    /**
     * Merged as HISTORY under avg, so the range's quotes are placed before any avg quotes already
     * cached.
     */
    private void cacheAvgData(FQType fqType, QuoteDataList quoteDataList) {
        if (isCacheable(LineType.avg, QueryType.HISTORY, fqType)) {
            handleLoadedData(quoteDataList, QueryType.HISTORY, LineType.avg, fqType);
        }
    }

    /**
     * The local copy is used only for NORMAL queries, when hasCachedData holds, shouldLoadRemote
     * returns true and hasLocalData finds TJX data where that line supports it. Every other case
     * fetches remotely.
     */
    protected final Observable<List<QuoteData>> loadData(QueryType queryType, LineType lineType, FQType fqType) {
        if (queryType == QueryType.NORMAL && hasCachedData(lineType, fqType) && shouldLoadRemote(lineType)
                && hasLocalData(lineType)) {
            Log.i("DataProvider", "loadData use cache, loadDatakey: " + buildLoadKey(queryType, lineType, fqType));
            return loadLocalData(lineType, fqType);
        }

        Observable<QuoteDataList> observable = fetchQuotes(queryType, lineType, fqType);
        if (observable != null) {
            // Caching runs in doOnNext on the main thread, before map reduces the result to its
            // quote list, so dataMap is updated before subscribers see the data.
            return observable.observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(quoteDataList -> cacheLoadedData(lineType, queryType, fqType, quoteDataList))
                    .map(quoteDataList -> extractData(quoteDataList));
        }
        // A null emission reaches notifyDataReceived as a null list, which then starts no FUTURE
        // load.
        return Observable.just(null);
    }

    private void cacheLoadedData(LineType lineType, QueryType queryType, FQType fqType, QuoteDataList quoteDataList) {
        if (isCacheable(lineType, queryType, fqType)) {
            handleLoadedData(quoteDataList, queryType, lineType, fqType);
        }
    }

    private static List extractData(QuoteDataList quoteDataList) {
        return quoteDataList.data;
    }

    /**
     * Returns false only for an HS individual stock showing GKP on the daily line before
     * gkpDataList has been set, which makes loadData skip the cache and fetch remotely.
     */
    private boolean shouldLoadRemote(LineType lineType) {
        if (categoryInfo == null) {
            return true;
        } else if (categoryInfo.type == CategoryInfo.HS_TYPE && QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDIVIDUAL &&
                categoryInfo.showGkp && LineType.k1d.equals(lineType) && gkpDataList == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True unless the line supports TJX and its map is empty. getTjxData never returns null
     * because it creates an empty map on demand.
     */
    public boolean hasLocalData(LineType lineType) {
        boolean hasLocalTJXData = true;
        if (supportsTjx(lineType)) {
            hasLocalTJXData = getTjxData(lineType) != null && getTjxData(lineType).size() > 0;
        }
        return hasLocalTJXData;
    }

    //TJX
    public boolean supportsTjx(LineType lineType) {
        return categoryInfo != null && categoryInfo.type == CategoryInfo.HS_TYPE && categoryInfo.showTJX//是否展示盯盘宝
                //K线类型支持  日线  60分  15分
                && (LineType.k1d.equals(lineType) || LineType.k15m.equals(lineType) || LineType.k60m.equals(lineType));
    }

    //GKP
    public boolean supportsGkp(LineType lineType, String categoryId) {
        // The type checks use categoryInfo.id; the categoryId argument is only compared against
        // "DK".
        return categoryInfo != null && categoryInfo.type == CategoryInfo.HS_TYPE && QuoteFormatter.quotationTypeOf(categoryInfo.id) == QuotationType.INDIVIDUAL &&
                categoryInfo.showGkp && LineType.k1d.equals(lineType) && !"DK".equals(categoryId);
    }

    public List<GkpResponse.DataBean> getGkpDataList() {
        return this.gkpDataList;
    }

    /**
     * Creates and stores an empty map on first access, so callers can fill the returned map in
     * place.
     */
    public HashMap<String, TJXHttpBean> getTjxData(LineType lineType) {
        if (tjxDataMap.get(lineType.value) == null) {
            tjxDataMap.put(lineType.value, new HashMap<>());
        }
        return tjxDataMap.get(lineType.value);
    }

    /**
     * Replaces the whole map; if null is stored, the next getTjxData call swaps in a new empty
     * map.
     */
    public void setTjxData(LineType lineType, HashMap<String, TJXHttpBean> tjxHttpBeanHashMap) {
        tjxDataMap.put(lineType.value, tjxHttpBeanHashMap);
    }

    public void setGkpDataList(List<GkpResponse.DataBean> gkpDataList) {
        this.gkpDataList = gkpDataList;
    }

    public void setLastLoadTime(LineType lineType, Long loadTime) {
        lastLoadTimes.put(lineType.value, loadTime);
    }

    /**
     * An unseen line reads as 0, and that 0 is stored.
     */
    public long getLastLoadTime(LineType lineType) {
        if (lastLoadTimes.get(lineType.value) == null) {
            lastLoadTimes.put(lineType.value, 0l);
        }
        return lastLoadTimes.get(lineType.value);
    }

    public IndexAmbitionParameterType getIndexAmbitionParameter() {
        return indexAmbitionParameter;
    }

    /**
     * Empty hook, called from onCompleted after a daily load when index ambition data is still
     * due.
     */
    protected void onSelectionChanged(int category1, int category2) {

    }

    /**
     * Reads the database only when memory has no data. For HS daily lines both BFQ and HFQ are
     * loaded whatever fqType is asked, so switching between them later finds memory filled; the
     * emitted list is the one for the requested fqType.
     */
    protected Observable<List<QuoteData>> loadLocalData(LineType lineType, FQType fqType) {
        if (getData(lineType, fqType) == null || getData(lineType, fqType).isEmpty()) {
            if (categoryInfo.type == CategoryInfo.HS_TYPE && ChartDataUtil.isDailyType(lineType)) {
                cacheListData(KLineDataHelper.getInstance().getKLineData(categoryInfo.id, lineType, FQType.BFQ), lineType, FQType.BFQ);
                cacheListData(KLineDataHelper.getInstance().getKLineData(categoryInfo.id, lineType, FQType.HFQ), lineType, FQType.HFQ);
            } else {
                cacheListData(KLineDataHelper.getInstance().getKLineData(categoryInfo.id, lineType, fqType), lineType, fqType);
            }
        }
        return Observable.just(getData(lineType, fqType));
    }

    /**
     * Fills previous closes first, then merges as NORMAL, which replaces the whole cached list and
     * records the category info.
     */
    private void cacheListData(QuoteDataList quoteDataList, LineType lineType, FQType fqType) {
        if (quoteDataList != null) {
            ChartDataUtil.fillPreClose(quoteDataList.data, null, QueryType.NORMAL);
            mergeData(quoteDataList, QueryType.NORMAL, lineType, fqType);
        }
    }

    /**
     * Example: stamped at 1,000,000 ms, a call at 1,005,000 sees a gap of 5,000 and is refused; at
     * 1,010,001 it passes. A stamp of 0 always passes. abs also refuses calls within 10 s when the
     * clock has moved backwards.
     */
    protected boolean canLoad(LineType lineType, QueryType queryType, FQType fqType) {
        long currentTime = System.currentTimeMillis();
        final String key = buildLoadKey(queryType, lineType, fqType);
        Long timeValue = loadTimeMap.get(key);
        boolean canLoadingNow = timeValue == null || Math.abs(currentTime - timeValue) > 10000;

        // HISTORY and FUTURE extend an existing list, so they need a base list for the same line
        // and adjustment.
        if (queryType == QueryType.HISTORY || queryType == QueryType.FUTURE) {
            canLoadingNow = canLoadingNow && getData(lineType, fqType) != null;
        }

        Log.i("DataProvider", "---canLoading: " + canLoadingNow + ", loadDatakey: " + key);
        return canLoadingNow;
    }

    /**
     * Hook for subclasses; by default every fetched result is merged and saved.
     */
    protected boolean isCacheable(LineType lineType, QueryType queryType, FQType fqType) {
        return true;
    }

    /**
     * A null list or null data is ignored. The history flag is checked before merging because it
     * compares against the cached list's first bar.
     */
    final protected void handleLoadedData(QuoteDataList quoteDataList, final QueryType queryType, LineType lineType, FQType fqType) {
        if (quoteDataList == null || quoteDataList.data == null) {
            return;
        }

        if (queryType == QueryType.HISTORY) {
            updateHistoryFlag(quoteDataList.data, lineType, fqType);
        }

        // The copy is taken before mergeData, which may add cached quotes into quoteDataList.data
        // and store that list in dataMap; saveToDb receives the copy.
        final QuoteDataList sourceQuoteList = quoteDataList.copy();
        //把返回的quoteDataList合并到dataMap中
        mergeData(quoteDataList, queryType, lineType, fqType);
        saveToDb(sourceQuoteList, queryType, lineType, fqType);
    }

    /**
     * Applies only to HS daily lines in BFQ or HFQ. History counts as fetched when the response or
     * the cache is empty, or when the response starts on the same date as the cache, meaning no
     * older bars came back.
     */
    private void updateHistoryFlag(List<QuoteData> quoteDataList, LineType lineType, FQType fqType) {
        if (categoryInfo.type == CategoryInfo.HS_TYPE && ChartDataUtil.isDailyType(lineType) && (fqType == FQType.BFQ || fqType == FQType.HFQ)) {
            QuoteData firstQuote = quoteDataList != null && !quoteDataList.isEmpty() ? quoteDataList.get(0) : null;
            List<QuoteData> quoteList = getData(lineType, fqType);
            QuoteData currentFirstQuote = quoteList != null && !quoteList.isEmpty() ? quoteList.get(0) : null;
            if (firstQuote == null || currentFirstQuote == null || firstQuote.tradeDate.equals(currentFirstQuote.tradeDate)) {
                historyFetchedMap.put(buildFqKey(lineType, fqType), true);
            }
        }
    }

    /**
     * QFQ is folded onto HFQ, so both adjustments share one history flag, for example
     * lineType.value + "_HFQ".
     */
    protected String buildFqKey(LineType lineType, FQType fqType) {
        return lineType.value + "_" + (fqType == FQType.QFQ ? FQType.HFQ : fqType);
    }

    /**
     * Runs in the background after dataMap is updated. NORMAL saves or updates the whole list,
     * while HISTORY and FUTURE add rows. Tasks run on a cached pool, so two saves may run at the
     * same time.
     */
    protected void saveToDb(final QuoteDataList quoteDataList, final QueryType queryType, final LineType lineType, final FQType fqType) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                switch (queryType) {
                    case NORMAL:
                        KLineDataHelper.getInstance()
                                .saveOrUpdate(quoteDataList, categoryInfo.id, lineType, fqType);
                        break;
                    case HISTORY:
                        KLineDataHelper.getInstance()
                                .addKLineData(quoteDataList.data, categoryInfo.id, lineType, fqType, queryType);
                        break;
                    case FUTURE:
                        KLineDataHelper.getInstance()
                                .addKLineData(quoteDataList.data, categoryInfo.id, lineType, fqType, queryType);
                        break;
                }
            }
        });
    }

    /**
     * NORMAL replaces the cached list. FUTURE keeps cached bars dated before the first new bar and
     * puts them in front of the new ones. HISTORY appends cached bars dated after the last new
     * bar. An empty FUTURE or HISTORY result leaves the cache unchanged.
     */
    protected void mergeData(QuoteDataList quoteDataList, QueryType queryType, LineType lineType, FQType fqType) {
        String cacheKey;
        List<QuoteData> sourceDataList = quoteDataList.data;
        switch (queryType) {
            case FUTURE:
                if (!sourceDataList.isEmpty()) {
                    List<QuoteData> cachedList = dataMap.get(buildDataKey(lineType, fqType));
                    // For HS weekly and monthly lines this removes the last cached bar from the
                    // stored list in place, before trimming.
                    removeLastIncomplete(cachedList, lineType);
                    if (cachedList != null) {
                        int cachedCount = cachedList.size();
                        // Example: cached dates 1–5 and new data starting at 4. Bars 5 and 4 are
                        // not before 4, so cachedCount goes from 5 to 3 and bars 1–3 go in front.
                        for (int i = cachedList.size() - 1; i >= 0 && !cachedList.get(i).tradeDate.isBefore(sourceDataList.get(0).tradeDate); i--) {
                            cachedCount--;
                        }
                        sourceDataList.addAll(0, cachedList.subList(0, cachedCount));
                    }
                    dataMap.put(buildDataKey(lineType, fqType), sourceDataList);
                }
                break;
            case NORMAL:
                cacheKey = buildDataKey(lineType, fqType);
                dataMap.put(cacheKey, sourceDataList);
                categoryInfoMap.put(lineType, quoteDataList.info);
                break;
            case HISTORY:
                if (!sourceDataList.isEmpty()) {//sourceDataList是新数据
                    List<QuoteData> cachedList = dataMap.get(buildDataKey(lineType, fqType));
                    if (cachedList != null && cachedList.size() > 0) {
                        int cachedCount = 0;//本地缓存要删除的index
                        QuoteData lastQuoteData = sourceDataList.get(sourceDataList.size() - 1);//新请求的数据最后一个
                        // Example: new dates 1–3 and cached dates 3–6. Only bar 3 is not after 3,
                        // so cachedCount is 1 and bars 4–6 are appended.
                        for (int i = 0; i < cachedList.size() && !cachedList.get(i).tradeDate.isAfter(lastQuoteData.tradeDate); i++) {
                            cachedCount = cachedCount + 1;
                        }
                        if (cachedCount < cachedList.size()) {
                            QuoteData firstCacheData = cachedList.get(cachedCount);
                            // The first kept cached bar now follows the last new bar, so its
                            // previous close is taken from that bar's close.
                            firstCacheData.preClose = lastQuoteData.close;
                            sourceDataList.addAll(cachedList.subList(cachedCount, cachedList.size()));
                        }
                    }
                    dataMap.put(buildDataKey(lineType, fqType), sourceDataList);
                }
                break;
        }
    }

    private void removeLastIncomplete(List<QuoteData> quoteList, LineType lineType) {
        if (categoryInfo.type != CategoryInfo.HS_TYPE || !(lineType == LineType.k1w || lineType == LineType.k1M) || quoteList == null || quoteList.isEmpty()) {
            return;
        }
        quoteList.remove(quoteList.size() - 1);
    }

    /**
     * Returning null makes rangeObservable emit a single null list.
     */
    protected abstract Observable<QuoteDataList> fetchRangeQuotes(long fromDate, long toDate);

    /**
     * Returning null makes loadData emit a single null list.
     */
    protected abstract Observable<QuoteDataList> fetchQuotes(QueryType queryType, LineType lineType, FQType fqType);

    protected void onDataLoaded(List<QuoteData> quoteDataList, LineType lineType, FQType fqType) {
    }


    /**
     * Called on load errors, so the receiver is told a query started again for that line.
     */
    protected void notifyLoadStart(LineType lineType, QueryType queryType, FQType fqType) {
        if (receiver != null) {
            receiver.onQueryStarted(categoryInfo.id, lineType, queryType, fqType);
        }
    }

    /**
     * Everything happens only when a receiver is set. A non-null NORMAL result starts a FUTURE
     * load for the same line, which canLoad lets through only because data now exists. FUTURE
     * results do not chain further.
     */
    protected void notifyDataReceived(List<QuoteData> quoteDataList, LineType lineType, QueryType queryType, FQType fqType) {
        if (receiver != null) {
            Log.i("DataProvider", "---notifyReceiverData: lineType： " + lineType + ", queryType: " + queryType + ", fqType: " + fqType);
            receiver.onDataLoaded(quoteDataList, categoryInfo.id, lineType, queryType, fqType);
            if (queryType == QueryType.NORMAL && quoteDataList != null) {
                loadQuotes(lineType, QueryType.FUTURE, fqType);
            }
        }
    }

    /**
     * Must not be null. It also becomes the reference date for getCurrentDate in later freshness
     * checks.
     */
    public void setLatestQuote(QuoteData quoteData) {
        quoteData.quotePrice = true;
        latestQuote = quoteData;
        notifyQuoteUpdate(quoteData);
    }

    protected void notifyQuoteUpdate(QuoteData latestQuote) {
        if (quoteCallback != null) {
            quoteCallback.onQuoteData(latestQuote);
        }
    }

    /**
     * Includes the query type, so NORMAL, HISTORY and FUTURE loads of one line are throttled and
     * cancelled separately.
     */
    protected String buildLoadKey(QueryType queryType, LineType lineType, FQType fqType) {
        return queryType + "_" + lineType + "_" + fqType;
    }

    /**
     * Leaves out the query type, so all three query kinds share one cached list.
     */
    protected final String buildDataKey(LineType lineType, FQType fqType) {
        return fqType + "_" + lineType;
    }

    public final int getDataSize(LineType lineType, FQType fqType) {
        List<QuoteData> quoteDataList = getData(lineType, fqType);
        return quoteDataList == null ? 0 : quoteDataList.size();
    }

    public final List<QuoteData> getData(LineType lineType, FQType fqType) {
        return dataMap.get(buildDataKey(lineType, fqType));
    }

    public final QuoteData getFirstQuote(LineType lineType, FQType fqType) {
        List<QuoteData> dataList = getData(lineType, fqType);
        if (dataList != null && dataList.size() > 0) {
            return dataList.get(0);
        }
        return null;
    }

    public final QuoteData getLastQuote(LineType lineType, FQType fqType) {
        List<QuoteData> dataList = getData(lineType, fqType);
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        return dataList.get(dataList.size() - 1);
    }

    public final DateTime getLastTradeDate(LineType lineType, FQType fqType) {
        QuoteData quote = getLastQuote(lineType, fqType);
        return quote == null ? null : quote.tradeDate;
    }

    public final DateTime getFirstTradeDate(LineType lineType, FQType fqType) {
        QuoteData quote = getFirstQuote(lineType, fqType);
        return quote == null ? null : quote.tradeDate;
    }

    /**
     * null gives 0; milliseconds are truncated toward zero by integer division.
     */
    public final long toSeconds(DateTime dateTime) {
        return dateTime == null ? 0 : dateTime.getMillis() / 1000;
    }

    /**
     * preClose is always copied from the base category, and for a line loaded as NORMAL this
     * overwrites the field on the stored object.
     */
    public CategoryInfo getCategoryInfo(LineType type) {
        CategoryInfo result = categoryInfoMap.get(type);
        if (result == null) {
            result = categoryInfo.copy();
            result.lineType = type;
        }
        result.preClose = categoryInfo.preClose;
        return result;
    }

    /**
     * Does nothing when no load with that key has run. Otherwise it also resets the stamp, so the
     * next load can start immediately.
     */
    protected void cancelLoading(QueryType queryType, LineType lineType, FQType fqType) {
        String key = buildLoadKey(queryType, lineType, fqType);
        if (subscriptions.get(key) != null) {
            subscriptions.get(key).unsubscribe();
            loadTimeMap.put(key, 0l);
        }
    }

    /**
     * Drops only the in-memory list; stored database rows stay, so loadLocalData can refill it.
     */
    public void clearData(LineType lineType, FQType fqType) {
        dataMap.remove(buildDataKey(lineType, fqType));
        receiver.onRefresh(lineType, fqType);
    }

    /**
     * A missing entry reads as false.
     */
    public boolean isHistoryFetched(LineType lineType, FQType fqType) {
        return historyFetchedMap.get(buildFqKey(lineType, fqType)) == null ? false : historyFetchedMap.get(buildFqKey(lineType, fqType));
    }
}
