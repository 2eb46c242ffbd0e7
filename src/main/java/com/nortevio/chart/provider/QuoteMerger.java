/*
 * Static helpers that reconcile a freshly fetched batch of quote points with the cached list
 * before it is stored. mergeBoundary removes a week or month bar that shows up at the joining edge
 * of both lists. mergeByMode then reshapes the batch: intraday and history batches pass through,
 * other NORMAL batches are cut to the current trading session and gap-filled, and FUTURE batches
 * are joined after the overlapping cached prefix. Gap filling walks the TradingTimeAxis spans
 * minute by minute, and several helpers edit the lists passed in.
 */
package com.nortevio.chart.provider;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

public class QuoteMerger {
    /**
     * HISTORY compares the first cached bar with the last fetched one, and FUTURE compares the
     * last cached bar with the first fetched one. With equal updateTime, the bar with the earlier
     * time is removed, and on equal times the cached one; e.g. cached W2 and fetched W1 sharing an
     * updateTime drops W1 from latest.
     */
    public static void mergeBoundary(List<QuotePoint> current, List<QuotePoint> latest, PeriodType period, QueryDirection direction) {
        if (current == null || current.isEmpty()) {
            return;
        }

        if (latest == null || latest.isEmpty()) {
            return;
        }

        if (period != PeriodType.k1M && period != PeriodType.k1w) {
            return;
        }

        if (direction == QueryDirection.NORMAL) {
            return;
        }

        int cIndex;
        int lIndex;
        if (direction == QueryDirection.HISTORY) {
            cIndex = 0;
            lIndex = latest.size() - 1;
        } else {
            cIndex = current.size() - 1;
            lIndex = 0;
        }

        QuotePoint cPoint = current.get(cIndex);
        QuotePoint lPoint = latest.get(lIndex);
        if (lPoint.updateTime == null || cPoint.updateTime == null) {
            return;
        }

        if (lPoint.updateTime.isEqual(cPoint.updateTime)) {
            if (cPoint.time.isAfter(lPoint.time)) {
                latest.remove(lIndex);
            } else {
                current.remove(cIndex);
            }
        }
    }

    public static List<QuotePoint> mergeByMode(List<QuotePoint> current, List<QuotePoint> latest, String categoryId,
                                               PeriodType period, QueryDirection direction) {
        if (latest == null || latest.isEmpty()) {
            return latest;
        }

        // Intraday batches are returned untouched, and HISTORY batches of other periods also fall
        // through unchanged.
        if (PeriodType.isIntraday(period)) {
            return latest;
        } else if (direction == QueryDirection.NORMAL) {
            return trimToSession(latest, categoryId, period);
        } else if (direction == QueryDirection.FUTURE) {
            return mergeFuture(current, latest, categoryId, period);
        }

        return latest;
    }

    /**
     * Returns a new empty list when there is no data or no axis, and the input unchanged when its
     * first point is not on the axis's day. Otherwise leading off-session points are dropped in
     * place and, unless exactly one point per session minute remains, gaps are filled from one
     * minute after the first span start with the first point as template.
     */
    public static List<QuotePoint> trimToSession(List<QuotePoint> latest, String categoryId, PeriodType period) {
        if (latest == null || latest.isEmpty()) {
            return new ArrayList<>();
        }

        TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
        if (axis == null) {
            return new ArrayList<>();
        } else if (axis.isSameDay(latest.get(0))) {
            removeOutsideSession(axis, latest);
            if (latest.isEmpty()) {
                return latest;
            }

            if (latest.size() == axis.getTotalMinutes()) {
                return latest;
            }

            TradingTimeAxis.TradeSpan firstSpan = axis.getSpans().get(0);
            QuotePoint baseItem = latest.get(0);
            DateTime startDate = firstSpan.getStart().plusMinutes(1);

            return fillGaps(axis, latest, baseItem, startDate);
        } else {
            return latest;
        }
    }

    public static List<QuotePoint> mergeFuture(List<QuotePoint> current, List<QuotePoint> latest,
                                               String categoryId, PeriodType period) {
        if (PeriodType.isIntraday(period)) {
            return latest;
        }

        // An empty cache, a missing axis or a cache from another day returns an empty list.
        if (current == null || current.isEmpty()) {
            return new ArrayList<>();
        }

        TradingTimeAxis axis = TradingTimeAxis.findAxis(categoryId);
        if (axis == null) {
            return new ArrayList<>();
        }

        if (!axis.isSameDay(current.get(0))) {
            return new ArrayList<>();
        }

        // E.g. cached 9:31–9:40 and a batch from 9:38 give the prefix 9:31–9:37, so filling starts
        // at 9:38 with 9:37 as the template for missing minutes.
        List<QuotePoint> overlaps = QuoteMerger.findOverlapStart(current, latest);
        if (overlaps.isEmpty()) {
            return trimToSession(latest, categoryId, period);
        }

        QuotePoint lastItem = overlaps.get(overlaps.size() - 1);
        DateTime startTime = lastItem.time.plusMinutes(1);
        return fillGaps(axis, latest, lastItem, startTime);
    }

    /**
     * Returns the prefix of current whose times are strictly before latest's first point, as a
     * subList view; latest must not be empty. Walking back from 9:40 over 9:40, 9:39 and 9:38
     * leaves endIndex at 7, and if no cached point is earlier the result is empty.
     */
    private static List<QuotePoint> findOverlapStart(List<QuotePoint> current, List<QuotePoint> latest) {
        int endIndex = current.size();
        for (int i = current.size() - 1; i >= 0; i--) {
            QuotePoint cc = current.get(i);
            QuotePoint lc = latest.get(0);
            if (cc.time.isBefore(lc.time)) {
                return current.subList(0, endIndex);
            }
            endIndex -= 1;
        }

        return current.subList(0, endIndex);
    }

    // Walks the trading spans minute by minute, filling missing minutes with a reset copy of the previous point
    private static List<QuotePoint> fillGaps(TradingTimeAxis axis, List<QuotePoint> latest,
                                             QuotePoint copyItem, DateTime startTime) {
        List<QuotePoint> filled = new ArrayList<>();
        List<TradingTimeAxis.TradeSpan> spans = axis.getSpans();
        int kIndex = 0;
        int kSize = latest.size();
        // Output never goes past the last fetched point's time, and it begins at startTime, not at
        // copyItem.
        DateTime endTime = latest.get(kSize - 1).time;
        QuotePoint baseItem = copyItem;
        for (TradingTimeAxis.TradeSpan span : spans) {
            if (startTime.isAfter(span.getEnd())) {
                continue;
            }

            // A span's start minute is not used (isInSession excludes it too), so filling resumes
            // one minute after it.
            if (DateTimeUtils.isNotAfter(startTime, span.getStart())) {
                startTime = span.getStart().plusMinutes(1);
            }

            while (DateTimeUtils.isNotAfter(startTime, span.getEnd()) && DateTimeUtils.isNotAfter(startTime, endTime)
                    && kIndex < kSize) {
                QuotePoint item = latest.get(kIndex);
                // Only points exactly on the minute grid are consumed: span 9:30–11:30, startTime
                // 9:31 and points at 9:31 and 9:33 give 9:31, a reset copy of 9:31 stamped 9:32,
                // then 9:33.
                if (startTime.isEqual(item.time)) {
                    // Add item
                    kIndex += 1;
                    baseItem = item;
                } else {
                    // Copy item, and update time
                    item = baseItem.copy();
                    item.reset();
                    item.time = startTime;
                }

                filled.add(item);
                startTime = startTime.plusMinutes(1);
            }
        }

        return filled;
    }

    /**
     * Removes only the leading run of off-session points and stops at the first in-session one, so
     * later off-session points stay.
     */
    private static void removeOutsideSession(TradingTimeAxis axis, List<QuotePoint> latest) {
        List<TradingTimeAxis.TradeSpan> spans = axis.getSpans();
        Iterator<QuotePoint> it = latest.iterator();
        while (it.hasNext()) {
            QuotePoint item = it.next();
            if (isInSession(spans, item)) {
                return;
            }
            it.remove();
        }
    }

    /**
     * Span start is exclusive and span end inclusive.
     */
    private static boolean isInSession(List<TradingTimeAxis.TradeSpan> spans, QuotePoint item) {
        for (TradingTimeAxis.TradeSpan span : spans) {
            if (item.time.isAfter(span.getStart()) && DateTimeUtils.isNotAfter(item.time, span.getEnd())) {
                return true;
            }
        }

        return false;
    }
}
