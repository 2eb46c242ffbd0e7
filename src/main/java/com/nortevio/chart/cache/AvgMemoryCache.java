/*
 * Holds one CategoryGroup of intraday quote points in memory and updates it off the caller's
 * thread. setData trims the incoming items to the trading session through QuoteMerger, marks the
 * newest point hidden and stores the group. fixAverageDataToTime then pads the stored list minute
 * by minute up to a target time, following the category's TradingTimeAxis spans, and clearData
 * drops the stored group. Both async methods return cold RxJava Observables scheduled on
 * "avg_memory_cache_scheduler", so nothing changes until they are subscribed. Padding only adds
 * points after setData has stored data.
 */
package com.nortevio.chart.cache;

import com.nortevio.chart.model.CategoryGroup;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.observer.SchedulerProvider;
import com.nortevio.chart.provider.QuoteMerger;
import com.nortevio.chart.util.DateTimeUtils;
import com.nortevio.logutil.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class AvgMemoryCache {

    /**
     * Last group stored by setData; it is null before that and after clearData.
     */
    protected CategoryGroup data;

    /**
     * Emits false at once for null or empty input or when no scheduler is found; otherwise, on
     * subscription, emits true only if trimming left some items.
     */
    public Observable<Boolean> setData(final CategoryGroup group) {
        if (group == null || group.getItems().isEmpty()) {
            return Observable.just(false);
        }
        Scheduler scheduler = getScheduler();
        if (scheduler == null) return Observable.just(false);
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                LogUtil.debugWithTag("AvgMemoryCache", "===setData fix data, thread: " + Thread.currentThread().toString());
                List<QuotePoint> items = QuoteMerger.trimToSession(group.getItems(), group.getCategoryId(), PeriodType.avg);
                if (items.isEmpty()) {
                    e.onNext(false);
                    e.onComplete();
                    return;
                }
                // The newest point is flagged hidden before storing, and the trimmed list replaces
                // the group's items, so the passed group itself is changed and then kept as the
                // cache.
                items.get(items.size() - 1).hidden = true;
                group.setItems(items);
                data = group;
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(scheduler);
    }

    /**
     * Returns the stored group's live item list, so fixAverageDataToTime appends to the cached
     * data directly; with nothing stored it returns an immutable empty list.
     */
    public List<QuotePoint> getDataList() {
        if (data == null) {
            return Collections.emptyList();
        }
        return data.getItems();
    }

    /**
     * 将缓存中的分时数据按交易时间段逐分钟补点到指定时间
     * @param category 品种
     * @param targetTime 补点的截止时间
     */

    public Observable<Boolean> fixAverageDataToTime(String category, final DateTime targetTime) {
        // With no axis for the category the trading spans are unknown, so it reports false without
        // padding.
        final TradingTimeAxis axis = TradingTimeAxis.findAxis(category);
        if (axis == null) {
            return Observable.just(false);
        }
        final List<QuotePoint> dataList = getDataList();
        // An empty cache is not treated as failure: it emits true and does no work.
        if (dataList.isEmpty()) {
            return Observable.just(true);
        }
        Scheduler scheduler = getScheduler();
        if (scheduler == null) return Observable.just(false);
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                LogUtil.debugWithTag("AvgMemoryCache", "===fixAverageDataToTime fix data, thread: " + Thread.currentThread().toString());
                List<QuotePoint> padding = new ArrayList<>();
                List<TradingTimeAxis.TradeSpan> spans = axis.getSpans();
                // 以最后一个数据为模板复制补充的点
                int lastItemIndex = dataList.size() - 1;
                QuotePoint last = dataList.get(lastItemIndex);
                // Padding starts one minute after the last cached point; for example, a last point
                // at 10:29 makes 10:30 the first candidate.
                DateTime start = last.time.plusMinutes(1);
                DateTime end = targetTime;
                for (TradingTimeAxis.TradeSpan span : spans) {
                    // Spans that end before the current start are skipped; spans are visited in
                    // the order getSpans returns them.
                    if (start.isAfter(span.getEnd())) {
                        continue;
                    }
                    // Example: after a span ending 11:30, start becomes 11:31; if the next span
                    // starts at 13:00, padding resumes at 13:01.
                    if (DateTimeUtils.isNotAfter(start, span.getStart())) {
                        // 不晚于时间段起点时，从起点后一分钟开始补点
                        start = span.getStart().plusMinutes(1);
                    }
                    // Both bounds are inclusive, so points are added up to the span end or
                    // targetTime, whichever comes first; start carries over, so later spans
                    // continue from where this loop stopped.
                    for (; DateTimeUtils.isNotAfter(start, span.getEnd()) && DateTimeUtils.isNotAfter(start, end); start = start.plusMinutes(1)) {
                        // 占位的可用数据
                        QuotePoint point = last.copy();
                        // reset runs before valid and time are set, so those two values are not
                        // overwritten by it.
                        point.reset();
                        point.valid = true;
                        point.time = start;
                        padding.add(point);
                    }
                }
                // Padding is collected first and appended in one step, so dataList does not change
                // while the spans are walked; the list belongs to the cached group, so the cache
                // itself grows.
                dataList.addAll(padding);
                e.onNext(true);
                e.onComplete();
            }
        }).subscribeOn(scheduler);
    }

    /**
     * After this, getDataList returns an empty list and fixAverageDataToTime emits true without
     * padding.
     */
    public void clearData() {
        data = null;
    }

    /**
     * Looks up a named scheduler; a null result makes setData and fixAverageDataToTime emit false.
     */
    private Scheduler getScheduler() {
        return SchedulerProvider.getScheduler("avg_memory_cache_scheduler");
    }
}
