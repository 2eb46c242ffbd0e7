/*
 * Builds intraday line data over a trading-time axis: the stored quotes become indicator lines, an
 * optional average series is added, and time labels are placed by the minutes each trading span
 * covers. Updates can run on the shared adapter handler, and createData returns null until
 * setChartData has supplied the axis.
 */
package com.nortevio.chart.view.adapter;

import android.graphics.RectF;

import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.format.DateFormatter;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.indicator.IndicatorSeries;
import com.nortevio.chart.model.FloatChartItem;
import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.util.ChartDataFactory;
import com.nortevio.chart.util.ThreadHandler;
import com.nortevio.logutil.LogUtil;
import com.selbelor.charting.formatter.DefaultValueFormatter;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

public class LineAdapter extends BaseAdapter2 {
  protected DateFormatter timeFormatter = new DateFormatter("HH:mm");
  protected DefaultValueFormatter valueFormatter = new DefaultValueFormatter(2);
  protected int visibleCount = 180;

  /**
   * Quotes for the average line, kept only when they arrived for the current code.
   */
  private List<QuotePoint> averageItems;
  private TradingTimeAxis chartData;

  public void updateAsync(final List<QuotePoint> items, final List<QuotePoint> averageItems, final String code, final PeriodType period) {
    ThreadHandler threadHandler = getHandler();
    if(threadHandler == null) return;
    threadHandler.post(new ThreadHandler.WeakRunnable<LineAdapter>(this) {
      @Override
      public void run() {
        try {
          LineAdapter adapter = get();
          if (adapter == null)
            return;
          // update runs before setItems because setItems compares its code with the code update
          // just stored; getChartType() is read when the task runs, not when it was posted.
          adapter.update(items, code, period, getChartType());
          adapter.setItems(averageItems, code);
          // Observers are notified even when both lists were empty and nothing was stored.
          adapter.notifyChanged();
        } catch (Exception ex) {
          LogUtil.errorThrowable(ex.getMessage(), ex);
        }
      }
    });
  }

  /**
   * Keeps the current chart type; BarAdapter overrides this three-argument form to run it on the
   * handler.
   */
  public void update(List<QuotePoint> items, String code, PeriodType period) {
    this.update(items, code, period, getChartType());
  }

  public void setItems(List<QuotePoint> averageItems, String code) {
    // code must be non-null, and a list for another code is ignored; the list is kept as given,
    // not copied.
    if (averageItems == null || averageItems.isEmpty()
      || !code.equals(getCode())) {
      return;
    }
    this.averageItems = averageItems;
  }

  public void setChartData(TradingTimeAxis chartData) {
    this.chartData = chartData;
  }

  public TradingTimeAxis getChartData() {
    return chartData;
  }

  @Override
  public CombinedData createData() {

    if (getChartData() == null) {
      return null;
    }
    List<QuotePoint> list = getItems();

    // Decimal digits are set from the current code's category on every build.
    valueFormatter.setup(CategoryProvider.getCategory(getCode()).getDecimalDigits());

    IndicatorSeries indicator = IndicatorFactory.getIndicator(getCode(), getChartType());

    // Draws the full item list, 0 to its size, so items must already be stored.
    LineData lineData = ChartDataFactory.buildLineData(indicator.calculate(getCode(), getPeriod()), indicator.getLines(getCode(), getPeriod()), 0, list.size(), getChartData());
    LineDataSet averageDataSet = buildAverageDataSet();
    if (averageDataSet != null)
      lineData.addDataSet(averageDataSet);

    lineData.setHighlightEnabled(true);

    lineData.setValueFormatter(valueFormatter);

    CombinedData combinedData = new CombinedData(lineData.getXVals());
    combinedData.setData(lineData);
    return combinedData;
  }

  private LineDataSet buildAverageDataSet() {
    if (averageItems == null || averageItems.isEmpty())
      return null;

    // The average has its own indicator under the "FAKE_AVG" type; its lines are replaced with the
    // average quotes before calculating, and the first result is taken as the average line.
    IndicatorSeries indicator = IndicatorFactory.getIndicator(getCode(), "FAKE_AVG");
    indicator.setLines(getCode(), getPeriod(), averageItems);
    List<?> lineDataList = indicator.calculate(getCode(), getPeriod());

    LineData2 lineData2 = (LineData2) lineDataList.get(0);
    return ChartDataFactory.buildLineDataSet(lineData2, averageItems, 0, averageItems.size(), getChartData());
  }

  public List<FloatChartItem> getLabels(RectF dataRect) {
    return buildLabels(dataRect);
  }

  /**
   * Requires setChartData to have been called first.
   */
  public int getCount() {
    return getChartData().getTotalMinutes();
  }

  private List<FloatChartItem> buildLabels(RectF dataRect) {
    TradingTimeAxis chartData = getChartData();
    if (chartData == null) {
      return Collections.emptyList();
    }
    int totalMinutes = chartData.getTotalMinutes();

    List<FloatChartItem> labels = new ArrayList<FloatChartItem>();
    // An axis with no minutes, or a visibleCount of zero, yields an empty label list.
    if (totalMinutes == 0 || visibleCount == 0) {
      return labels;
    }
    labels.addAll(buildTimeLabels(dataRect, chartData.getSpans(), totalMinutes));

    return labels;
  }

  /**
   * X positions count trading minutes only, so gaps between spans take no width. Example: spans
   * 09:30-11:30 and 13:00-15:00, 240 total minutes and a 400-wide rect give "09:30" at left,
   * "11:30/13:00" at left+200 and "15:00" at the right edge. At least one span is required.
   */
  private List<FloatChartItem> buildTimeLabels(RectF dataRect, List<TradingTimeAxis.TradeSpan> timeSpanList, int totalMinutes) {
    List<FloatChartItem> labels = new ArrayList<FloatChartItem>();
    int preAccumulate = 0;
    DateTime preTime = timeSpanList.get(0).getStart();
    float startLabelX = dataRect.left;
    labels.add(new FloatChartItem(timeFormatter.format(preTime), startLabelX, true));
    float rightLabelX;
    int timeSpanCount = timeSpanList.size();
    for (int i = 0; i < timeSpanCount - 1; i++) {
      TradingTimeAxis.TradeSpan timeSpan = timeSpanList.get(i);
      // preTime is the start of span i here, so this adds span i's length.
      preAccumulate += Minutes.minutesBetween(preTime, timeSpan.getEnd()).getMinutes();
      float itemScaleX = (float) preAccumulate / totalMinutes;
      float scaleX = scaleX(dataRect, itemScaleX);
      rightLabelX = dataRect.left + scaleX;
      String labelText = timeFormatter.format(timeSpan.getEnd()) + "/" + timeFormatter.format(timeSpanList.get(i + 1).getStart());
      labels.add(new FloatChartItem(labelText, rightLabelX));
      preTime = timeSpanList.get(i + 1).getStart();
    }
    float endLabelX = startLabelX + dataRect.width();
    labels.add(new FloatChartItem(timeFormatter.format(timeSpanList.get(timeSpanCount - 1).getEnd()), endLabelX));
    return labels;
  }

  private float scaleX(RectF dataRect, float scaleX) {
    // Clamps to the width when accumulated minutes exceed the total.
    return Math.min(scaleX * dataRect.width(), dataRect.width());
  }

  public QuotePoint getFirstItem() {
    if (getItems() != null && !getItems().isEmpty()) {
      return getItems().get(0);
    }
    return null;
  }
}
