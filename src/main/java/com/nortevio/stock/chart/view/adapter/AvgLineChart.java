/*
 * Turns a quote list into combined candle and indicator-line chart data for a chosen index window.
 * updateData and loadData first record whether DK or KP was picked and narrow the indicator name
 * before handing off to the base adapter. buildChartData then reads the stored start and end
 * indices, looks up the indicator source for the stock and indicator name, and sets line data
 * before candle data. getXLabels and shouldRefresh read the same quote list and window, so the
 * window set by setRange or setRangeAndBuild governs them.
 */
package com.nortevio.stock.chart.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;

import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.indicator.IndicatorDataSource;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.nortevio.stock.chart.util.FloatUtils;
import com.lorneza.data.GkpResponse;
import com.lorneza.data.index.TJX.TJXHttpBean;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;

public class AvgLineChart extends BaseChartAdapter {
    private boolean kpSelected;
    private boolean dkSelected;
    private QuoteData quote;
    private int startIndex;
    /**
     * Stays -1 until setRange or setRangeAndBuild supplies a window.
     */
    private int endIndex = -1;
    private boolean showLine = true;
    /**
     * Shared formatter for candle values, fixed at two decimal places.
     */
    private com.github.mikephil.charting.formatter.DefaultValueFormatter valueFormatter = new com.github.mikephil.charting.formatter.DefaultValueFormatter(2);
    private boolean cacheEnabled = false;
    private Bitmap cacheBitmap = null;

    private Context context;
    private double basePrice;

    public AvgLineChart(Context context) {
        this.context = context;
    }

    public void setQuote(QuoteData quote) {
        this.quote = quote;
    }

    public void setRange(int from, int to) {
        this.startIndex = from;
        this.endIndex = to;
    }

    public boolean isDkSelected() {
        return dkSelected;
    }

    /**
     * True only when the category flag showTJX is on, the line type is k1d, k15m or k60m, and the
     * base adapter's indicator name is TJQ. loadData keeps TJQ as it is, while updateData turns it
     * into MA.
     */
    public boolean isTjxShown() {
        return categoryInfo != null && categoryInfo.showTJX
                && (LineType.k1d == getLineType() || LineType.k15m == getLineType() || LineType.k60m == getLineType())
                && "TJQ".equals(getIndicatorName());
    }

    public boolean isKpSelected() {
        return kpSelected;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public Bitmap getCacheBitmap() {
        return cacheBitmap;
    }

    @Override
    public void updateData(List<QuoteData> quotes, CategoryInfo categoryInfo, LineType lineType, String indicatorName, FQType fqType) {
        // DK is remembered only as a flag and is never forwarded as the indicator name.
        if (indicatorName.equals("DK")) {
            dkSelected = true;
        } else {
            dkSelected = false;
        }
        // only KP is passed on, every other indicator falls back to MA
        String indicator = "KP";
        if (indicatorName.equals("KP")) {
            kpSelected = true;
        } else {
            kpSelected = false;
            indicator = "MA";
        }

        super.updateData(quotes, categoryInfo, lineType, indicator, fqType);
    }

    @Override
    public void loadData(List<QuoteData> quotes,
                         CategoryInfo categoryInfo,
                         LineType lineType,
                         String indicatorName,
                         FQType fqType,
                         List<GkpResponse.DataBean> bs,
                         List<TJXHttpBean> tjxs) {
        dkSelected = "DK".equals(indicatorName);
        kpSelected = "KP".equals(indicatorName);
        // Only CBX, TDX, KP, TJQ and TJX reach the base adapter unchanged; any other name, DK
        // included, is loaded as MA. This list is wider than the one in updateData, which keeps
        // only KP.
        if (!"CBX".equals(indicatorName)
                && !"TDX".equals(indicatorName)
                && !"KP".equals(indicatorName)
                && !"TJQ".equals(indicatorName)
                && !"TJX".equals(indicatorName)) {
            indicatorName = "MA";
        }
        super.loadData(quotes, categoryInfo, lineType, indicatorName, fqType, bs, tjxs);
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    @Override
    protected boolean shouldRefresh() {
        // Walks back over the trailing run of items flagged quotePrice. count ends at the index of
        // the first item in that run, or at the list size when the last item is not flagged. With
        // 10 items where 8 and 9 are flagged, count is 8, so an endIndex of 8 or more asks for a
        // refresh. An empty or fully flagged list gives count 0 and never refreshes.
        int count = quoteDatas.size();
        for (int i = quoteDatas.size() - 1; i >= 0; i--) {
            QuoteData item = quoteDatas.get(i);
            if (item.quotePrice) {
                count = i;
            } else {
                break;
            }
        }
        return count > 0 && endIndex >= count;
    }

    @Override
    public CombinedData buildChartData() {
        if (quoteDatas == null || quoteDatas.isEmpty()) {
            return null;
        }

        // The same window is passed to both the candle and the line builder, so both layers cover
        // the same points.
        int startIndex = getStartIndex();
        int endIndex = getEndIndex();
        IndicatorDataSource indicatorDataSource = IndicatorCache.getIndicator(getStockId(), getIndicatorName());
        CandleData candleData = ChartDataUtil.buildCandleData(quoteDatas, getLineType(), startIndex, endIndex, categoryInfo.getDecimalDigits());
        candleData.setValueFormatter(valueFormatter);
        candleData.setHighlightEnabled(true);

        CombinedData data = new CombinedData();
        // The line layer comes from the indicator source's index lines and data list for the
        // current stock, line type and adjustment type.
        if (showLine) {
            LineData lineData = ChartDataUtil.buildLineData(context, indicatorDataSource.getIndexLines(getStockId(), getLineType(), getFqType()),
                    indicatorDataSource.getDataList(getStockId(), getLineType(), getFqType()),
                    startIndex, endIndex,
                    getAvgLineColor(), getIndicatorName());
            // Highlighting stays on the candles only, so a touch resolves to a candle entry and
            // not to a line point.
            lineData.setHighlightEnabled(false);
            data.setData(lineData);
        }

        data.setData(candleData);
        return data;
    }

    public CombinedData setRangeAndBuild(int startIdx, int endIdx) {
        this.startIndex = startIdx;
        this.endIndex = endIdx;
        return buildChartData();
    }

    public List<String> getXLabels() {
        List<String> xLabels = new ArrayList<>();
        boolean isDailyType = ChartDataUtil.isDailyType(getLineType());
        // Clamps the endIndex field itself, so later builds also see the shortened window. With 50
        // quotes and endIndex 60, labels cover startIndex through 49.
        if (endIndex > quoteDatas.size()) {
            endIndex = quoteDatas.size();
        }
        List<QuoteData> dateDatas = quoteDatas.subList(startIndex, endIndex);
        boolean isMinuteType = isMinuteLineType();
        String format;
        // Daily types label every point with a date. Other types use date and time for the first
        // and last points and time alone between them. Minute types then blank every middle label,
        // so 30 one-minute bars yield 2 filled labels and 28 empty ones.
        for (int i = 0; i < dateDatas.size(); i++) {
            if (isDailyType) {
                format = "yyyy-MM-dd";
            } else {
                if (i == 0 || i == dateDatas.size() - 1) {
                    format = "yyyy-MM-dd HH:mm";
                } else {
                    format = "HH:mm";
                }
            }
            if (isMinuteType) {
                if (i == 0 || i == dateDatas.size() - 1) {
                    xLabels.add(ChartDataUtil.formatTradeDate(dateDatas.get(i), format));
                } else {
                    xLabels.add("");
                }
            } else {
                xLabels.add(ChartDataUtil.formatTradeDate(dateDatas.get(i), format));
            }
        }
        return xLabels;
    }

    private boolean isMinuteLineType() {
        LineType lineType = getLineType();
        return LineType.k1m == lineType
                || LineType.k5m == lineType
                || LineType.k15m == lineType
                || LineType.k30m == lineType
                || LineType.k60m == lineType;
    }

    /**
     * A special reference is sought only when fromPrice is 0. Minute lines on the same calendar
     * day as quote use that quote's previous close. When nothing is found, the entry's own
     * previous close is used, or its open when that is 0.
     */
    public float getReferencePrice(QuoteData entry, float fromPrice) {
        float referencePrice = 0f;
        if (fromPrice == 0) {
            if (ChartDataUtil.isDailyType(getLineType())) {
                if (FloatUtils.almostEqual(entry.preClose, 0)) {
                    // Daily entries without a previous close scale basePrice by close over
                    // hfqClose for QFQ, using 1 when either value is 0. For example, close 10,
                    // hfqClose 40 and basePrice 8 give 8 × 0.25 = 2.
                    double hfqTurnoverRatio = entry.hfqClose == 0 || entry.close == 0 ? 1 : entry.close / entry.hfqClose;
                    referencePrice = getFqType() == FQType.QFQ ? (float) (basePrice * hfqTurnoverRatio) : (float) basePrice;
                }
            } else if (quote != null && quote.preClose != 0 && ChartDataUtil.isMinuteType(getLineType()) && entry.tradeDate.toString("yyyy-MM-dd").equals(quote.tradeDate.toString("yyyy-MM-dd"))) {
                referencePrice = quote.preClose;
            }
        }
        return referencePrice == 0 ? (entry.preClose != 0 ? entry.preClose : entry.open) : referencePrice;
    }
}
