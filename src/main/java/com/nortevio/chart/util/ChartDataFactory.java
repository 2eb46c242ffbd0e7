/*
 * Turns a window [start, end) of QuotePoint data and its LineData2 indicator series into data
 * objects of the com.selbelor.charting library. Candles come from the quotes, bar sets come from
 * series flagged dashed, and line sets come from the remaining series. Entry x values are rebased
 * so the window starts at 0, except for minute bars and average lines, whose x comes from a
 * TradingTimeAxis. Every data set takes its colors from ChartTheme.defaultTheme at call time.
 * Given the same start and end, the candle, bar and line entries for one quote share the x index i
 * - start.
 */
package com.nortevio.chart.util;

import android.graphics.Color;
import android.graphics.Paint;

import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.theme.ChartTheme;
import com.selbelor.charting.data.BarData;
import com.selbelor.charting.data.BarDataSet;
import com.selbelor.charting.data.BarEntry;
import com.selbelor.charting.data.CandleData;
import com.selbelor.charting.data.CandleDataSet;
import com.selbelor.charting.data.CandleEntry;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartDataFactory {

    public static CandleData buildCandleData(List<QuotePoint> quotes, PeriodType periodType, int start, int end) {
        // Returns null when the window falls outside quotes. A start above end is not checked here
        // and reaches subList, which throws.
        if (start < 0 || end > quotes.size()) return null;

        // The sub-list is a view, so entry x index 0 is quotes[start], and labels pair one to one
        // with entries.
        List<QuotePoint> quotePoints = quotes.subList(start, end);
        List<CandleEntry> candleEntries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        boolean isDayOrLarger = isDayOrLarger(periodType);

        for (int i = 0; i < quotePoints.size(); i++) {
            QuotePoint quote = quotePoints.get(i);
            CandleEntry entry = toCandleEntry(i, quote);
            candleEntries.add(entry);
            boolean isFirstOrLast = i == 0 || i == quotePoints.size() - 1;
            // Example with three points: an intraday period gives labels full date-time, HH:mm,
            // full date-time, while a day-or-larger period labels all three yyyy/MM/dd.
            String format = isDayOrLarger ? "yyyy/MM/dd" : (isFirstOrLast ? "yyyy/MM/dd HH:mm" : "HH:mm");
            labels.add(formatTime(quote, format));
        }
        CandleDataSet candleDataSet = buildCandleDataSet(candleEntries);
        return new CandleData(labels, candleDataSet);
    }

    public static String formatTime(QuotePoint quote, String pattern) {
        return quote.time.toString(pattern);
    }

    public static CandleEntry toCandleEntry(int x, QuotePoint quote) {
        return new CandleEntry(x, quote.low, quote.close, quote.open, quote.volume, quote.time.getMillis(), quote);
    }

    public static CandleDataSet buildCandleDataSet(List<CandleEntry> candleEntries) {
        // Colors are read on each call, so changes to defaultTheme's candle colors affect only
        // data sets built afterwards.
        ChartTheme.CandleColors candleColors = ChartTheme.defaultTheme.candleColors;
        CandleDataSet candleDataSet = new CandleDataSet(candleEntries, "CandleData");
        candleDataSet.setAxisDependency(com.selbelor.charting.components.YAxis.AxisDependency.LEFT);
        candleDataSet.setShadowWidth(1.0f);
        candleDataSet.setDecreasingColor(candleColors.fallColor); //阴线
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setIncreasingColor(candleColors.riseColor); //阳线
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setHighLightColor(candleColors.highlightColor);  //十字线
        candleDataSet.setImmobileColor(candleColors.neutralColor);
        return candleDataSet;
    }

    public static BarData buildBarData(List<LineData2> lineData2s, List<QuotePoint> quotePoints, int start, int end, boolean isMinuteData, TradingTimeAxis tradingTimeAxis) {
        BarData barData = new BarData();
        barData.setDrawValues(false);

        // Null or empty input gives an empty BarData, never null, unlike the out-of-range case of
        // buildCandleData.
        if (lineData2s == null || lineData2s.isEmpty()) return barData;
        ChartTheme.CandleColors candleColors = ChartTheme.defaultTheme.candleColors;
        for (LineData2 lineData2 : lineData2s) {
            // The dashed flag splits one list between the builders: dashed series become bars
            // here, and buildLineData takes the rest.
            if (!lineData2.dashed) continue;
            float[] values = lineData2.values;
            List<BarEntry> barEntries = new ArrayList<>();
            String key = lineData2.key;
            // Clamps end to this series' length. Because the end parameter itself is reassigned,
            // the tighter bound carries into later series of the loop.
            end = Math.min(end, values.length);
            for (int i = start, size = end; i < size; i++) {
                float v = values[i];
                // A NaN value gets no entry, which leaves a gap while later entries keep their i -
                // start position. Zero is kept, unlike in the line builder.
                if (!Float.isNaN(v)) {
                    BarEntry barEntry = new BarEntry(v, i - start);
                    // quotePoints is indexed with the absolute i, so it must cover every index the
                    // series covers.
                    QuotePoint quotePoint = quotePoints.get(i);
                    // 柱状图的数据 标记一下颜色，不同的key也区分开
                    if (key.equals("VOLUME")) {
                        colorBarEntry(quotePoint, barEntry);
                    }
                    // The x index is replaced by the value getElapsedMinutes returns for the
                    // quote's time; if the quote or the axis is null, x stays at i - start.
                    if (isMinuteData && quotePoint != null && tradingTimeAxis != null) {
                        barEntry.setXIndex(tradingTimeAxis.getElapsedMinutes(quotePoint.time));
                    }
                    barEntries.add(barEntry);
                }
            }
            BarDataSet dataSet = new BarDataSet(barEntries, lineData2.label);
            dataSet.setBarSpacePercent(40f);
            dataSet.setIncreaseColor(candleColors.riseColor);
            dataSet.setDecreaseColor(candleColors.fallColor);
            dataSet.setAxisDependency(com.selbelor.charting.components.YAxis.AxisDependency.LEFT);
            dataSet.setHighLightColor(ChartTheme.defaultTheme.highlightColors.primary);
            barData.addDataSet(dataSet);
        }

        return barData;
    }

    private static void colorBarEntry(QuotePoint quotePoint, BarEntry barEntry) {
        if (quotePoint.volume > quotePoint.open) {
            barEntry.setColor(ChartTheme.defaultTheme.candleColors.riseColor);
        } else if (quotePoint.volume < quotePoint.open) {
            barEntry.setColor(ChartTheme.defaultTheme.candleColors.fallColor);
        } else {
            barEntry.setColor(ChartTheme.defaultTheme.candleColors.neutralColor);
        }
    }

    /**
     * 创建线性图数据
     */
    public static LineData buildLineData(List<LineData2> lineData2s, List<QuotePoint> quotePoints, int start, int end, TradingTimeAxis tradingTimeAxis) {
        List<LineDataSet> lineDataSets = new ArrayList<>();
        if (lineData2s == null || lineData2s.isEmpty()) return new LineData(lineDataSets);
        int size = lineData2s.size();
        for (int i = 0; i < size; i++) {
            LineData2 lineData2 = lineData2s.get(i);
            // Dashed series belong to buildBarData and are skipped here.
            if (lineData2.dashed) continue;
            LineDataSet lineDataSet = buildLineDataSet(lineData2, quotePoints, start, end, tradingTimeAxis);
            lineDataSets.add(lineDataSet);
        }
        return new LineData(lineDataSets);
    }

    public static LineDataSet buildLineDataSet(LineData2 lineData2, List<QuotePoint> quotePoints, int start, int end, TradingTimeAxis tradingTimeAxis) {
        float[] values = lineData2.values;
        List<Entry> entries = new ArrayList<>();
        // end is local to this call, so each series is clamped on its own, with no carry-over
        // between series.
        end = Math.min(end, values.length);
        // Only series with the AVG and FAKE_AVG keys get an elapsed-minute x.
        boolean isAvg = lineData2.key.equals("AVG") || lineData2.key.equals("FAKE_AVG");
        for (int i = start, size = end; i < size; i++) {
            float value = values[i];
            // isValid drops both NaN and exact zero, so zero values show up as gaps in the line.
            if (!isValid(value)) continue;

            QuotePoint quotePoint = quotePoints.get(i);
            Entry entry = new Entry(value, i - start, quotePoint);
            // 画均值的时候 需要转换一下
            if (isAvg && quotePoint != null && tradingTimeAxis != null) {
                entry.setXIndex(tradingTimeAxis.getElapsedMinutes(quotePoint.time));
            }
            entries.add(entry);
        }

        // The series' colorValue is the default color, which styleLineDataSet may replace based on
        // the label.
        LineDataSet lineDataSet = styleLineDataSet(entries, com.selbelor.charting.components.YAxis.AxisDependency.LEFT, lineData2.label, lineData2.colorValue);
        lineDataSet.setHighlightEnabled(true);
        return lineDataSet;
    }

    public static LineDataSet styleLineDataSet(List<Entry> entries, com.selbelor.charting.components.YAxis.AxisDependency axisDependency, String label, int color) {
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setAxisDependency(axisDependency);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleSize(2f);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setColor(color);
        // Two fixed labels override the color passed in: 价格 becomes #007AFF, the same blue as
        // WHITE's highlight, and 均价 becomes #DCB501.
        if (lineDataSet.getLabel().equals("价格")) {
            lineDataSet.setColor(Color.parseColor("#007AFF"));
        } else if (lineDataSet.getLabel().equals("均价")) {
            lineDataSet.setColor(Color.parseColor("#DCB501"));
        }

        lineDataSet.setHighLightColor(ChartTheme.defaultTheme.candleColors.highlightColor);
        return lineDataSet;
    }

    public static boolean isValid(float v) {
        // Zero counts as missing: isValid(0f) and isValid(Float.NaN) are false, while
        // isValid(1.5f) is true.
        return (!Float.isNaN(v)) && v != 0;
    }

    public static boolean isDayOrLarger(PeriodType periodType) {
        // Only k1d, k1w and k1M count; every other PeriodType, avg included, gets time-of-day
        // labels in buildCandleData.
        return (periodType == PeriodType.k1d) ||
                (periodType == PeriodType.k1w) ||
                (periodType == PeriodType.k1M);
    }

    public static boolean isAverage(PeriodType periodType) {
        return periodType == PeriodType.avg;
    }

    /**
     * Writes into each point's average the running sum of volume * amount divided by the running
     * sum of amount, changing the list in place and returning it. Example: points (volume 10,
     * amount 2) then (volume 13, amount 1) give averages 20/2 = 10, then 33/3 = 11. A running
     * amount of zero makes the double division yield NaN or infinity.
     */
    public static List<QuotePoint> computeVwap(List<QuotePoint> list) {
        double sum = 0;
        long volumeTotal = 0;
        for (QuotePoint point : list) {
            sum += point.volume * point.amount;
            volumeTotal += point.amount;
            point.average = (float) (sum / volumeTotal);
        }
        return list;
    }
}
