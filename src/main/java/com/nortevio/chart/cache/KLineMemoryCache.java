/*
 * Keeps K-line quote points for each PeriodType in memory and grows each list from three
 * directions. putSeries sends NORMAL series to replace a period's list and its InstrumentInfo, and
 * sends HISTORY points in front of the cached list. It sends FUTURE points after the cached list,
 * where they replace cached points at or after the new first time. mergeData runs
 * QuoteMerger.mergeFuture against the cached list on "kline_memory_cache_scheduler" and passes the
 * result through the same append path. In every store path the incoming list object becomes the
 * cached list.
 */
package com.nortevio.chart.cache;

import com.nortevio.chart.model.InstrumentInfo;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.observer.SchedulerProvider;
import com.nortevio.chart.provider.QuoteMerger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class KLineMemoryCache implements DataCache {

    /**
     * Each period maps to the list last stored for it; metaMap holds the InstrumentInfo of the
     * last non-empty NORMAL series for each period.
     */
    protected HashMap<PeriodType, List<QuotePoint>> dataMap = new HashMap<>();
    protected HashMap<PeriodType, InstrumentInfo> metaMap = new HashMap<>();

    /**
     * A period with no entry yields an immutable empty list instead of null.
     */
    @Override
    public List<QuotePoint> getDataList(PeriodType period) {
        List<QuotePoint> result = dataMap.get(period);
        if (result == null) {
            return Collections.emptyList();
        } else {
            return result;
        }
    }

    /**
     * Returns null when the period is absent or empty; getLastData follows the same rule.
     */
    @Override
    public QuotePoint getFirstData(PeriodType period) {
        List<QuotePoint> points = dataMap.get(period);
        if (points != null && !points.isEmpty()) {
            return points.get(0);
        }
        return null;
    }

    @Override
    public QuotePoint getLastData(PeriodType period) {
        List<QuotePoint> points = dataMap.get(period);
        if (points != null && !points.isEmpty()) {
            return points.get(points.size() - 1);
        }
        return null;
    }

    /**
     * A null series is ignored; direction must not be null, because switching on a null enum
     * throws NullPointerException.
     */
    @Override public void putSeries(QuoteSeries series, QueryDirection direction, PeriodType period) {
        if (series == null) {
            return;
        }
        List<QuotePoint> points = series.points;
        switch (direction) {
            case NORMAL:
                putNormalData(series, period);
                break;
            case HISTORY:
                prependData(period, points);
                break;
            case FUTURE:
                appendFutureData(period, points);
                break;
        }
    }

    /**
     * Old points are appended to the new list, which then becomes the cache entry; for example,
     * new [t1,t2] and old [t3,t4] give [t1,t2,t3,t4]. Times are not compared here.
     */
    private void prependData(PeriodType period, List<QuotePoint> points) {
        if (points == null || points.isEmpty()) {
            return;
        }
        List<QuotePoint> oldPoints = dataMap.get(period);
        if (oldPoints != null) {
            points.addAll(oldPoints);
        }
        dataMap.put(period, points);
    }

    /**
     * 把新数据接到老数据后面，老数据中时间不早于新数据第一根的部分被新数据替换
     *
     * @param period period
     * @param points points
     */
    public void appendFutureData(PeriodType period, List<QuotePoint> points) {
        if (points == null || points.isEmpty()) {
            return;
        }
        List<QuotePoint> oldPoints = dataMap.get(period);
        // Without cached data nothing is stored, so FUTURE data cannot fill an empty period.
        if (oldPoints == null || oldPoints.isEmpty()) {
            return;
        }
        // The newest incoming point takes over the hidden flag.
        QuotePoint lastPoint = points.get(points.size() - 1);
        lastPoint.hidden = true;
        final int indexOfOldEnd = oldPoints.size() - 1;
        QuotePoint oldEnd = oldPoints.get(indexOfOldEnd);
        // The old last point may still be flagged hidden from an earlier store, so it is replaced
        // by a copy with the flag cleared; the original object keeps its flag.
        oldEnd = oldEnd.copy();
        oldEnd.hidden = false;
        oldPoints.set(indexOfOldEnd, oldEnd);
        // Walks back from the end and discounts each old point whose time is not before the first
        // new point. Example: old times 9:00, 9:01, 9:02 and a new first point at 9:01 give
        // lastCopyIndex 1, so only 9:00 is kept.
        int lastCopyIndex = oldPoints.size();
        for (int index = oldPoints.size() - 1; index >= 0; index--) {
            QuotePoint point = oldPoints.get(index);
            if (point.time.isBefore(points.get(0).time)) {
                break;
            }
            lastCopyIndex--;
        }
        // subList is a view of oldPoints; addAll copies its elements into points, and after that
        // only points is stored.
        List<QuotePoint> tmp = oldPoints.subList(0, lastCopyIndex);
        // 和老的数据合并
        points.addAll(0, tmp);
        dataMap.put(period, points);
    }

    /**
     * 将新数据与缓存中的数据合并
     *
     * @param period   走势图周期
     * @param category 品种
     * @param points   原始数据
     */
    @Override
    public Observable<Boolean> mergeData(final PeriodType period, final String category, final List<QuotePoint> points) {
        // Quick check on the calling thread; the list is read again inside subscribe, so the merge
        // uses the list that is current when the scheduler runs it.
        List<QuotePoint> oldPoints = getDataList(period);
        if (oldPoints == null || oldPoints.isEmpty()) {
            return Observable.just(false);
        }
        Scheduler scheduler = getScheduler();
        if (scheduler == null) return Observable.just(false);
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                final List<QuotePoint> oldPoints = getDataList(period);
                if (oldPoints == null || oldPoints.isEmpty()) {
                    e.onNext(false);
                    e.onComplete();
                } else {
                    // appendFutureData stores nothing when the result is null or empty, and the
                    // emitted value reports whether the merge produced any points.
                    List<QuotePoint> result = QuoteMerger.mergeFuture(oldPoints, points, category, period);
                    appendFutureData(period, result);
                    e.onNext(result != null && !result.isEmpty());
                    e.onComplete();
                }
            }
        }).subscribeOn(scheduler);
    }

    /**
     * Replaces the period's list and InstrumentInfo only when the series has points, so an empty
     * series leaves the old cache in place.
     */
    private void putNormalData(QuoteSeries series, PeriodType period) {
        if (series == null) {
            return;
        }
        List<QuotePoint> points = series.points;
        if (points != null && !points.isEmpty()) {
            points.get(points.size() - 1).hidden = true;
            dataMap.put(period, points);//把老数据覆盖
            metaMap.put(period, series.info);
        }

    }

    /**
     * A null scheduler makes mergeData emit false.
     */
    private Scheduler getScheduler() {
        return SchedulerProvider.getScheduler("kline_memory_cache_scheduler");
    }
}
