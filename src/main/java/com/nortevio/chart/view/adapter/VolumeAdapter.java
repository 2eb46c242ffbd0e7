/*
 * Builds sub-chart data for a window of items: indicator bars and lines over the same range, plus
 * single-colored candles when the chart type is "BOLL". Unlike CandleAdapter, an unset end index
 * falls back to the item count, so the whole list is drawn until setRange narrows it.
 */
package com.nortevio.chart.view.adapter;

import android.graphics.Color;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.ChartDataFactory;
import com.selbelor.charting.data.BarData;
import com.selbelor.charting.data.CandleData;
import com.selbelor.charting.data.CandleDataSet;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;

public class VolumeAdapter extends RangeAdapter {
  @Override
  public int getEndIndex() {
    int endIndex = super.getEndIndex();
    // Example: with 300 items and no range set, end is 300; with no items it is 0.
    if (endIndex == -1) {
      List<QuotePoint> list = getItems();
      return list == null ? 0 : list.size();
    }
    return endIndex;
  }

  @Override
  public CombinedData createData() {
    int begin = getStartIndex();
    int end = getEndIndex();

    IndicatorSeries indicator = IndicatorFactory.getIndicator(getCode(), getChartType());
    BarData barData = ChartDataFactory.buildBarData(indicator.calculate(getCode(), getPeriod()), indicator.getLines(getCode(), getPeriod()), begin, end, false, null);
    LineData lineData = ChartDataFactory.buildLineData(indicator.calculate(getCode(), getPeriod()), indicator.getLines(getCode(), getPeriod()), begin, end, null);

    //当前指标是支持均线显示
    if (lineData != null && lineData.getYValCount() > 0 ) {
      // Only one layer takes highlights: the line when it has any values, otherwise the bars.
      barData.setHighlightEnabled(false);
      lineData.setHighlightEnabled(true);
    } else {
      barData.setHighlightEnabled(true);
      lineData.setHighlightEnabled(false);
    }

    CombinedData combinedData = new CombinedData(buildLabels(begin, end));
    // getChartType() must be non-null here; candles are set first, so bars and lines are added
    // after them.
    if(getChartType().equals("BOLL")){
      CandleData candleData = ChartDataFactory.buildCandleData(getItems(), getPeriod(), begin, end);
      // Rising, falling and unchanged candles share one color, high and low values are hidden, and
      // highlighting is off.
      if(candleData != null){
        ((CandleDataSet)candleData.getDataSets().get(0)).setIsBoll(true);
        ((CandleDataSet)candleData.getDataSets().get(0)).setDrawHighAndLowValue(false);
        ((CandleDataSet)candleData.getDataSets().get(0)).setDecreasingColor(Color.parseColor("#115e9f"));
        ((CandleDataSet)candleData.getDataSets().get(0)).setIncreasingColor(Color.parseColor("#115e9f"));
        ((CandleDataSet)candleData.getDataSets().get(0)).setImmobileColor(Color.parseColor("#115e9f"));
        candleData.setHighlightEnabled(false);
        combinedData.setData(candleData);
      }
    }

    combinedData.setData(barData);
    combinedData.setData(lineData);
    return combinedData;
  }

  /**
   * Labels restart at zero for each window: begin 320, end 500 gives "0" to "179".
   */
  protected List<String> buildLabels(int begin, int end) {
    List<String> labels = new ArrayList<>();
    for (int i = begin, labelIndex = 0; i < end; i++, labelIndex++) {
      labels.add(String.valueOf(labelIndex));
    }
    return labels;
  }

}
