/*
 * Builds bar-chart data for the whole stored item list from the indicator chosen by code and chart
 * type, and runs item updates on the shared adapter handler before telling observers. createData
 * reads the items, period and trading-time axis kept by LineAdapter and BaseAdapter2, so an update
 * must have stored items first.
 */
package com.nortevio.chart.view.adapter;

import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.chart.util.ThreadHandler;
import com.nortevio.logutil.LogUtil;
import com.selbelor.charting.data.BarData;
import com.selbelor.charting.data.BarDataSet;
import com.selbelor.charting.data.CombinedData;

import java.util.ArrayList;
import java.util.List;

public class BarAdapter extends LineAdapter {
  @Override
  public CombinedData createData() {
    List<QuotePoint> list = getItems();

    IndicatorSeries indicator = IndicatorFactory.getIndicator(getCode(), getChartType());

    // The range is 0 to the item count, so every stored point becomes a bar; getItems() must be
    // non-null here.
    BarData barData = ChartDataFactory.buildBarData(indicator.calculate(getCode(), getPeriod()),indicator.getLines(getCode(), getPeriod()), 0, list.size(), true, getChartData());
    if (!barData.getDataSets().isEmpty()) {
      ((BarDataSet) barData.getDataSets().get(0)).setBarSpacePercent(15.0f);
    }
    barData.setHighlightEnabled(true);
    CombinedData combinedData = new CombinedData(buildLabels(0, list.size()));
    combinedData.setData(barData);
    return combinedData;
  }

  /**
   * Replaces the synchronous LineAdapter version: the work is posted, and observers hear of it
   * only for non-empty items, since the stored state ignores empty input.
   */
  @Override
  public void update(final List<QuotePoint> items, final String code, final PeriodType period) {
    ThreadHandler threadHandler = getHandler();
    if (threadHandler == null) return;
    threadHandler.post(new ThreadHandler.WeakRunnable<BarAdapter>(this) {
      @Override
      public void run() {
        try {
          BarAdapter adapter = get();
          if (adapter == null)
            return;
          adapter.doUpdate(items, code, period);
          if (items != null && !items.isEmpty()) {
            adapter.notifyChanged();
          }
        } catch (Exception ex) {
          LogUtil.errorThrowable(ex.getMessage(), ex);
        }
      }
    });
  }

  /**
   * The posted task cannot call super.update itself, and calling adapter.update there would only
   * post again.
   */
  private void doUpdate(List<QuotePoint> items, String code, PeriodType period) {
    super.update(items, code, period);
  }

  protected List<String> buildLabels(int begin, int end) {
    List<String> labels = new ArrayList<>();
    // Labels count from zero whatever begin is: begin 0, end 3 gives "0", "1", "2".
    for (int i = begin, labelIndex = 0; i < end; i++, labelIndex++) {
      labels.add(String.valueOf(labelIndex));
    }
    return labels;
  }
}
