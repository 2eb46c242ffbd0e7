/*
 * Feeds the K-line panel with a window of the series starting at startIndex and spanning
 * visibleCount points. setRange or updateRange move the window, and buildChartData pulls index
 * lines and data from IndicatorCache to combine bar and line data. For BOLL it also overlays
 * candle data without candle bodies. shouldRefresh lets updates notify observers only when the
 * window reaches the trailing live-quote points.
 */
package com.nortevio.stock.chart.view.adapter;

import android.content.Context;

import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.indicator.IndicatorDataSource;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

public class KLineChartAdapter extends BaseChartAdapter {
    private int startIndex;
    /**
     * -1 means the whole series; getVisibleCount then returns the current list size.
     */
    private int visibleCount = -1;
    private Context context;

    public KLineChartAdapter(Context context) {
        super();
        this.context = context;
    }

    public void setRange(int startIndex, int visibleCount) {

        this.startIndex = startIndex;
        this.visibleCount = visibleCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getVisibleCount() {
        if (visibleCount == -1) {
            return quoteDatas == null ? 0 : quoteDatas.size();
        }
        return visibleCount;
    }

    @Override
    public CombinedData buildChartData() {
        if (quoteDatas == null || quoteDatas.isEmpty()) {
            // Unlike the intraday adapters, empty input returns null.
            return null;
        }

        int startIndex = getStartIndex();
        int visibleCount = getVisibleCount();
        IndicatorDataSource indicator = IndicatorCache.getIndicator(getStockId(), getIndicatorName());

        BarData barData = ChartDataUtil.buildBarData(indicator.getIndexLines(getStockId(),getLineType(), getFqType()),  indicator.getDataList(getStockId(), getLineType(), getFqType()), startIndex, visibleCount);
        LineData lineData = ChartDataUtil.buildLineData(context, indicator.getIndexLines(getStockId(),getLineType(),getFqType()), indicator.getDataList(getStockId(), getLineType(), getFqType()), startIndex, visibleCount, getAvgLineColor(), getIndicatorName());

        // Highlighting goes to the lines when they have entries, otherwise to the bars, so only
        // one layer reacts to touches.
        if (lineData != null && lineData.getEntryCount() > 0) {
            barData.setHighlightEnabled(false);
            lineData.setHighlightEnabled(true);
        } else {
            barData.setHighlightEnabled(true);
            lineData.setHighlightEnabled(false);
        }

        CombinedData combinedData = new CombinedData();
        // For BOLL the window's candles are drawn in the theme text color without bodies and
        // cannot be highlighted.
        if (getIndicatorName().equals("BOLL")) {
            CandleData candleData = ChartDataUtil
                    .buildCandleData(quoteDatas, getLineType(), startIndex, visibleCount, categoryInfo.decimalDigits);
            CandleDataSet candleDataSet = (CandleDataSet) candleData.getDataSets().get(0);
            candleDataSet.setDecreasingColor(ChartTheme.current.iconTheme.textColor);
            candleDataSet.setIncreasingColor(ChartTheme.current.iconTheme.textColor);
            candleDataSet.setNeutralColor(ChartTheme.current.iconTheme.textColor);
            candleDataSet.setShowCandleBar(false);
            candleData.setHighlightEnabled(false);
            combinedData.setData(candleData);
        }

        combinedData.setData(barData);
        combinedData.setData(lineData);
        return combinedData;
    }

    /**
     * Rebuilds and returns the data for the new window without notifying observers.
     */
    public CombinedData updateRange(int startIndex, int visibleCount) {
        this.startIndex = startIndex;
        this.visibleCount = visibleCount;
        return buildChartData();
    }


    @Override
    protected boolean shouldRefresh() {
        // Scans back over the trailing quotePrice points; refreshStart ends one past the earliest
        // of them, or at size when the last point is not flagged; e.g. 100 points with the last
        // three flagged give 98.
        int refreshStart = quoteDatas.size();
        for (int i = quoteDatas.size() - 1; i >= 0; i--) {
            if (quoteDatas.get(i).quotePrice) {
                refreshStart = i + 1;
                continue;
            }
            break;
        }

        // Refreshes when the visible count reaches refreshStart; e.g. 100 unflagged points give
        // 100, so a count of 60 skips the refresh and the default -1 (count 100) allows it.
        return  refreshStart > 0 && getVisibleCount() >= refreshStart ? true : false;
    }
}
