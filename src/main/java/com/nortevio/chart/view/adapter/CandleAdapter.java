/*
 * Builds candlestick data for the item window chosen with setRange and lays the indicator lines
 * over the same window, sharing the candles' x values. It returns null when no candle data can be
 * built, so no line overlay is ever returned alone.
 */
package com.nortevio.chart.view.adapter;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.ChartDataFactory;
import com.selbelor.charting.formatter.DefaultValueFormatter;
import com.selbelor.charting.data.CandleData;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.LineData;

import java.util.List;

public class CandleAdapter extends RangeAdapter {
  /**
   * Fixed at two decimals here, unlike LineAdapter, which sets digits per code category.
   */
  private DefaultValueFormatter valueFormatter = new DefaultValueFormatter(2);

  @Override
  public CombinedData createData() {

    List<QuotePoint> list = getItems();

    int begin = getStartIndex();
    int end = getEndIndex();

    IndicatorSeries indicator = IndicatorFactory.getIndicator(getCode(), getChartType());

    CandleData candleData = ChartDataFactory.buildCandleData(list, getPeriod(), begin, end);
    if (candleData == null)
      return null;

    candleData.setValueFormatter(valueFormatter);
    candleData.setHighlightEnabled(true);
    LineData lineData = ChartDataFactory.buildLineData(indicator.calculate(getCode(), getPeriod()), indicator.getLines(getCode(), getPeriod()), begin, end, null);
    // Only candles react to highlighting; the overlay lines stay passive.
    lineData.setHighlightEnabled(false);
    // Using the candles' x values keeps the line points aligned with the candles.
    CombinedData combinedData = new CombinedData(candleData.getXVals());
    combinedData.setData(candleData);
    combinedData.setData(lineData);
    return combinedData;
  }
}
