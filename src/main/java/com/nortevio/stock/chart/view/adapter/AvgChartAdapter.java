/*
 * Feeds an intraday price chart and its x-axis labels, either one session of minutes
 * (LineType.avg) or a multi-day view padded to five days. Data given to setData goes through the
 * base class into IndicatorCache, and buildChartData reads the index lines and data list back out
 * of that cache to build LineData with ChartDataUtil. Axis positions are fractions of
 * getTotalCount. For avg that total is the trading minutes of the TimerAxis, so setTimerAxis must
 * be called before any minute-axis call. For other line types it is the sum of the per-day point
 * counts in dayCounts, which computeDayCount rebuilds lazily and buildDayAxis then walks.
 */
package com.nortevio.stock.chart.view.adapter;

import android.content.Context;
import android.graphics.RectF;
import android.util.Log;

import com.nortevio.stock.chart.formatter.TimeFormatter;
import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.indicator.IndicatorDataSource;
import com.nortevio.stock.chart.label.AvgLabel;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.TimerAxis;
import com.nortevio.stock.chart.model.XAxisValue;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.DateUtil;
import com.nortevio.stock.chart.util.QuoteFormatter;
import com.nortevio.stock.chart.util.TradingMinutes;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.Minutes;

public class AvgChartAdapter extends BaseChartAdapter {
    protected TimeFormatter timeFormatter = new TimeFormatter("");
    protected com.github.mikephil.charting.formatter.DefaultValueFormatter valueFormatter = new com.github.mikephil.charting.formatter.DefaultValueFormatter(2);
    /**
     * Minutes between intermediate time labels on the minute axis; the three-argument setData
     * raises it to 360 for isFuExchange stocks, and 0 turns intermediate labels off.
     */
    protected int xAxisIntervalMinutes = 180;
    private Context context;

    /**
     * Points per trading day in insertion order, keyed by the first tradeDate of each run of
     * same-date quotes; filled by fillDayCounts and summed by computeDayCount.
     */
    private LinkedHashMap<DateTime, Integer> dayCounts = new LinkedHashMap<>();
    private int minuteCount = 0;
    private List<AvgLabel> entryList = new ArrayList<>();

    public AvgChartAdapter(Context context) {
        super();
        this.context = context;
    }

    /**
     * One slot more than the total count, e.g. a 240-minute session gives 241 points.
     */
    @Override
    public int getPointCount() {
        return getTotalCount() + 1;
    }

    public void setData(List<QuoteData> pointList, CategoryInfo categoryInfo, LineType lineType) {
        // Loads with an empty indicator name and FQType.BFQ; the base call already fires
        // notifyChanged before the interval override below, so observers reacting synchronously
        // still see the old interval.
        setData(pointList, categoryInfo, lineType, "", FQType.BFQ);
        if (categoryInfo.getStock().isFuExchange()) {
            xAxisIntervalMinutes = 360;
        }
    }

    public void addEntries(List<AvgLabel> entryList) {
        addEntries(entryList, false);
    }

    public void addEntries(List<AvgLabel> entryList, boolean hasNotify){
        // true replaces the stored labels, false appends, so adding the same list twice keeps
        // duplicates.
        if (hasNotify) this.entryList.clear();
        this.entryList.addAll(entryList);
    }

    /**
     * Returns the live list, so callers that modify it change the adapter's labels.
     */
    public List<AvgLabel> getEntries(){
        return entryList;
    }

    @Override
    public CombinedData buildChartData() {
        if (quoteDatas == null || quoteDatas.isEmpty()) {
            Log.i("TAG", "AvgChartAdapter----buildChartData: quoteDatas is empty");
            // Empty input gives an empty CombinedData rather than null, so callers can render it
            // directly.
            return new CombinedData();
        }

        // Relies on loadData having already registered index lines in the cache under this stock
        // id and indicator name.
        IndicatorDataSource indicator = IndicatorCache.getIndicator(getStockId(), getIndicatorName());
        long buildLineDataStartTime = System.currentTimeMillis();
        int size = quoteDatas.size();
        LineData lineData;
        // avg5d uses the overload without the average-line color and indicator name; both branches
        // cover the whole list, 0 to size.
        if (getLineType() == LineType.avg5d) {
            lineData = ChartDataUtil.buildLineData(context, indicator.getIndexLines(getStockId(),getLineType(), getFqType()), indicator.getDataList(getStockId(), getLineType(), getFqType()), 0,size);
        } else {
            lineData = ChartDataUtil.buildLineData(context, indicator.getIndexLines(getStockId(),getLineType(), getFqType()), indicator.getDataList(getStockId(), getLineType(), getFqType()), 0, size, getAvgLineColor() , getIndicatorName());
        }
        QuotationType category = QuoteFormatter.quotationTypeOf(categoryInfo.id.toLowerCase());
        //如果是指数就把均线移除掉
        if (QuotationType.INDEX == category || categoryInfo.getStock().isPlate() || categoryInfo.getStock().isFuExchange() || categoryInfo.isPlate || categoryInfo.isRemoveAvgLine) {
            com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet = lineData.getDataSetByLabel("", true);
            while (dataSet != null) {
                lineData.removeDataSet(dataSet);
                dataSet = lineData.getDataSetByLabel("", true);
            }
        }
        lineData.setHighlightEnabled(true);
        // The formatter is set to the category's decimal digits before it is attached to the line
        // data.
        valueFormatter.setup(getDecimalDigits());
        lineData.setValueFormatter(valueFormatter);
        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);

        long buildLineDataEndTime = System.currentTimeMillis();
        Log.i("TAG", "AvgChartAdapter----buildChartData: EntryCount" + lineData.getEntryCount() + ", use time" + (buildLineDataEndTime - buildLineDataStartTime));
        return combinedData;
    }

    public List<XAxisValue> getXAxisValues(RectF contentRect) {
        long startTime = System.currentTimeMillis();
        List<XAxisValue> axisValues;
        // Only LineType.avg gets the minute axis; every other type, avg5d included, uses the day
        // axis.
        if (getLineType() == LineType.avg) {
            axisValues = buildMinuteAxis(contentRect);
        } else {
            axisValues = buildDayAxis(contentRect);
        }
        long endTime = System.currentTimeMillis();
        Log.i("TAG", "AvgChartAdapter----getXAxisValues: " + (endTime - startTime));
        return axisValues;
    }

    public int getTotalCount() {
        long startTime = System.currentTimeMillis();
        int count = 0;
        // Recomputed on every call, so for day types each call may rebuild dayCounts.
        if (getLineType() == LineType.avg) {
            count =  computeMinuteCount();
        } else {
            count =  computeDayCount();
        }
        long endTime = System.currentTimeMillis();
        Log.i("TAG", "AvgChartAdapter----getTotalCount: " + (endTime - startTime));
        return count;
    }

    public float getPreClose() {
        // Falls back to 0 while no category info is loaded.
        return categoryInfo != null ? categoryInfo.preClose : 0;
    }

    public float getHigh() {
        return categoryInfo != null ? categoryInfo.high : 0;
    }

    public float getLow() {
        return categoryInfo != null ? categoryInfo.low : 0;
    }

    private int computeMinuteCount() {
        // Needs the timer axis to be set; the result is also kept in minuteCount.
        minuteCount = TradingMinutes.tradingMinutes(getTimerAxis());
        return minuteCount;
    }

    /**
     * Synchronized so that the check-and-rebuild of dayCounts runs on one thread at a time; with
     * no quotes it returns a five-day estimate without touching dayCounts, e.g. a daySize of 240
     * gives 1200.
     */
    private synchronized int computeDayCount() {
        if (quoteDatas == null || quoteDatas.isEmpty()) {
            return categoryInfo.getDaySize() * 5;
        }

        // A rebuild always leaves at least five keys, so this branch only runs before the first
        // fill; afterwards the map is rebuilt only when its last key differs by date from the last
        // quote, and when fewer than five real days exist that last key is a padded day, so the
        // map is rebuilt on every call.
        if (dayCounts == null || dayCounts.size() < 5) {
            fillDayCounts();
        } else {  //有可能需要刷新
            if (dayCounts != null) {
                List<DateTime> keys = new ArrayList<>(dayCounts.keySet());
                DateTime first = keys.get(keys.size() - 1);
                if (first != null) {
                    if (DateTimeComparator.getDateOnlyInstance().compare(first, quoteDatas.get(quoteDatas.size() - 1).tradeDate) != 0) {
                        fillDayCounts();
                    }
                }
            }
        }
        // E.g. four full days of 240 and today padded to 240 sum to 1200.
        int total = 0;
        for (Integer value : dayCounts.values()) {
            total += value;
        }
        return total;
    }

    private List<XAxisValue> buildMinuteAxis(RectF contentRect) {
        float startX = contentRect.left;

        TimerAxis timerAxis = getTimerAxis();
        int totalMiniutes = TradingMinutes.tradingMinutes(timerAxis);
        List<XAxisValue> axisValues = new ArrayList<>();
        // With no trading minutes there is no scale to place labels on, so not even the edge
        // labels are returned.
        if (totalMiniutes == 0) {
            return axisValues;
        }
        DateTime startTime = timerAxis.getOpenTime();
        DateTime endTime = timerAxis.getEndTime();

        String format = timeFormatter.formatDate(startTime);
        axisValues.add(new XAxisValue(format, startX, true));

        // 0 must skip the interval builder: adding 0 minutes would never advance its loop.
        if (xAxisIntervalMinutes != 0) {
            List<TimerAxis.RestTime> restTimeList = timerAxis.getRestTimeList();
            if (restTimeList != null && !restTimeList.isEmpty()) {
                // With rest periods, labels are built per session plus break labels; for
                // isFuExchange stocks buildRestAxis returns none.
                axisValues.addAll(buildRestAxis(contentRect, startTime, restTimeList, totalMiniutes));
            } else {
                axisValues.addAll(buildIntervalAxis(contentRect, startTime, endTime, totalMiniutes, 0));
            }
        }

        format = timeFormatter.formatDate(endTime);
        // A fraction of 1 puts the close label on the right edge of the content area.
        float xPos = scaleToWidth(contentRect, 1);
        axisValues.add(new XAxisValue(format, startX + xPos));

        return axisValues;
    }


    /**
     * Rest durations are never added to pastMinutes, so each break collapses to one x position
     * with a combined "start/end" label; e.g. open 9:30, rest 11:30–13:00 and 240 total minutes
     * give pastMinutes 120 and a break label at half the width.
     */
    private List<XAxisValue> buildRestAxis(RectF contentRect, DateTime startTime, List<TimerAxis.RestTime> restTimeList, int totalMinutes) {
        List<XAxisValue> axisValues = new ArrayList<>();
        if (categoryInfo.getStock().isFuExchange()) {
            return axisValues;
        }
        DateTime lastTime = startTime;
        int pastMinutes = 0;

        for (TimerAxis.RestTime restTime : restTimeList) {
            // Interval labels inside this session are offset by the minutes of the earlier
            // sessions.
            axisValues.addAll(buildIntervalAxis(contentRect, lastTime, restTime.getStartTime(), totalMinutes, pastMinutes));
            pastMinutes += Minutes.minutesBetween(lastTime, restTime.getStartTime()).getMinutes();
            float percent = pastMinutes / (float) totalMinutes;
            float xPos = scaleToWidth(contentRect, percent);
            String format = timeFormatter.formatDate(restTime.getStartTime()) + "/" + timeFormatter.formatDate(restTime.getEndTime());
            axisValues.add(new XAxisValue(format, contentRect.left + xPos));
            lastTime = restTime.getEndTime();
        }
        return axisValues;
    }


    /**
     * Labels fall every xAxisIntervalMinutes after startTime and stop before any would land within
     * half an interval of endTime; e.g. an interval of 60 from 9:30 to 11:30 with 240 total
     * minutes places 10:30 at 0.25 of the width and stops, since 11:30 is not before 11:00.
     */
    private List<XAxisValue> buildIntervalAxis(RectF contentRect, DateTime startTime, DateTime endTime, int totalMinutes, int pastMinutes) {
        List<XAxisValue> axisValues = new ArrayList<>();
        DateTime intervalTime = startTime.plusMinutes(xAxisIntervalMinutes);
        while (intervalTime.isBefore(endTime.minusMinutes(xAxisIntervalMinutes / 2))) {
            int minutes = Minutes.minutesBetween(startTime, intervalTime).getMinutes();
            float percent = (minutes + pastMinutes) / (float) totalMinutes;
            float xPos = scaleToWidth(contentRect, percent);
            String format = timeFormatter.formatDate(intervalTime);
            axisValues.add(new XAxisValue(format, contentRect.left + xPos));
            intervalTime = intervalTime.plusMinutes(xAxisIntervalMinutes);
        }
        return axisValues;
    }


    /**
     * Each day gets a width proportional to its point count, a label at the middle of that width
     * and a boundary tick at its right end; e.g. five days of 240 out of 1200 are each 20% wide,
     * labelled at 10% and ticked at 20% of the first span.
     */
    public List<XAxisValue> buildDayAxis(RectF contentRect) {
        List<XAxisValue> axisValues = new ArrayList<XAxisValue>();

        // Called first because it may rebuild dayCounts, which the loop below reads.
        int totalDays = computeDayCount();
        float accumulated = 0;

        // The left-edge tick is added even when no days are known.
        axisValues.add(new XAxisValue("", contentRect.left, true));
        if (dayCounts.isEmpty()) {
            return axisValues;
        }


        for (DateTime dayTime : dayCounts.keySet()) {
            int dayCount = dayCounts.get(dayTime);
            float offset = dayCount / (float) totalDays;
            float xPos = scaleToWidth(contentRect, offset);
            String format = dayTime.toString("");
            axisValues.add(new XAxisValue(format, contentRect.left + accumulated + xPos / 2, false));
            axisValues.add(new XAxisValue("", contentRect.left + accumulated + xPos, true));
            accumulated += xPos;
        }
        return axisValues;
    }


    /**
     * Clamps only the upper end, so a fraction above 1 never puts a label past the right edge.
     */
    private float scaleToWidth(RectF contentRect, float percent) {
        float windowWidth = contentRect.width();
        return Math.min(percent * windowWidth, windowWidth);
    }

    /**
     * Groups consecutive quotes by calendar date, comparing dates only and ignoring time of day,
     * and counts the points in each run.
     */
    private void fillDayCounts() {
        List<QuoteData> pointList = quoteDatas;
        DateTime lastDayTime = null;
        LinkedHashMap<DateTime, Integer> countMap = new LinkedHashMap<>();
        if (pointList !=null && !pointList.isEmpty()) {
            for (QuoteData point : pointList) {
                // Only logs; it does not change the counts.
                if(point.tradeDate != null && point.tradeDate.hourOfDay().get() == 16 && point.tradeDate.minuteOfHour().get() == 0){
                    com.lcodecore.tkrefreshlayout.utils.LogUtil.i("tradedate:" + point.tradeDate.toString());
                }

                if(lastDayTime == null){
                    lastDayTime = point.tradeDate;
                }

                // The reference check matches the very first point; later points are matched by
                // date only.
                if (lastDayTime == point.tradeDate || DateTimeComparator.getDateOnlyInstance().compare(lastDayTime, point.tradeDate) == 0) {
                    Integer count = countMap.get(lastDayTime);
                    countMap.put(lastDayTime, (count != null ? (count + 1) : 1));
                } else {
                    lastDayTime = point.tradeDate;
                    countMap.put(lastDayTime, 1);
                }
            }
        }
        dayCounts = countMap;

        // The last day is raised to daySize so an unfinished session still takes a full day's
        // width, e.g. 90 points today become 240.
        int tradedMiniutes = categoryInfo.getDaySize();

        //填补缺少的当日分钟点数
        if (dayCounts.get(lastDayTime) < tradedMiniutes) {
            dayCounts.put(lastDayTime, tradedMiniutes);
        }
        //补齐缺少的天数
        int size = 5 - dayCounts.keySet().size();
        for (int i = 0; i < size; i++) {
            dayCounts.put(lastDayTime.plusDays(i + 1), tradedMiniutes);
        }

    }

    public int indexOf(AvgLabel label){
        // A cached anchor index is returned without scanning.
        if (label.anchor.hasIndex()) return  label.anchor.index;
        if (getDataList() == null) return -1;
        // Linear scan for the first point in the same minute as the label; a hit stores the index
        // and that point's close in the anchor, and no match or no data gives -1.
        for (int i = 0; i < getDataList().size() ; i++){
            QuoteData point = (QuoteData) getDataList().get(i);
            if (DateUtil.isSameMinute(label.time,point.tradeDate)){
                label.anchor.index = i;
                label.anchor.value = point.close;
                return i;
            }
        }
        return -1;
    }
}
