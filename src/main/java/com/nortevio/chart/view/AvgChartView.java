/*
 * Draws an intraday price line whose y range is made symmetric around the instrument's previous
 * close from CategoryProvider, so the right axis can show percent change from that close. On each
 * data change, onDataChanged resets both transformers to the adapter's item count and sets the
 * left labels' decimal digits. notifyDataSetChanged then hands the adapter's time labels to the
 * MarkerRenderer. An optional IndexSelectionHelper, built on the first setSignalData call, draws
 * signal marks over the chart and sees each touch before the chart does.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.listener.TouchDispatcher;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.TimeLabel;
import com.nortevio.chart.model.TradingTimeAxis;
import com.nortevio.chart.renderer.IndexSelectionHelper;
import com.nortevio.chart.renderer.LineHighlightRenderer;
import com.nortevio.chart.renderer.MarkerRenderer;
import com.nortevio.chart.renderer.YAxisLabelRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.util.ChartMath;
import com.nortevio.chart.view.adapter.LineAdapter;
import com.nortevio.chart.widget.AvgChartHighlighter;
import com.nortevio.chart.widget.AvgInfoView;
import com.nortevio.logutil.LogUtil;
import com.selbelor.charting.formatter.DefaultYAxisValueFormatter;
import com.selbelor.charting.formatter.YAxisValueFormatter;
import com.selbelor.charting.charts.CombinedChart;
import com.selbelor.charting.components.XAxis;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.data.LineDataSet;
import com.selbelor.charting.listener.OnChartGestureListener;
import com.selbelor.charting.renderer.CombinedRenderer;

import java.util.List;

public class AvgChartView<T extends LineAdapter> extends ChartView<T> implements TouchDispatcher.TouchObserver {
  /**
   * Null until setSignalData is first called; drawing and touch handling skip it while it is null.
   */
  private IndexSelectionHelper signalRender;
  private DefaultYAxisValueFormatter valueFormatter = new DefaultYAxisValueFormatter(0);

  /**
   * Extra fraction of the half-range added above and below. At 0, the range just reaches the value
   * farthest from the previous close.
   */
  protected float rangePadding = 0;

  public AvgChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public T getAdapter() {
    return (T) super.getAdapter();
  }

  /**
   * Moves this view's observer registration from the old TouchDispatcher to the new one, so it
   * never stays attached to a replaced dispatcher.
   */
  @Override
  public void setOnChartGestureListener(OnChartGestureListener l) {
    if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof TouchDispatcher) {
      ((TouchDispatcher) getOnChartGestureListener()).removeObserver(this);
    }
    super.setOnChartGestureListener(l);

    if (l != null && l instanceof TouchDispatcher) {
      ((TouchDispatcher) l).addObserver(this);
    }
  }

  @Override
  protected CombinedChart.DrawOrder[] createChartTypes() {
    return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.LINE};
  }

  /**
   * Replaces the renderers that super.init installed: a single LineHighlightRenderer for the data,
   * MarkerRenderer for x and YAxisLabelRenderer for both y axes. It also adds the info marker view
   * and AvgChartHighlighter for touch selection.
   */
  @Override
  protected void init() {
    super.init();
    ((CombinedRenderer) getRenderer()).getRenderers().clear();
    ((CombinedRenderer) getRenderer()).getRenderers().add(new LineHighlightRenderer(this, getAnimator(), viewPortHandler));
    xAxisRenderer = new MarkerRenderer(viewPortHandler, xAxis, leftAxisTransformer);
    axisRendererLeft = new YAxisLabelRenderer(viewPortHandler, axisLeft, leftAxisTransformer);
    axisRendererRight = new YAxisLabelRenderer(viewPortHandler, axisRight, rightAxisTransformer);
    setDrawMarkerViews(true);
    setMarkerView(new AvgInfoView(this));
    xAxis.setYOffset(6f);
    setHighlighter(new AvgChartHighlighter(this));
  }

  @Override
  protected void calcMinMax() {
    super.calcMinMax();
    //对y轴以昨收价为中心进行扩展，使图表有纵向padding。
    float xmax = axisLeft.axisMinimum;
    float xmin = axisLeft.axisMaximum;
    float preClose = CategoryProvider.getCategory(getAdapter().getCode()).getPreClose();
    // xmax starts as the data minimum and xmin as the maximum; only their distances from preClose
    // matter. Example: data from 9.5 to 10.8 with preClose 10 and rangePadding 0 gives gap 0.8 and
    // an axis from 9.2 to 10.8.
    float gap = Math.max(Math.abs(xmax - preClose), Math.abs(xmin - preClose));
    float speRange = gap * (1 + rangePadding);
    xmax = preClose + speRange;
    xmin = preClose - speRange;
    // A flat series equal to preClose gives gap 0, so the axis falls back to one percent either
    // side: preClose 10 gives 9.9 to 10.1.
    if (xmax == xmin) {
      xmax = preClose * 1.01f;
      xmin = preClose * 0.99f;
    }
    axisLeft.axisMinimum = xmin;
    axisLeft.axisMaximum = xmax;
    // Both axes get identical bounds so the right axis's percent labels line up with the left
    // axis's prices.
    axisLeft.axisRange = Math.abs(axisLeft.axisMaximum - axisLeft.axisMinimum);
    axisRight.axisMinimum = xmin;
    axisRight.axisMaximum = xmax;
    axisRight.axisRange = Math.abs(axisRight.axisMaximum - axisRight.axisMinimum);
    //更新当前窗口最大index和最小index
    xChartMax = getHighestVisibleXIndex();
    deltaX = Math.abs(xChartMax - xChartMin);
  }

  @Override
  protected float getYMaxOfLeftAxis() {
    return Math.max(super.getYMaxOfLeftAxis(), getLeftAxisLimitLineMax());
  }

  @Override
  protected float getYMinOfLeftAxis() {
    return Math.min(super.getYMinOfLeftAxis(), getLeftAxisLimitLineMin());
  }

  @Override
  protected void initChart() {
    setFullScreen(false);
    setDescription("");
    setMaxVisibleValueCount(0);
    setDragEnabled(true);
    setScaleEnabled(true);
    setDrawGridBackground(true);
    setHighlightPerDragEnabled(true);
    setTouchEnabled(true);
    setPinchZoom(true);
    setScaleYEnabled(false);

    setViewPortOffsets(0.f, 0.f, 0.f, 0.f);
    getLegend().setEnabled(false);

    ChartTheme.VolumeColors volumeColors = ChartTheme.defaultTheme.volumeColors;
    setGridBackgroundColor(volumeColors.background);

    XAxis xAxis = getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setLabelsToSkip(2);
    xAxis.setDrawGridLines(true);
    xAxis.setDrawLabels(true);
    xAxis.setGridColor(volumeColors.borderColor);
    xAxis.setTextColor(volumeColors.gridColor);
    xAxis.setAxisLineColor(volumeColors.textColor);
    xAxis.setGridLineWidth(0.5f);
    xAxis.setAxisLineWidth(0.5f);

    YAxis leftAxis = getAxisLeft();
    leftAxis.setLabelCount(5);
    leftAxis.setDrawGridLines(true);
    leftAxis.setDrawAxisLine(false);
    leftAxis.setStartAtZero(false);
    leftAxis.setGridColor(volumeColors.borderColor);
    leftAxis.setTextColor(volumeColors.labelColor);
    leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    leftAxis.setAxisLineWidth(0.5f);
    leftAxis.setValueFormatter(valueFormatter);

    YAxis rightAxis = getAxisRight();
    rightAxis.setLabelCount(5);
    rightAxis.setStartAtZero(false);
    rightAxis.setDrawGridLines(false);
    rightAxis.setTextColor(volumeColors.labelColor);
    rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    rightAxis.setDrawLabels(true);
    rightAxis.setValueFormatter(new YAxisValueFormatter() {
      @Override
      public String getFormattedValue(float value, YAxis axis) {
        //format right axis
        double middle = ChartMath.divide(axis.axisMaximum + axis.axisMinimum, 2, 8);
        double percent = 0d;
        // A zero middle would divide by zero, so the label reads 0.00% instead.
        if (middle != 0d) {
          percent = ChartMath.divide(value - middle, middle, 8);
        } else {
          LogUtil.d("AvgChartView", "===getFormattedValue error, middle is zero");
        }
        return ChartMath.format(ChartMath.multiply(percent, 100), 2) + "%";
      }
    });
    rightAxis.setEnabled(true);
  }

  /**
   * Markers are rebuilt after the base refresh, from the current content rectangle, so the time
   * labels follow new data and size.
   */
  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
    ((MarkerRenderer) xAxisRenderer).setMarkers(adapter.getLabels(viewPortHandler.getContentRect()));
  }

  @Override
  protected void onDataChanged() {
    int count = adapter.getCount();
    leftAxisTransformer.reset();
    rightAxisTransformer.reset();
    leftAxisTransformer.setDefaultScaleDivisor(count);
    rightAxisTransformer.setDefaultScaleDivisor(count);
    YAxis leftAxis = getAxisLeft();
    leftAxis.setValueFormatter(valueFormatter.setDigits(CategoryProvider.getCategory(adapter.getCode()).getDecimalDigits()));
  }

  @Override
  protected void setCombinedData(CombinedData mCurrentCombinedData) {
    final TradingTimeAxis times = getAdapter().getChartData();
    // When the time axis is missing or belongs to a different day than the adapter's first item,
    // the new data is dropped and the chart keeps what it shows.
    if (times == null || !times.isSameDay(getAdapter().getFirstItem())) {
      return;
    }
    super.setCombinedData(mCurrentCombinedData);
  }

  /**
   * Takes the quote from the first data set, then writes onto that same object the second set's
   * average at this index. The average is -1 when there is no second set or no entry at this
   * index.
   */
  @Override
  public QuotePoint getChartItem(int xIndex) {
    LineData data = getLineData();
    LineDataSet dataSet = (LineDataSet) data.getDataSetByIndex(0);
    Entry lineEntry = dataSet.getEntryForXIndex(xIndex);
    QuotePoint quotePoint = ((QuotePoint) lineEntry.getData());

    if (data.getDataSetCount() > 1) {
      LineDataSet lineDataSet = (LineDataSet) data.getDataSetByIndex(1);
      Entry averageEntry = lineDataSet.getEntryForXIndex(xIndex);
      if (averageEntry != null) {
        quotePoint.average = ((QuotePoint) averageEntry.getData()).average;
      } else {
        quotePoint.average = -1;
      }
    } else {
      quotePoint.average = -1;
    }
    return quotePoint;
  }

  @Override
  public int getHighestVisibleXIndex() {
    float[] pts = new float[]{viewPortHandler.getRight(), viewPortHandler.getBottom()};
    getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
    // Converts the right edge of the content area to chart values. The cast truncates, so 119.7
    // gives index 119.
    return (int) pts[0];
  }

  /**
   * The signal helper sees each event first and triggers a redraw if it handled it; the event
   * still always reaches the chart's own handling.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (signalRender != null && signalRender.handleTouch(event)) {
      invalidate();
    }
    return super.onTouchEvent(event);
  }

  @Override
  protected void drawDescription(Canvas canvas) {
    //绘制背景
    super.drawDescription(canvas);
    //绘制信号类指数
    drawSignal(canvas);
  }

  protected void drawSignal(Canvas canvas) {
    if (signalRender != null) {
      signalRender.draw(canvas);
    }
  }

  public IndexSelectionHelper getSignalRender() {
    return signalRender;
  }

  /**
   * The first call builds the helper with the current chart data, the left transformer and the
   * listener. Later calls only replace the labels, and their listener argument is not used.
   */
  public void setSignalData(List<TimeLabel> timeLabels, IndexSelectionHelper.IndexSelectionListener selectionListener) {
    if (signalRender != null) {
      signalRender.setLabels(timeLabels);
    } else {
      signalRender = new IndexSelectionHelper(timeLabels, this, getAdapter().getChartData(), leftAxisTransformer);
      signalRender.setSelectionListener(selectionListener);
    }
  }

}
