/*
 * Turns a live quotation into a QuoteData and folds such quotes into chart bar lists for minute,
 * day, week, month and line-type periods. Each merge*Line method looks at the last history bar and
 * does one of three things: it replaces that bar with a merged copy built by the matching merge*
 * method, appends a copied new bar, or returns the history unchanged. The input list is never
 * modified, since changes go into a new ArrayList. joinHistoryLines splices history in front of a
 * current series and, unlike the merge methods, writes into the first element of that series.
 */
package com.nortevio.stock.chart.util;

import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Stock;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeConstants;

public class QuoteDataHelper {

    /**
     * Returns null for a null quotation. open and preClose are filled only when statistics is
     * given, and mergeDayLine skips any quote whose open is 0.
     */
    public static QuoteData fromQuotation(DynaQuotation quotation, Stock.Statistics statistics){
        if(quotation == null){
            return null;
        }

        QuoteData quoteData = new QuoteData();
        quoteData.quotePrice = true;
        quoteData.high = (float)quotation.highestPrice;
        quoteData.low = (float)quotation.lowestPrice;
        quoteData.close = (float)quotation.lastPrice;
        quoteData.totalVolume = quotation.volume;
        if (quotation.avg > 0) {
            quoteData.avg = (float) quotation.avg;
        } else {
            quoteData.avg = quotation.volume == 0 ? (float) quotation.lastPrice :
                    (float) (quotation.amount / quotation.volume);
        }
        // tradingDay is read as epoch seconds. Multiplying by 1000L does the math in long
        // arithmetic, giving the epoch milliseconds DateTime expects.
        quoteData.tradeDate = new DateTime(quotation.tradingDay * 1000L);
        if (statistics != null) {
            quoteData.open = (float) statistics.openPrice;
            quoteData.preClose = (float) statistics.preClosePrice;
        }
        return quoteData;
    }

    public static List<QuoteData> mergeMinuteLine(List<QuoteData> historyLines, QuoteData quoteData){
        if(quoteData == null) return historyLines;
        // An empty or null history starts a new list holding the quote itself, not a copy.
        if (historyLines == null || historyLines.isEmpty()) {
            ArrayList<QuoteData> lines = new ArrayList<>();
            lines.add(quoteData);
            return lines;
        }
        QuoteData lastOne = historyLines.get(historyLines.size() - 1);
        DateTime quoteTime = quoteData.tradeDate;
        DateTime beforeLastMinute = lastOne.tradeDate.minusMinutes(1);
        DateTime lastTime = lastOne.tradeDate;
        // Compares time of day only, so dates are ignored, and the quote must fall strictly inside
        // the minute before the last bar's time. With a last bar at 10:31:00, a quote at 10:30:20
        // merges, while one at 10:31:00 or later leaves the history as is. For a non-empty history
        // this method never appends a bar.
        if(DateTimeComparator.getTimeOnlyInstance().compare(quoteTime , beforeLastMinute) > 0 && DateTimeComparator.getTimeOnlyInstance().compare(quoteTime ,lastTime) < 0){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData merged = mergeMinute(lastOne , quoteData);
            lines.set(lines.size() - 1 , merged);
            return lines;
        }else {
            return historyLines;
        }
    }

    public static QuoteData mergeMinute(QuoteData histData, QuoteData quoteData) {
        // Merges into a copy, so the history bar stays unchanged. close and avg come from the
        // quote, while high and low only widen.
        QuoteData merged = histData.copy();
        merged.close = quoteData.close;
        merged.avg = quoteData.avg;
        if(quoteData.high > merged.high){
            merged.high = quoteData.high;
        }
        if(quoteData.low < merged.low){
            merged.low = quoteData.low;
        }
        // Adds the rise in cumulative volume since the bar's last snapshot. Bar volume 500 with
        // totalVolume 10,000 and a quote totalVolume of 10,300 give 800, after which totalVolume
        // becomes 10,300. A drop in the cumulative total can push the result below zero, which is
        // clamped to 0.
        merged.volume = quoteData.totalVolume - merged.totalVolume + merged.volume;
        merged.totalVolume = quoteData.totalVolume;
        if (merged.volume < 0) {
            merged.volume = 0;
        }
        return merged;
    }

    public static List<QuoteData> mergeDayLine(List<QuoteData> historyLines, QuoteData quoteData){
        // A null quote or one with a zero open is ignored. An empty history becomes a one-bar list
        // holding a copy whose volume is its cumulative total.
        if(quoteData == null || quoteData.open == 0) return historyLines;
        if (historyLines == null || historyLines.isEmpty()) {
            historyLines = new ArrayList<>();
            quoteData = quoteData.copy();
            quoteData.volume = quoteData.totalVolume;
            historyLines.add(quoteData);
            return historyLines;
        }
        QuoteData lastOne = historyLines.get(historyLines.size() - 1);
        // On the same calendar day the last bar is replaced with a merged copy. A later day
        // appends a copy whose volume is its cumulative total and whose preClose is the last bar's
        // close. An earlier day changes nothing.
        if(DateTimeComparator.getDateOnlyInstance().compare(lastOne.tradeDate, quoteData.tradeDate)==0 ){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData merged = mergeDay(lastOne , quoteData);
            lines.set(lines.size() - 1 , merged);
            return lines;
        }else if(DateTimeComparator.getDateOnlyInstance().compare(quoteData.tradeDate , lastOne.tradeDate)>0){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData newQuoteData = quoteData.copy();
            newQuoteData.volume = newQuoteData.totalVolume;
            newQuoteData.preClose = lastOne.close;
            lines.add(newQuoteData);
            return lines;
        }else {
            return historyLines;
        }
    }

    public static QuoteData mergeDay(QuoteData histData, QuoteData quoteData) {
        QuoteData merged = histData.copy();
        merged.close = quoteData.close;
        merged.avg = quoteData.avg;
        if(quoteData.high > merged.high){
            merged.high = quoteData.high;
        }
        if(quoteData.low < merged.low){
            merged.low = quoteData.low;
        }
        // A day bar's volume is the quote's cumulative volume for the day, not an increment;
        // totalVolume keeps the history value.
        merged.volume = quoteData.totalVolume;
        if (merged.volume < 0) {
            merged.volume = 0;
        }
        return merged;
    }

    public static List<QuoteData> mergeWeekLine(List<QuoteData> historyLines, QuoteData quoteData) {
        if(quoteData == null) return historyLines;
        if (historyLines == null || historyLines.isEmpty()) {
            historyLines = new ArrayList<>();
            quoteData = quoteData.copy();
            quoteData.volume =quoteData.totalVolume;
            historyLines.add(quoteData);
            return historyLines;
        }
        QuoteData lastOne = historyLines.get(historyLines.size() - 1);
        DateTime quoteTime = quoteData.tradeDate;
        // Joda weeks run Monday to Sunday, so these bounds span the last bar's week whatever its
        // weekday. With the last bar on a Wednesday, a quote on that Friday merges and one on the
        // next Monday appends a new bar. Times of day are ignored.
        DateTime startOfLastWeek = lastOne.tradeDate.withDayOfWeek(DateTimeConstants.MONDAY);
        DateTime endOfLastWeek = lastOne.tradeDate.withDayOfWeek(DateTimeConstants.SUNDAY);
        if(DateTimeComparator.getDateOnlyInstance().compare(quoteTime, startOfLastWeek) >= 0
                && DateTimeComparator.getDateOnlyInstance().compare(quoteTime, endOfLastWeek) <= 0){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData merged = mergeWeek(lastOne , quoteData);
            lines.set(lines.size() - 1 , merged);
            return lines;
        }else if(DateTimeComparator.getDateOnlyInstance().compare(quoteTime, endOfLastWeek)>0){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData newQuoteData = quoteData.copy();
            newQuoteData.volume = newQuoteData.totalVolume;
            newQuoteData.preClose = lastOne.close;
            lines.add(newQuoteData);
            return lines;
        }else {
            return historyLines;
        }
    }

    public static QuoteData mergeWeek(QuoteData histData, QuoteData quoteData) {
        // Moves the bar's date to the quote's and widens high and low; volume and avg stay as they
        // were in the history bar.
        QuoteData merged = histData.copy();
        merged.close = quoteData.close;
        merged.tradeDate = quoteData.tradeDate;
        if(quoteData.high > merged.high){
            merged.high = quoteData.high;
        }
        if(quoteData.low < merged.low){
            merged.low = quoteData.low;
        }
        return merged;
    }

    public static List<QuoteData> mergeMonthLine(List<QuoteData> historyLines, QuoteData quoteData) {
        if(quoteData == null) return historyLines;
        if (historyLines == null || historyLines.isEmpty()) {
            historyLines = new ArrayList<>();
            quoteData = quoteData.copy();
            quoteData.volume = quoteData.totalVolume;
            historyLines.add(quoteData);
            return historyLines;
        }
        QuoteData lastOne = historyLines.get(historyLines.size() - 1);
        DateTime quoteTime = quoteData.tradeDate;
        // These are the first and last day of the last bar's month, e.g. the 1st to the 29th for
        // February of a leap year. Quotes in that range, compared by date only, merge, and later
        // ones start a new bar.
        DateTime startTimeOfLastMonth = lastOne.tradeDate.dayOfMonth().withMinimumValue();
        DateTime endTimeOfLastMonth = lastOne.tradeDate.dayOfMonth().withMaximumValue();
        if(DateTimeComparator.getDateOnlyInstance().compare(quoteTime, startTimeOfLastMonth) >= 0
                && DateTimeComparator.getDateOnlyInstance().compare(quoteTime, endTimeOfLastMonth) <= 0){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData merged = mergeMonth(lastOne , quoteData);
            lines.set(lines.size() - 1 , merged);
            return lines;
        }else if(DateTimeComparator.getDateOnlyInstance().compare(quoteTime, endTimeOfLastMonth)>0){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData newQuoteData = quoteData.copy();
            newQuoteData.volume = newQuoteData.totalVolume;
            newQuoteData.preClose = lastOne.close;
            lines.add(newQuoteData);
            return lines;
        }else {
            return historyLines;
        }
    }

    public static QuoteData mergeMonth(QuoteData histData, QuoteData quoteData) {
        // Same merge as mergeWeek: close and date follow the quote, high and low widen, and volume
        // and avg are kept.
        QuoteData merged = histData.copy();
        merged.close = quoteData.close;
        merged.tradeDate = quoteData.tradeDate;
        if(quoteData.high > merged.high){
            merged.high = quoteData.high;
        }
        if(quoteData.low < merged.low){
            merged.low = quoteData.low;
        }
        return merged;
    }

    public static List<QuoteData> mergeByLineType(List<QuoteData> historyLines, QuoteData quoteData , LineType lineType){
        if(quoteData == null) return historyLines;
        if (historyLines == null || historyLines.isEmpty()) {
            historyLines = new ArrayList<>();
            quoteData = quoteData.copy();
            quoteData.volume = quoteData.totalVolume;
            historyLines.add(quoteData);
            return historyLines;
        }
        QuoteData lastOne = historyLines.get(historyLines.size() - 1);
        // A quote whose time of day is after the last bar's is ignored here, whatever the dates.
        if(DateTimeComparator.getTimeOnlyInstance().compare(quoteData.tradeDate , lastOne.tradeDate) > 0){
            return historyLines;
        }
        int currentMinuteOfDat = quoteData.tradeDate.getMinuteOfDay();
        // The window is (last minute − minutesOfAdjacentData, last minute], since afterCountTime
        // adds the offset back. With an offset of 5 and a last bar at 10:35 (minute 635), a quote
        // at 10:33 merges and one at 10:30 (minute 630) does not.
        int beforeCountTime = lastOne.tradeDate.getMinuteOfDay() - lineType.minutesOfAdjacentData;
        int afterCountTime = lineType.minutesOfAdjacentData + beforeCountTime;
        if(currentMinuteOfDat > beforeCountTime && currentMinuteOfDat <= afterCountTime){
            List<QuoteData> lines = new ArrayList<>(historyLines);
            QuoteData merged = mergeLatestPrice(lastOne , quoteData);
            lines.set(lines.size() - 1 , merged);
            return lines;
        }else {
            return historyLines;
        }
    }

    /**
     * 更新最新价，同时更新最高价，最低价
     */
    public static QuoteData mergeLatestPrice(QuoteData histData, QuoteData quoteData) {
        // Copies the bar so the history list is untouched; volume, avg and date stay those of the
        // history bar.
        QuoteData merged = histData.copy();
        merged.close = quoteData.close;
        if(merged.close > merged.high){
            merged.high = merged.close;
        }
        if(merged.close < merged.low){
            merged.low = merged.close;
        }
        return merged;
    }


    /**
     * 将 历史数据 和图表轴 合并
     * @param historyLines 历史数据
     * @param currentLine 坐标轴数据
     */
    public static List<QuoteData> joinHistoryLines(LineType lineType , List<QuoteData> historyLines, List<QuoteData> currentLine) {
        // With either list empty, the other one is returned as is, not copied.
        if(historyLines == null || historyLines.isEmpty()) {
            return currentLine;
        }
        if(currentLine == null || currentLine.isEmpty()) {
            return historyLines;
        }

        List<QuoteData> result = new ArrayList<>();
        QuoteData firstKline = currentLine.get(0);
        DateTime firstKLineTime;
        // firstKLineTime is the start of the period holding the first current bar. That is the
        // start of its day, of its week's Monday, or of its month's 1st, and for other line types
        // its minute with seconds dropped.
        if(lineType == LineType.k1d) {
            //日K， 月K线，周K线 只判断 日期
            firstKLineTime = firstKline.tradeDate.withTimeAtStartOfDay();
        } else if(lineType == LineType.k1w) {
            firstKLineTime = firstKline.tradeDate.withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay();
        } else if(lineType == LineType.k1M) {
            firstKLineTime = firstKline.tradeDate.dayOfMonth().withMinimumValue().withTimeAtStartOfDay();
        } else {
            // 实时价格和分钟价格 时间为分钟
            firstKLineTime = firstKline.tradeDate.withSecondOfMinute(0).withMillisOfSecond(0);
        }

        int index = -1;
        // Scans backwards for the latest history bar strictly before that start. Bars at or after
        // it are dropped, as the current series replaces them.
        for(int i=historyLines.size()-1;i>=0;i--) {
            QuoteData data = historyLines.get(i);
            if(data.tradeDate.isBefore(firstKLineTime)) {
                index = i;
                break;
            }
        }

        if(index != -1) {
            // last + 1 equals index, so preClose comes from that latest earlier bar. This writes
            // into currentLine's first element in place.
            int last = index - 1;
            currentLine.get(0).preClose = historyLines.get(last + 1).close;
            if(lineType == LineType.avg) {
                // For the avg line, the first bar's volume becomes its cumulative total minus the
                // earlier bar's cumulative total.
                currentLine.get(0).volume = currentLine.get(0).totalVolume - historyLines.get(last + 1).totalVolume;
            }

        }
        // Example: daily history Mon to Thu and a current series starting Thu 09:30 give index at
        // Wed, so the result is Mon, Tue, Wed, then the current bars. With index −1, subList(0, 0)
        // is empty and only the current bars remain.
        result.addAll(historyLines.subList(0 ,index + 1));
        result.addAll(currentLine);
        return result;
    }
}
