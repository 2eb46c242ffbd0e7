/*
 * Supplies the volume bar panel for the intraday chart. It reuses AvgChartAdapter's point counting
 * and axis building, but registers its data under the "VOLUME" indicator name and builds BarData
 * instead of lines. barWidth and colorByTrend are only read in buildChartData, so they take effect
 * on the next build.
 */
package com.nortevio.stock.chart.view.adapter;

import android.content.Context;
import android.util.Log;

import com.nortevio.stock.chart.indicator.IndicatorCache;
import com.nortevio.stock.chart.indicator.IndicatorDataSource;
import com.nortevio.stock.chart.model.CategoryInfo;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.util.ChartDataUtil;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

import java.util.List;

public class AvgVolumeChartAdapter extends AvgChartAdapter {
    private float barWidth;
    private boolean colorByTrend = true;

    public AvgVolumeChartAdapter(Context context) {
        super(context);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    @Override
    public void setData(List<QuoteData> pointList, CategoryInfo categoryInfo, LineType lineType) {
        // Calls the base five-argument setData directly, so the isFuExchange interval override in
        // AvgChartAdapter is not applied here and the interval stays at 180.
        super.setData(pointList, categoryInfo, lineType, "VOLUME", FQType.BFQ);
    }

    @Override
    public CombinedData buildChartData() {
        // Empty input gives an empty CombinedData, matching the price panel.
        if (quoteDatas == null || quoteDatas.isEmpty()) {
            return new CombinedData();
        }
        long startTime = System.currentTimeMillis();
        IndicatorDataSource indicator = IndicatorCache.getIndicator(getStockId(), getIndicatorName());
        int size = quoteDatas.size();
        // Bars span the whole series, 0 to size, read back from the cache entry that loadData
        // filled under "VOLUME".
        BarData barData = ChartDataUtil.buildBarData(indicator.getIndexLines(getStockId(), getLineType(), getFqType()), indicator.getDataList(getStockId(), getLineType(), getFqType()), true, barWidth , 0, size, colorByTrend);
        barData.setHighlightEnabled(true);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        long endTime = System.currentTimeMillis();
        Log.i("TAG", "AvgVolumnChartAdapter----buildChartData: "+(endTime - startTime));
        return combinedData;
    }

    public void setColorByTrend(boolean colorByTrend) {
        this.colorByTrend = colorByTrend;
    }

}
