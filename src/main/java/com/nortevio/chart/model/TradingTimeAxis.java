/*
 * Models a market's trading sessions as time spans between a start day and an end day, and
 * measures minutes along them. buildAndCache turns a trade-time description into an axis through
 * create, then stores it under a code in a static map that findAxis reads and clearCache empties.
 * create turns each pair of encoded offsets into a span through resolveTime. getTotalMinutes and
 * getElapsedMinutes add up span lengths to place a time on the axis.
 */
package com.nortevio.chart.model;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.util.DateTimeUtils;
import com.nortevio.logutil.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;

public class TradingTimeAxis {

    private static Map<String, TradingTimeAxis> axisCache = new HashMap<>();

    private List<TradeSpan> spans;
    private DateTime startDay;
    private DateTime endDay;

    public DateTime getFirstSpanStart() {
        // Needs at least one span. create always adds one, but the public constructor starts with
        // none.
        return getSpans().get(0).getStart();
    }

    public boolean isSameDay(QuotePoint point) {
        if (point == null) {
            return false;
        }
        // True when the point falls on or after the day of the first session start, ignoring the
        // time of day.
        return DateTimeUtils.isNotBefore(point.time.withTimeAtStartOfDay(), this.getFirstSpanStart().withTimeAtStartOfDay());
    }

    public TradingTimeAxis(DateTime startDay, DateTime endDay) {
        this.startDay = startDay;
        this.endDay = endDay;
        this.spans = new ArrayList<>();
    }

    public List<TradeSpan> getSpans() {
        return spans;
    }


    public DateTime getStartDay() {
        return startDay;
    }

    /**
     * 以tradeTime构建创建axis并缓存
     */
    public static void buildAndCache(String code, Category.TradeTime time) {
        if (time == null || time.getTradeDate() == null || time.getLastTradeDate() == null) {
            LogUtil.errorWithTag("TimerAxis", "===build timerAxis error, tradeTime is null");
            return;
        }
        int[] duration = time.getDuration();
        // create returns null for a bad duration array, and that null is still stored, so findAxis
        // then returns null for this code.
        TradingTimeAxis axis = create(time.getTimezone(), time.getTradeDate(), time.getLastTradeDate(), duration);
        axisCache.put(code, axis);
    }

    public static TradingTimeAxis create(int tz, DateTime tradeDateTime, DateTime lastTradeDateTime,
                                         int[] durations) {
        if (durations == null || durations.length < 2) {
            LogUtil.errorWithTag("TimerAxis", "===build timerAxis error, duration of tradeTime is error");
            return null;
        }
        // The offset is a fixed number of whole hours, with no daylight-saving rules.
        DateTimeZone timeZone = DateTimeZone.forOffsetHours(tz);
        DateTime startDay = new DateTime(tradeDateTime, timeZone).withTimeAtStartOfDay();
        DateTime endDay = new DateTime(lastTradeDateTime, timeZone).withTimeAtStartOfDay();

        TradingTimeAxis axis = new TradingTimeAxis(startDay, endDay);
        // Durations are read as start/end pairs, so {930, 1130, 1300, 1500} gives two spans.
        for (int i = 0, len = durations.length; i < len; i += 2) {
            DateTime start = axis.resolveTime(durations[i]);
            DateTime end = axis.resolveTime(durations[i + 1]);
            axis.getSpans().add(new TradeSpan(start, end));
        }
        return axis;
    }

    public static TradingTimeAxis findAxis(String code) {
        return axisCache.get(code);
    }

    public static void clearCache() {
        axisCache.clear();
    }

    /**
     * Resolves an HHmm-encoded offset; negative values count from endDay,
     * others from startDay.
     */
    private DateTime resolveTime(int timeNum) {
        boolean reverse = timeNum < 0;
        String timeStr;
        int hourDiff = 0;
        int minuteDiff = 0;
        if (timeNum != 0) {
            timeStr = String.valueOf(Math.abs(timeNum));
            // The last two digits are minutes and the rest are hours. So 930 gives 9h30m after
            // startDay, -130 gives 1h30m after endDay, 45 gives 45 minutes, and 0 gives startDay
            // itself.
            int split = Math.max(timeStr.length() - 2, 0);
            hourDiff = split == 0 ? 0 : Integer.parseInt(timeStr.substring(0, split));
            minuteDiff = Integer.parseInt(timeStr.substring(split));
        }

        DateTime time = reverse ? endDay : startDay;
        return time.plusHours(hourDiff).plusMinutes(minuteDiff);
    }

    public static class TradeSpan {

        private DateTime start;
        private DateTime end;

        public TradeSpan(DateTime start, DateTime end) {
            this.start = start;
            this.end = end;
        }

        public DateTime getStart() {
            return start;
        }

        public DateTime getEnd() {
            return end;
        }
    }

    public int getTotalMinutes() {
        int minutes = 0;
        for (TradingTimeAxis.TradeSpan span : getSpans()) {
            // For spans 09:30-11:30 and 13:00-15:00 this gives 120 + 120 = 240.
            minutes += Minutes.minutesBetween(span.getStart(), span.getEnd()).getMinutes();
        }
        return minutes;
    }

    public int getElapsedMinutes(DateTime dataTime) {
        int minutes = 0;

        // Adds each full span until it reaches the span that contains dataTime, then adds the part
        // of that span up to dataTime, so 13:30 gives 120 + 30 = 150. A time in a gap or outside
        // every span falls in no span, so it gets the full total, 240 in this example.
        for (TradingTimeAxis.TradeSpan span : getSpans()) {
            if (DateTimeUtils.isNotBefore(dataTime, span.getStart()) && DateTimeUtils.isNotAfter(dataTime, span.getEnd())) {
                minutes += Minutes.minutesBetween(span.getStart(), dataTime).getMinutes();
                break;
            } else {
                minutes += Minutes.minutesBetween(span.getStart(), span.getEnd()).getMinutes();
            }
        }
        return minutes;
    }
}
