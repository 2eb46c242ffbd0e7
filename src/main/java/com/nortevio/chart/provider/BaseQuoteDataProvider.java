/*
 * Serves chart quote points for one category per period from an in-memory cache, which is filled
 * either from the local database or from network fetches that subclasses supply through fetchData
 * and fetchRange. loadData is the single entry point. A NORMAL load that finds usable local data
 * emits it and then chains a FUTURE load. Any other load runs a throttled network request through
 * an RxJava pipeline that merges, persists and caches the result. Requests are tracked under
 * direction-and-period keys shared by disposables and lastFetchTimes, and results or errors go to
 * a weakly held Listener. A separate session cache holds the current session's intraday and
 * average-price data.
 */
package com.nortevio.chart.provider;

import com.nortevio.chart.cache.AvgMemoryCache;
import com.nortevio.chart.cache.DataCache;
import com.nortevio.chart.cache.KLineMemoryCache;
import com.nortevio.chart.db.KLineDataAccess;
import com.nortevio.chart.model.CategoryGroup;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.logutil.LogUtil;
import com.nortevio.retrofitadapter2.ApiObserver;
import com.nortevio.retrofitadapter2.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public abstract class BaseQuoteDataProvider implements DataProvider, DataCache {
    protected final String categoryId;
    /**
     * Class simple name plus the hash code in hex, so log lines from different instances of the
     * same class can be told apart.
     */
    protected final String tag = getClass().getSimpleName() + Integer.toHexString(hashCode());
    private DataCache quoteProvider;
    private AvgMemoryCache sessionCache;
    private KLineDataAccess database;
    /**
     * Held weakly, so the provider does not keep the listener alive; once it is collected,
     * notifications are dropped.
     */
    private WeakReference<Listener> listener;

    /**
     * Observers of in-flight requests, keyed by buildKey; cancelFetch disposes and removes them.
     */
    private HashMap<String, Disposable> disposables = new HashMap<>();
    /**
     * Start time in ms of the latest request per buildKey key, or 0 once it finished, failed or
     * was cancelled; canFetch treats it as a 2-second throttle, which 0 always passes.
     */
    private HashMap<String, Long> lastFetchTimes = new HashMap<>();
    /**
     * Set to true per period once no older data should be requested; canFetchHistory then returns
     * false, and nothing in this class resets it.
     */
    private HashMap<PeriodType, Boolean> historyFetched = new HashMap<>();

    public BaseQuoteDataProvider(String categoryId, KLineDataAccess database) {
        this.categoryId = categoryId;
        this.database = database;
        quoteProvider = new KLineMemoryCache();
        sessionCache = new AvgMemoryCache();
    }

    protected Listener getListener() {
        if (listener == null) {
            return null;
        }

        return listener.get();
    }

    @Override
    public List<QuotePoint> getDataList(PeriodType period) {
        return quoteProvider.getDataList(period);
    }

    @Override
    public QuotePoint getFirstData(PeriodType period) {
        return quoteProvider.getFirstData(period);
    }

    @Override
    public QuotePoint getLastData(PeriodType period) {
        return quoteProvider.getLastData(period);
    }

    public int getQuoteCount(PeriodType period) {
        List<QuotePoint> list = getDataList(period);
        return list.size();
    }

    public DateTime getQuoteTime(PeriodType period) {
        List<QuotePoint> list = getDataList(period);
        if (list == null || list.isEmpty()) {
            return null;
        }
        // Returns the time of the first cached point; the subclass uses it as the end bound of a
        // history request.
        QuotePoint item = list.get(0);
        return item.time;
    }

    public void observeSession(Listener observer) {
        // Replaces any earlier listener; the caller must keep its own strong reference or
        // callbacks stop once it is collected.
        this.listener = new WeakReference<>(observer);
    }

    protected boolean canFetch(PeriodType period, QueryDirection direction) {
        long now = System.currentTimeMillis();
        Long lastTime = this.lastFetchTimes.get(buildKey(direction, period));
        // E.g. a request started at 10000 ms and still recorded at 11500 ms gives 1500, which is
        // not over 2000, so it is blocked; at 12001 ms it passes and loadData cancels the old
        // request.
        boolean canFetch = lastTime == null || Math.abs(now - lastTime) > 2000;
        // HISTORY and FUTURE extend an existing list, so they also need at least one cached point;
        // other directions only have the time check.
        if (direction != QueryDirection.HISTORY && direction != QueryDirection.FUTURE) {
            return canFetch;
        }

        return canFetch && this.getQuoteCount(period) > 0;
    }

    /**
     * Stays false for good once markHistoryFetched ran for the period, either after an HTTP 500 on
     * a history request or when mergeHistory finds the fetched history ends at the cached first
     * point.
     */
    public boolean canFetchHistory(PeriodType period) {
        Boolean done = this.historyFetched.get(period);
        if (done == null || !done) {
            return canFetch(period, QueryDirection.HISTORY);
        }

        return false;
    }

    /**
     * Either serves local data or starts a network request, never both in one call. The local
     * branch runs when a NORMAL load passes shouldFetchLatest; it is neither throttled nor tracked
     * in disposables. Every other case needs canFetch to pass, or only a log line is written.
     */
    public final void loadData(final PeriodType period, final QueryDirection direction) {
        if (direction == QueryDirection.NORMAL && shouldFetchLatest(period)) {
            // Database reads run on the io scheduler and results are delivered on the computation
            // scheduler; failures go to the observer through tryOnError.
            Observable.create(new ObservableOnSubscribe<List<QuotePoint>>() {
                @Override
                public void subscribe(ObservableEmitter<List<QuotePoint>> emitter) throws Exception {
                    try {
                        List<QuotePoint> data = getDataList(period);
                        // Only an empty memory cache is filled from the database; a non-empty one
                        // is emitted as it is.
                        if (data == null || data.isEmpty()) {
                            QuoteSeries kline = database.getKLineData(categoryId, period);
                            putSeries(kline, QueryDirection.NORMAL, period);
                        }
                        emitter.onNext(getDataList(period));
                    } catch (Throwable e) {
                        emitter.tryOnError(e);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.computation())
                    .subscribe(new ApiObserver<List<QuotePoint>>() {
                        @Override
                        protected void onApiError(ApiException e) {
                            notifyError(e, period, direction);
                        }

                        @Override
                        protected void onSuccess(List<QuotePoint> list) {
                            notifyDataLoaded(list, period, direction);

                            LogUtil.log(tag, String.format("===loadData, load future data because has normal, categoryId:%s",
                                    categoryId));
                            // After local data is reported, a FUTURE load asks for points newer
                            // than the last cached one; canFetch lets it through only when the
                            // cache is not empty.
                            loadData(period, QueryDirection.FUTURE);
                        }
                    });
        } else if (canFetch(period, direction)) {
            // Disposes any earlier request for the same key, so its late result cannot reach the
            // listener after this one starts.
            cancelFetch(direction, period);
            if (direction == QueryDirection.NORMAL) {
                // The session cache, which refreshQuotes compares against minute data, is emptied
                // before a full reload arrives.
                clearSession();
            }

            Observable<QuoteSeries> observable = fetchData(direction, period);
            // fetchData returns null when it cannot build a request (in the subclass, an unknown
            // category); then nothing is recorded or started.
            if (observable != null) {
                final long requestTime = System.currentTimeMillis();
                // Recorded before subscribing, so a repeat call within 2 seconds is throttled by
                // canFetch.
                this.lastFetchTimes.put(buildKey(direction, period), requestTime);

                ApiObserver<QuoteSeries> observer = new ApiObserver<QuoteSeries>() {
                    @Override
                    protected void onApiError(ApiException e) {
                        // Reset to 0 so a retry is not held back by the throttle.
                        lastFetchTimes.put(buildKey(direction, period), 0L);

                        // For history, an HTTP 500 is treated as the end of available data and
                        // stops further history loads for the period.
                        if (e.getHttpException() != null && e.getHttpException().code() == 500
                                && direction == QueryDirection.HISTORY) {
                            markHistoryFetched(period);
                        }

                        notifyError(e, period, direction);
                    }

                    @Override
                    protected void onSuccess(final QuoteSeries series) {
                        LogUtil.log(tag, String.format("===loadData success: queryType:%s, lineType:%s",
                                direction.operator, period.code));

                        lastFetchTimes.put(buildKey(direction, period), 0L);
                        // Stores the merged series in the memory cache with its direction, then
                        // reports series.points, which is the merged batch and not the whole
                        // cache.
                        putSeries(series, direction, period);
                        List<QuotePoint> data = series != null ? series.points : null;
                        notifyDataLoaded(data, period, direction);
                    }
                };
                observable
                        // Merge history
                        .flatMap(new Function<QuoteSeries, ObservableSource<QuoteSeries>>() {
                            @Override
                            public ObservableSource<QuoteSeries> apply(final QuoteSeries series) throws Exception {
                                // A null or empty reply becomes an error, so the stream fails
                                // instead of emitting.
                                if (series == null || series.points == null || series.points.isEmpty()) {
                                    return Observable.error(new Exception("error to fetch kline data return null"));
                                }

                                boolean andMore = false;
                                // Intraday NORMAL replies with fewer than 66 points are topped up
                                // with older data: e.g. 40 points from today are zipped with
                                // fetchRange(categoryId, period, first point's time in seconds).
                                if (PeriodType.isIntraday(period)
                                        && direction == QueryDirection.NORMAL
                                        && series.points.size() < 66) {
                                    andMore = true;
                                }

                                if (!andMore) {
                                    return Observable.just(series);
                                } else {
                                    long historyEnd = series.points.get(0).time.getMillis() / 1000;
                                    return Observable.just(series).zipWith(fetchRange(categoryId, period, historyEnd),
                                            new BiFunction<QuoteSeries, QuoteSeries, QuoteSeries>() {
                                                @Override
                                                public QuoteSeries apply(QuoteSeries current, QuoteSeries history) throws Exception {
                                                    if (history != null && history.points != null && !history.points.isEmpty()) {
                                                        // The boundary is reconciled first so a week or
                                                        // month bar present in both lists is kept once; the
                                                        // history points then go in front of today's points.
                                                        QuoteMerger.mergeBoundary(current.points, history.points,
                                                                period, QueryDirection.HISTORY);
                                                        current.points.addAll(0, history.points);
                                                    }

                                                    return current;
                                                }
                                            });
                                }
                            }
                        })
                        .map(new Function<QuoteSeries, QuoteSeries>() {
                            @Override
                            public QuoteSeries apply(QuoteSeries series) throws Exception {
                                if (series == null) {
                                    return null;
                                }

                                // Order matters: mergeHistory drops a repeated boundary bar from
                                // history, mergeBoundary reconciles edges with the cache, then
                                // mergeByMode reshapes the batch by period and direction.
                                mergeHistory(series, period, direction);
                                List<QuotePoint> current = getDataList(period);
                                QuoteMerger.mergeBoundary(current, series.points, period, direction);
                                series.points = QuoteMerger.mergeByMode(current, series.points,
                                        categoryId, period, direction);
                                return series;
                            }
                        })
                        .doOnNext(new Consumer<QuoteSeries>() {
                            @Override
                            public void accept(QuoteSeries series) throws Exception {
                                if (series == null) {
                                    return;
                                }

                                // A copy is written to the database before the observeOn switch,
                                // and so before the observer puts the series into memory.
                                persistData(series.copy(), period, direction);
                            }
                        })
                        .observeOn(Schedulers.computation())
                        .subscribe(observer);

                // The observer doubles as the Disposable that cancelFetch later disposes.
                disposables.put(buildKey(direction, period), observer);
            }
        } else {
            LogUtil.d("=====QuoteDataProvider: canFetchData is false=====QueryType: " + direction.operator);
        }
    }

    /**
     * For week and month history only: when the last fetched bar has the same time as the first
     * cached bar, the fetched one is removed and history is marked done. E.g. cache starting at
     * week W and history ending at W leaves history without W.
     */
    private void mergeHistory(QuoteSeries series, PeriodType period, QueryDirection direction) {
        if (direction != QueryDirection.HISTORY) {
            return;
        }

        if (series == null || series.points == null || series.points.isEmpty()) {
            return;
        }

        if (period != PeriodType.k1w && period != PeriodType.k1M) {
            return;
        }

        QuotePoint lastItem = series.points.get(series.points.size() - 1);
        QuotePoint firstItem = getFirstData(period);
        if (firstItem == null) {
            return;
        }

        if (lastItem.time.isEqual(firstItem.time)) {
            series.points.remove(series.points.size() - 1);
            markHistoryFetched(period);
        }
    }

    public void markHistoryFetched(PeriodType period) {
        historyFetched.put(period, true);
    }

    @Override
    public void putSeries(QuoteSeries series, QueryDirection direction, PeriodType period) {
        quoteProvider.putSeries(series, direction, period);
    }

    @Override
    public Observable<Boolean> mergeData(PeriodType period, String categoryId, List<QuotePoint> latest) {
        return quoteProvider.mergeData(period, categoryId, latest);
    }

    protected void persistData(QuoteSeries series, PeriodType period, QueryDirection direction) {
        database.saveKLineData(series, categoryId, period, direction);
    }

    protected void notifyError(ApiException e, PeriodType period, QueryDirection direction) {
        if (getListener() != null) {
            getListener().onError(e, categoryId, period, direction);
        }
    }

    protected void notifyDataLoaded(List<QuotePoint> list, PeriodType period, QueryDirection direction) {
        if (getListener() != null) {
            getListener().onDataLoaded(list, categoryId, period, direction);
        }
    }

    /**
     * Decides whether a NORMAL load may use local data instead of the network.
     */
    protected boolean shouldFetchLatest(PeriodType period) {
        if (period == PeriodType.avg) {
            int count = getQuoteCount(period);
            TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
            if (axis == null) {
                return false;
            } else {
                // For avg, cached data counts only if its first point is not before the first span
                // start of the category's axis; without an axis the network is used.
                return count != 0 && !getFirstData(period).time.isBefore(axis.getFirstSpanStart());
            }
        } else {
            int count = database.getCount(categoryId, period);
            // Other periods use the database: 1 to 1500 stored rows qualify, while an empty table
            // or more than 1500 rows goes to the network.
            if (count != 0 && count <= 1500) {
                QuotePoint lastItem = database.getLatestKLine(categoryId, period);
                if (lastItem == null) {
                    return false;
                } else {
                    // Day, week and month data are always taken from the database when present;
                    // the chained FUTURE load catches up afterwards.
                    if (period == PeriodType.k1d
                            || period == PeriodType.k1w
                            || period == PeriodType.k1M) {
                        return true;
                    }

                    // Shorter periods need the latest stored bar within the past 24 hours, e.g. a
                    // bar at 15:00 yesterday checked at 10:00 today gives true, since 15:00 today
                    // is after now and 15:00 yesterday is before it; a bar from two days ago gives
                    // false.
                    return lastItem.time.plusDays(1).isAfter(DateTime.now())
                            && lastItem.time.isBefore(DateTime.now());
                }
            } else {
                return false;
            }
        }
    }

    protected abstract Observable<QuoteSeries> fetchData(QueryDirection direction, PeriodType period);

    protected abstract Observable<QuoteSeries> fetchRange(String categoryId, PeriodType period, long endTime);

    /**
     * Key shared by disposables and lastFetchTimes: the direction's operator and the period code
     * joined by an underscore.
     */
    protected String buildKey(QueryDirection direction, PeriodType period) {
        return direction.operator + "_" + period.code;
    }

    protected void cancelFetch(QueryDirection direction, PeriodType period) {
        String key = buildKey(direction, period);
        Disposable disposable = disposables.remove(key);
        if (disposable != null) {
            disposable.dispose();
            // Resetting to 0 lets the next canFetch pass the throttle at once; with nothing in
            // flight the stored time is left as it is.
            lastFetchTimes.put(key, 0L);
        }
    }

    /**
     * Disposes every tracked request and clears all throttle times; historyFetched is kept.
     */
    protected void cancelAll() {
        PeriodType[] values = PeriodType.values();
        for (PeriodType period : values) {
            for (QueryDirection direction : QueryDirection.values()) {
                cancelFetch(direction, period);
                cancelFetch(direction, period);
                cancelFetch(direction, period);
            }
        }

        lastFetchTimes.clear();
    }

    @Override
    protected void finalize() throws Throwable {
        // Disposes any still-tracked requests when the object is finalized.
        cancelAll();
        super.finalize();
    }

    /**
     * 设置当前交易的交易时间
     */
    public Observable<Boolean> setSession(CategoryGroup session) {
        return sessionCache.setData(session);
    }

    /**
     * 获取当前交易时段的分时行情
     */
    public List<QuotePoint> getSessionQuotes() {
        return sessionCache.getDataList();
    }

    /**
     * 重新加载均价线
     */
    public Observable<Boolean> refreshQuotes(PeriodType period) {
        // Returns false when there are no minute points, and true when nothing needs fixing (no
        // session data or equal sizes). Otherwise it fixes average data up to the last minute
        // point, e.g. 120 minute points and 118 session points fix up to the 120th point's time.
        List<QuotePoint> sessionQuotes = getSessionQuotes();
        List<QuotePoint> minuteQuotes = getDataList(period);

        if (minuteQuotes == null || minuteQuotes.isEmpty()) {
            return Observable.just(false);
        }

        if (sessionQuotes == null || sessionQuotes.isEmpty() || sessionQuotes.size() == minuteQuotes.size()) {
            return Observable.just(true);
        }

        QuotePoint item = minuteQuotes.get(minuteQuotes.size() - 1);
        return sessionCache.fixAverageDataToTime(categoryId, item.time);
    }

    /**
     * 清除当前交易时段
     */
    public void clearSession() {
        // Also called by loadData before every NORMAL network fetch.
        sessionCache.clearData();
    }
}
