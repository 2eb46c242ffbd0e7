/*
 * Turns quote lists and indicator line data into MPAndroidChart candle, bar and line data sets,
 * and converts raw quotations and ticks into model objects. The builders cut each list to the
 * range [start, end), number x from 0 (or from a given start value), and attach the source quote
 * to every entry. The line builders skip NaN values, while bar colors depend on each quote's
 * preClose, which fillPreClose and fromQuotations set from the previous close. Colors are read
 * from ChartTheme.current when a set is built, so a set built before a theme change keeps the old
 * colors.
 */
package com.nortevio.stock.chart.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.indicator.preset.AmbitionIndicator;
import com.nortevio.stock.chart.model.AvgLineColor;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuotationType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.model.TradeDetail;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.theme.ChartTheme.FillTheme;
import com.lorneza.data.FdzqQuotation;
import com.lorneza.data.Tick;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ChartDataUtil {

    /**
     * Clamps start and end to the list and then renumbers the slice from 0. For example, start -5
     * and end 200 on 120 quotes give x values 0..119. A start still above the clamped end, such as
     * 150 on 120 quotes, makes subList throw.
     */
    public static CandleData buildCandleData(List<QuoteData> quoteDatas,
                                             LineType type,
                                             int start,
                                             int end,
                                             int decimalScale) {

        // Null or empty input gives a CandleData with no data set at all, not an empty data set.
        if (quoteDatas == null || quoteDatas.size() == 0) {
            return new CandleData();
        }

        start = Math.max(0, start);
        end = Math.min(quoteDatas.size(), end);

        // subList is a view, so each entry carries the same QuoteData object as the caller's list.
        List<QuoteData> subQuotaionList = quoteDatas.subList(start, end);

        List<CandleEntry> entries = new ArrayList<>();

        for (int i = 0, size = subQuotaionList.size(); i < size; i++) {
            QuoteData quotationData = subQuotaionList.get(i);
            entries.add(toCandleEntry(i, quotationData));
        }

        CandleDataSet dataSet = createCandleDataSet(entries, decimalScale);

        return new CandleData(dataSet);

    }

    public static String formatTradeDate(QuoteData quotationData, String format) {
        // Uses a Joda pattern; tradeDate must be non-null.
        return quotationData.tradeDate.toString(format);
    }

    /**
     * The quote is stored as the entry's data object, so it can be read back from a highlighted
     * entry.
     */
    public static CandleEntry toCandleEntry(int index, QuoteData quotationData) {
        float high = quotationData.high;
        float low = quotationData.low;
        float open = quotationData.open;
        float close = quotationData.close;
        quotationData.tradeDate.getMillis();

        return new CandleEntry(index, high, low, open, close, quotationData);
    }

    /**
     * Falling candles use theme.axisColor and rising ones use theme.lineColor, matching the bar
     * colors below. decimalScale sets the number of digits in the high and low labels.
     */
    public static CandleDataSet createCandleDataSet(List<CandleEntry> entries, int decimalScale) {
        FillTheme theme = ChartTheme.current.fillTheme;
        CandleDataSet dataSet = new CandleDataSet(entries, "CandleData");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setShadowColorSameAsCandle(true);
        dataSet.setDrawIcons(false);
        dataSet.setShadowWidth(1f);
        dataSet.setShowCandleBar(true);
        dataSet.setBarSpace(0.0415f);
        dataSet.setDecreasingColor(theme.axisColor);
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL_AND_STROKE);
        dataSet.setIncreasingColor(theme.lineColor);
        dataSet.setIncreasingPaintStyle(Paint.Style.STROKE);
        dataSet.setHighLightColor(theme.accentColor);
        dataSet.setNeutralColor(theme.borderColor2);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setHighlightLabelBgColor(theme.accentColor3);
        dataSet.setHighlightLabelColor(theme.accentColor2);
        dataSet.setYHighlightFollowMotionEvent(true);


        dataSet.setDrawHighAndLowValue(true);
        dataSet.setDrawHighAndLowLine(true);
        dataSet.setHighAndLowDecimal(decimalScale);
        dataSet.setHighAndLowColor(theme.outlineColor);


        // These replace the FILL_AND_STROKE and STROKE styles set above, so both directions
        // finally draw with theme.paintStyle.
        dataSet.setIncreasingPaintStyle(theme.paintStyle);
        dataSet.setDecreasingPaintStyle(theme.paintStyle);

        return dataSet;

    }

    /**
     * @param usePreClose    drive color use preClose
     */
    public static BarData buildBarData(List<IndexLineData> indexLineDatas,
                                       List<QuoteData> quoteDatas,
                                       boolean usePreClose,
                                       float preClose,
                                       int start,
                                       int end) {
        // Defaults needSplitSets to true, so each bar set is labelled with its indicator name.
        return buildBarData(indexLineDatas, quoteDatas, usePreClose, preClose, start, end, true);
    }

    /**
     * Builds one bar set for each line whose barLine flag is set and ignores all other lines.
     * usePreClose picks between coloring against the previous quote's close and coloring against
     * each quote's stored preClose (MACD is colored by sign). The returned BarData always has bar
     * width 0.917 and values turned off, even when it has no data sets.
     */
    public static BarData buildBarData(List<IndexLineData> indexLineDatas,
                                       List<QuoteData> quoteDatas,
                                       boolean usePreClose,
                                       float preClose,
                                       int start,
                                       int end,
                                       boolean needSplitSets) {
        BarData barData = new BarData();
        barData.setDrawValues(false);
        barData.setBarWidth(0.917f);

        if (indexLineDatas == null || indexLineDatas.isEmpty()) {
            return barData;
        }

        FillTheme theme = ChartTheme.current.fillTheme;
        for (IndexLineData indexLineData : indexLineDatas) {
            if (!indexLineData.barLine) {
                continue;
            }
            List<BarEntry> entries =
                    usePreClose ? toBarEntriesWithPreClose(indexLineData, quoteDatas, preClose, start, end)
                            : toBarEntries(indexLineData, quoteDatas, start, end);
            // With needSplitSets false every set gets an empty label.
            BarDataSet barDataSet = new BarDataSet(entries, needSplitSets ? indexLineData.name : "");

            barDataSet.setColor(indexLineData.color);
            barDataSet.setBarBorderWidth(1f);
            barDataSet.setIncreaseColor(theme.lineColor);
            barDataSet.setDecreaseColor(theme.axisColor);
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            barDataSet.setHighLightColor(ChartTheme.current.fillTheme.accentColor);
            barDataSet.setHighlightLineWidth(1f);
            barDataSet.setHighlightLabelBgColor(theme.accentColor3);
            barDataSet.setHighlightLabelColor(theme.accentColor2);
            barDataSet.setCustomHighLight(true);
            barDataSet.setYHighlightFollowMotionEvent(true);

            barData.addDataSet(barDataSet);
        }
        return barData;
    }

    public static BarData buildBarData(List<IndexLineData> indexLineDatas, List<QuoteData> quoteDatas, int index, int count) {
        // index and count are passed on unchanged as start and end, so count acts as an exclusive
        // end index, not as a length.
        return buildBarData(indexLineDatas, quoteDatas, false, 0f, index, count);
    }


    /**
     * The loop stops at the smallest of end, the data length and the quote count, so a longer data
     * array is cut off. start is not clamped, and a negative start throws. x counts from 0 at
     * start.
     */
    public static List<BarEntry> toBarEntries(IndexLineData indexLineData, List<QuoteData> quoteData, int start, int end) {
        List<BarEntry> entries = new ArrayList<>();
        float[] values = indexLineData.data;
        int len = Math.min(end, values.length);
        len = Math.min(len, quoteData.size());
        // The name must be non-null. The match is exact, so a line named "macd" is colored by
        // close versus preClose instead.
        boolean isMacd = indexLineData.name.equals("MACD");
        boolean isVol = indexLineData.name.equalsIgnoreCase("vol");

        for (int i = start, j = 0; i < len; i++, j++) {
            BarEntry entry = new BarEntry(j, values[i], quoteData.get(i));
            QuoteData current = quoteData.get(i);
            entry.setPaintStyle(ChartTheme.current.fillTheme.paintStyle);
            if (isMacd) {
                // Zero counts as down. For example, MACD 0.0 gets axisColor and 0.01 gets
                // lineColor.
                if (values[i] > 0) {
                    entry.setColor(ChartTheme.current.fillTheme.lineColor);
                } else {
                    entry.setColor(ChartTheme.current.fillTheme.axisColor);
                }
            } else {
                // A flat bar counts as up. For example, close 10.2 with preClose 10.2 gets
                // lineColor.
                entry.setColor(current.close >= current.preClose
                        ? ChartTheme.current.fillTheme.lineColor
                        : ChartTheme.current.fillTheme.axisColor);
            }
            entries.add(entry);
        }
        return entries;
    }


    /**
     * Compares each bar with the close of the quote before it in the list, not with the stored
     * preClose field. Only absolute index 0 uses the preClose argument. With start 3, the first
     * bar (x 0) is compared with quote 2's close. Unlike toBarEntries, no paint style is set on
     * the entries.
     */
    public static List<BarEntry> toBarEntriesWithPreClose(IndexLineData indexLineData,
                                                          List<QuoteData> quoteData,
                                                          float preClose,
                                                          int start,
                                                          int end) {
        List<BarEntry> entries = new ArrayList<>();
        float[] values = indexLineData.data;
        int len = Math.min(end, values.length);
        len = Math.min(len, quoteData.size());

        for (int i = start, j = 0; i < len; i++, j++) {
            BarEntry entry = new BarEntry(j, values[i], quoteData.get(i));
            QuoteData current = quoteData.get(i);
            float preClose_ = i == 0 ? preClose : quoteData.get(i - 1).close;
            // If either value is NaN, neither branch matches and the entry keeps its default
            // color.
            if (current.close >= preClose_) {
                entry.setColor(ChartTheme.current.fillTheme.lineColor);
            } else if (current.close < preClose_) {
                entry.setColor(ChartTheme.current.fillTheme.axisColor);
            }
            entries.add(entry);
        }
        return entries;
    }


    /**
     * Builds one line set per non-bar line, over List<Object> payloads. For the TJX and TJQ
     * quotation types, the 趋势线 line takes per-point colors and the 颜色配置 line is dropped from the
     * result.
     */
    public static LineData buildLineData(Context context,
                                         List<IndexLineData> indexLineDatas,
                                         List<Object> quoteData,
                                         int start,
                                         int end,
                                         AvgLineColor avgLineColor,
                                         String quotationType) {

        List<ILineDataSet> lineDataSets = new ArrayList<>();

        if (indexLineDatas == null || indexLineDatas.isEmpty()) {
            Log.i("TAG", "LineData----newLineData: is null or empty");
            return new LineData(lineDataSets);
        }
        // per-point colors for the TJX/TJQ trend line, taken from the color config line
        ArrayList<Integer> colorList = buildColorList(indexLineDatas, quotationType);

        for (int j = 0, len = indexLineDatas.size(); j < len; j++) {
            IndexLineData indexLineData = indexLineDatas.get(j);
            if (indexLineData.barLine) {
                continue;
            }
            LineDataSet dataSet = createLineDataSet(context, indexLineData, quoteData, start, end, avgLineColor, colorList, quotationType);
            // Relies on the label equalling the indicator name, which createEntryLineDataSet sets.
            if (dataSet != null && "AMBITION".equals(dataSet.getLabel()) && dataSet.getEntryCount() == 1) {
                // a single point cannot be drawn as a line, so show it as a circle
                dataSet.setDrawCircles(true);
                dataSet.setColors();
                dataSet.setCircleColor(AmbitionIndicator.ambitionColors[0]);
            }

            if ("TJX".equals(quotationType) || "TJQ".equals(quotationType)) {
                if ("趋势线".equals(indexLineData.name)) {
                    dataSet.setColors(colorList);
                }
                // The 颜色配置 line has already been converted into a set above; it is only left out
                // of the result here.
                if ("颜色配置".equals(indexLineData.name)) {
                    continue;
                }
            }

            lineDataSets.add(dataSet);
        }
        return new LineData(lineDataSets);

    }

    /**
     * Returns an empty list unless quotationType is TJX or TJQ. Each value of every 颜色配置 line
     * becomes one color: -1 maps to #1BAA3C, 0 maps to #DCC000, and any other value maps to
     * #E63535, including NaN, because NaN equals neither -1 nor 0. If there are several such
     * lines, their colors are joined in order.
     */
    private static ArrayList<Integer> buildColorList(List<IndexLineData> indexLineDatas, String quotationType) {
        ArrayList<Integer> colorList = new ArrayList<>();
        if (indexLineDatas == null || indexLineDatas.isEmpty()) {
            return colorList;
        }
        if (TextUtils.isEmpty(quotationType)) {
            return colorList;
        }
        if (!"TJX".equals(quotationType) && !"TJQ".equals(quotationType)) {
            return colorList;
        }

        for (int i = 0; i < indexLineDatas.size(); i++) {
            if ("颜色配置".equals(indexLineDatas.get(i).name)) {
                IndexLineData indexLineData = indexLineDatas.get(i);
                if (indexLineData != null && indexLineData.data != null) {
                    for (int j = 0; j < indexLineData.data.length; j++) {
                        int color = indexLineData.data[j] == -1 ? Color.parseColor("#1BAA3C") :
                                Color.parseColor(indexLineData.data[j] == 0 ? "#DCC000" : "#E63535");
                        colorList.add(color);
                    }
                }
            }
        }
        return colorList;
    }

    /**
     * Never returns null, because both branches build a set. The 价格 line uses the quote theme's
     * price color and fill, or the AvgLineColor variants when avgLineColor is not COLOR_THEME and
     * there are quotes. A null avgLineColor also takes that path and falls back to the price color
     * with the grey fill. Other lines use their own color and have no fill.
     */
    public static LineDataSet createLineDataSet(Context context,
                                                IndexLineData indexLineData,
                                                List<Object> quotationData,
                                                int start,
                                                int end, AvgLineColor avgLineColor,
                                                ArrayList<Integer> colorList,
                                                String quotationType) {
        List<Entry> entries = toEntries(indexLineData, quotationData, start, end, colorList, quotationType);

        LineDataSet lineDataSet = null;
        if (indexLineData.name.equals("价格")) {
            int lineColor = ChartTheme.current.quoteTheme.priceLineColor;
            Drawable fillDrawable = context.getResources().
                    getDrawable(ChartTheme.current.quoteTheme.priceLineDrawable);
            if (avgLineColor != AvgLineColor.COLOR_THEME && quotationData.size() > 0) {
                lineColor = getAvgLineColorValue(avgLineColor);
                fillDrawable = getAvgLineDrawable(avgLineColor, context);
            }

            lineDataSet = createEntryLineDataSet(context, entries, YAxis.AxisDependency.LEFT,
                    indexLineData.name, lineColor, indexLineData.drawDash,
                    fillDrawable);

        } else {
            lineDataSet = createEntryLineDataSet(context, entries, YAxis.AxisDependency.LEFT,
                    indexLineData.name, indexLineData.color, indexLineData.drawDash, null);

        }

        lineDataSet.setHighlightEnabled(true);
        return lineDataSet;
    }

    // ---------------------------------------------------
    // ---------------support multi line data --------------------

    public static LineData buildLineData(Context context, List<IndexLineData> indexLineDatas, List<QuoteData> quoteData, int start, int end) {

        // Unlike the overload that takes a quotation type, each non-bar line can become several
        // sets, one per trading day, so no line segment joins one day's last point to the next
        // day's first.
        List<ILineDataSet> lineDataSets = new ArrayList<>();

        if (indexLineDatas == null || indexLineDatas.isEmpty()) {
            Log.i("TAG", "LineData----newLineData: is null or empty");
            return new LineData(lineDataSets);
        }

        for (int j = 0, len = indexLineDatas.size(); j < len; j++) {
            IndexLineData indexLineData = indexLineDatas.get(j);
            if (indexLineData.barLine) {
                continue;
            }

            lineDataSets.addAll(createLineDataSets(context, indexLineData, quoteData, start, end));
        }

        return new LineData(lineDataSets);
    }

    /**
     * Every per-day set shares the line's name and color. The 价格 line passes no drawable, so
     * createEntryLineDataSet falls back to the theme's price fill.
     */
    public static List<LineDataSet> createLineDataSets(Context context, IndexLineData indexLineData, List<QuoteData> quotationData, int start, int end) {
        List<List<Entry>> entries = splitEntriesByDay(indexLineData, quotationData, start, end);
        List<LineDataSet> lineDataSets = new ArrayList<>();

        for (List<Entry> entry : entries) {
            LineDataSet lineDataSet = null;
            if (indexLineData.name.equals("价格")) {
                lineDataSet = createEntryLineDataSet(context, entry, YAxis.AxisDependency.LEFT,
                        indexLineData.name,
                        ChartTheme.current.quoteTheme.priceLineColor, indexLineData.drawDash, null);
            } else {
                lineDataSet = createEntryLineDataSet(context, entry, YAxis.AxisDependency.LEFT, indexLineData.name,
                        indexLineData.color, indexLineData.drawDash, null);
            }
            lineDataSet.setHighlightEnabled(true);
            lineDataSets.add(lineDataSet);
        }

        return lineDataSets;
    }

    public static List<List<Entry>> splitEntriesByDay(IndexLineData indexLineData, List<QuoteData> quoteData, int start, int end) {
        // Starts the x values at 0.
        return splitEntriesByDay(indexLineData, quoteData, start, end, 0);
    }

    /**
     * @param startXValue   xValue 的起始位置
     */
    public static List<List<Entry>> splitEntriesByDay(IndexLineData indexLineData, List<QuoteData> quotationData, int start, int end, int startXValue) {

        // Returns an empty list when no valid point falls in range.
        float[] values = indexLineData.data;
        int len = Math.min(end, values.length);
        len = Math.min(len, quotationData.size());

        DateTime rangeMin = null;
        DateTime rangeMax = null;

        List<List<Entry>> entries = new ArrayList<>();
        List<Entry> group = new ArrayList<>();

        // j advances even for NaN values that are skipped, so gaps keep their x positions. For
        // example, with start 2, startXValue 0 and values[3] NaN, the entries get x 0 and x 2.
        for (int i = start, j = startXValue; i < len; i++, j++) {
            float y = values[i];

            if (!isValidValue(y)) {
                continue;
            }

            QuoteData quote = quotationData.get(i);
            DateTime time = quote.tradeDate;
            Entry entry = new Entry(j, y, quote);

            // Opens a new group at the first valid point and whenever a time passes 23:59:59.999
            // of the current group's day, in that DateTime's zone. A time earlier than the current
            // day stays in the current group, so quotes must be in ascending order to split
            // correctly.
            if (rangeMin == null || time.isAfter(rangeMax)) {
                rangeMin = time.withTimeAtStartOfDay();
                rangeMax = time.withTime(23, 59, 59, 999);

                group = new ArrayList<>();

                entries.add(group);
            }

            group.add(entry);

        }

        return entries;

    }

    /**
     * x counts from 0 at start, and skipped NaN values still use up an x position. NaN values are
     * kept only for the two TJQ limit lines. On the trend line, each entry's color comes from
     * colorList at the absolute index i, so colors line up with the full, unsliced color-config
     * data.
     */
    public static List<Entry> toEntries(IndexLineData indexLineData,
                                        List<Object> quotationData,
                                        int start,
                                        int end,
                                        ArrayList<Integer> colorList,
                                        String quotationType) {
        List<Entry> entries = new ArrayList<>();
        float[] values = indexLineData.data;
        int len = Math.min(end, values.length);
        len = Math.min(len, quotationData.size());

        for (int i = start, j = 0; i < len; i++, j++) {
            float y = values[i];
            if (!isValidValue(y) && !isLimitPriceLine(quotationType, indexLineData)) {
                continue;
            }
            Entry entry = new Entry(j, y, quotationData.get(i));
            if (("TJX".equals(quotationType) || "TJQ".equals(quotationType)) && colorList != null && colorList.isEmpty() == false) {
                if (j < colorList.size() && "趋势线".equals(indexLineData.name)) {
                    entry.colorValue = colorList.get(i);
                    entry.useColor = true;
                }
            }
            entries.add(entry);
        }

        return entries;

    }

    /**
     * True only when quotationType is TJQ and the line is named 超涨高价 or 超跌低价.
     */
    private static boolean isLimitPriceLine(String quotationType, IndexLineData indexLineData) {
        if (indexLineData == null) {
            return false;
        }
        if ("TJQ".equals(quotationType) &&
                ("超涨高价".equals(indexLineData.name) || "超跌低价".equals(indexLineData.name))) {
            return true;
        }
        return false;
    }

    /**
     * Circles are off by default, and only a line named exactly 价格 gets a fill. For that line the
     * given drawable is used, or the theme's price drawable when it is null. Highlight colors come
     * from quoteTheme. name must be non-null.
     */
    public static LineDataSet createEntryLineDataSet(Context context, List<Entry> entries,
                                                     YAxis.AxisDependency axisDependency, String name,
                                                     int color, boolean dashed, Drawable drawable) {

        LineDataSet dataSet = new LineDataSet(entries, name);
        dataSet.setAxisDependency(axisDependency);
        dataSet.setDrawCircles(false);
        dataSet.setCircleSize(2f);
        dataSet.setLineWidth(1f);
        dataSet.setDrawCircleHole(false);

        if (name.equals("价格")) {
            dataSet.setDrawFilled(true);
            if (drawable == null) {
                dataSet.setFillDrawable(context.getResources().
                        getDrawable(ChartTheme.current.quoteTheme.priceLineDrawable));
            } else {
                dataSet.setFillDrawable(drawable);
            }

        }

        dataSet.setColor(color);

        if (dashed) {
            // Dash and gap are each 1.5dp, converted to pixels, with phase 0.
            dataSet.enableDashedLine(Utils.convertDpToPixel(1.5f), Utils.convertDpToPixel(1.5f), 0);
        }

        dataSet.setHighLightColor(ChartTheme.current.quoteTheme.highlightColor);
        dataSet.setHighlightLineWidth(1f);
        dataSet.setYHighlightFollowMotionEvent(true);
        dataSet.setHighlightLabelBgColor(ChartTheme.current.quoteTheme.accentColor2);
        dataSet.setHighlightLabelColor(ChartTheme.current.quoteTheme.whiteColor);

        return dataSet;

    }

    /**
     * Only NaN is rejected; positive and negative infinity count as valid.
     */
    public static boolean isValidValue(float value) {
        return !Float.isNaN(value);
    }

    public static boolean isDailyType(LineType lineType) {
        // k1M here and k1m in isMinuteType differ only in letter case.
        return lineType == LineType.k1d ||
                lineType == LineType.k1w ||
                lineType == LineType.k1M;
    }

    public static boolean isAvgType(LineType lineType) {
        return lineType == LineType.avg
                || lineType == LineType.avg5d;
    }

    public static boolean isMinuteType(LineType lineType) {
        return lineType == LineType.k1m ||
                lineType == LineType.k5m ||
                lineType == LineType.k15m ||
                lineType == LineType.k30m ||
                lineType == LineType.k60m;
    }

    public static boolean isIndividualDaily(LineType lineType, String symbol) {
        // The symbol's classification comes from QuoteFormatter.quotationTypeOf, and it is checked
        // only when the line type is daily.
        return isDailyType(lineType) &&
                QuoteFormatter.quotationTypeOf(symbol) == QuotationType.INDIVIDUAL;
    }

    /**
     * Scans from the end and returns the last quote strictly before tradeDate; an equal time does
     * not match. It returns the nearest earlier quote only when the list is in ascending time
     * order. Returns null when no quote is earlier.
     */
    public static QuoteData findLastBefore(List<QuoteData> quoteData, DateTime tradeDate) {
        if (quoteData == null || quoteData.isEmpty()) {
            return null;
        }
        for (int i=quoteData.size() -1; i>= 0; i--) {
            if (quoteData.get(i).tradeDate.isBefore(tradeDate)) {
                return quoteData.get(i);
            }
        }
        return null;
    }

    /**
     *
     * @param primary primary quote data
     * @param secondary secondary quote data for a reference
     * @param type used in secondary must used together with primary
     */
    public static void fillPreClose(List<QuoteData> primary, List<QuoteData> secondary, QueryType type) {
        // First links each primary quote's preClose to the previous primary close, leaving the
        // first quote's preClose unchanged. The type then says which list comes first in time.
        // With FUTURE, primary[0] takes the close of the last secondary quote before it; for
        // example, secondary closes 10.0 and 10.1 before primary[0] give it preClose 10.1. With
        // HISTORY, secondary[0] takes the close of the last primary quote before it. The other
        // secondary quotes are never chained.
        if (primary == null || primary.isEmpty()) {
            return;
        }

        for (int i = 1; i < primary.size(); i++) {
            QuoteData current = primary.get(i);
            QuoteData last = primary.get(i - 1);
            current.preClose = last.close;
        }
        if (type == null || secondary == null || secondary.isEmpty()) {
            return;
        }
        if (primary.size() <= 0) {
            return;
        }
        if (type == QueryType.FUTURE) {
            QuoteData data = findLastBefore(secondary, primary.get(0).tradeDate);
            if (data != null) {
                primary.get(0).preClose = data.close;
            }
        } else if (type == QueryType.HISTORY) {
            QuoteData target = secondary != null && secondary.size() > 0 ?
                    secondary.get(0) : null;
            if (target != null) {
                QuoteData data = findLastBefore(primary, target.tradeDate);
                if (data != null) {
                    target.preClose = data.close;
                }
            }
        }
    }

    public static QuoteData fromQuotation(FdzqQuotation quotation) {
        QuoteData data = new QuoteData();
        // Narrows the double prices to float.
        data.high = (float) (quotation.high);
        data.open = (float) (quotation.open);
        data.low = (float) (quotation.low);
        data.close = (float) (quotation.close);
        data.volume = quotation.volumn;
        data.totalVolume = quotation.totalVolumn;
        data.avg = (float) quotation.avg;
        // The 1000L makes the product a long, so second counts above about 2,147,483 do not
        // overflow an int. The DateTime is in the device default zone.
        data.tradeDate = new DateTime(quotation.time * 1000L);
        return data;
    }

    /**
     * Returns null, not an empty list, for null input. The first quote's preClose is left at its
     * default because it has no predecessor.
     */
    public static List<QuoteData> fromQuotations(List<FdzqQuotation> quotations) {
        if (quotations == null) {
            return null;
        }
        List<QuoteData> quoteDatas = new ArrayList<>();
        QuoteData last = null;
        for (FdzqQuotation quotation : quotations) {
            QuoteData quoteData = fromQuotation(quotation);
            if (last != null) {
                quoteData.preClose = last.close;
            }
            last = quoteData;
            quoteDatas.add(quoteData);
        }
        return quoteDatas;
    }

    /**
     * Null input gives an empty list. Volume is multiplied by 100 as a long, and the time is
     * formatted as HH:mm:ss in the device default zone.
     */
    public static List<TradeDetail> toTradeDetails(List<Tick> ticks) {
        List<TradeDetail> tds = new ArrayList<>();
        if (ticks == null) {
            return tds;
        }
        for (Tick tick : ticks) {
            TradeDetail td = new TradeDetail();
            td.id = tick.id;
            td.price = tick.price;
            td.volume = tick.volume * 100L;
            td.time = new DateTime(tick.time * 1000L).toString("HH:mm:ss");
            if (tick.property == 1L) {
                // sell
                td.type = TradeDetail.Type.SELL;
            } else if (tick.property == 2L) {
                // buy
                td.type = TradeDetail.Type.BUY;
            } else {
                td.type = TradeDetail.Type.NEUTRAL;
            }
            tds.add(td);
        }
        return tds;
    }

    /**
     * Checks only the last element and removes at most one, so an invalid element earlier in the
     * list stays. The list must be mutable.
     */
    public static void removeInvalidLast(List<QuoteData> quoteDatas) {
        if(quoteDatas == null || quoteDatas.size() <= 0) {
            return;
        }

        QuoteData last = quoteDatas.get(quoteDatas.size() - 1);
        if(last == null || last.tradeDate == null) {
            quoteDatas.remove(quoteDatas.size() - 1);
            Log.i("ChartUtil", "-----filter last invalid data-----");
        }
    }

    /**
     * COLOR_RED maps to the theme's downColor and COLOR_GREEN to upColor; any other value,
     * including null, gives priceLineColor.
     */
    private static int getAvgLineColorValue(AvgLineColor avgLineColor) {
        int lineColor = ChartTheme.current.quoteTheme.priceLineColor;

        if (avgLineColor == AvgLineColor.COLOR_THEME) {
            lineColor = ChartTheme.current.quoteTheme.priceLineColor;
        } else if (avgLineColor == AvgLineColor.COLOR_RED) {
            lineColor = ChartTheme.current.quoteTheme.downColor;
        } else if (avgLineColor == AvgLineColor.COLOR_GREEN) {
            lineColor = ChartTheme.current.quoteTheme.upColor;
        }

        return lineColor;
    }

    /**
     * COLOR_THEME and any value not listed, including null, get the grey price-line drawable.
     */
    private static Drawable getAvgLineDrawable(AvgLineColor avgLineColor, Context context) {
        int drawbleId = R.drawable.bg_grey_price_line;
        if (avgLineColor == AvgLineColor.COLOR_THEME) {
            drawbleId = R.drawable.bg_grey_price_line;
        } else if (avgLineColor == AvgLineColor.COLOR_RED) {
            drawbleId = R.drawable.bg_red_price_line;
        } else if (avgLineColor == AvgLineColor.COLOR_GREEN) {
            drawbleId = R.drawable.bg_green_price_line;
        }
        return context.getResources().getDrawable(drawbleId);
    }

}
