/*
 * Draws intraday volume bars with the same window logic as the price line view. The visible x
 * range ends at the content's right edge, the adapter's time labels feed a MarkerRenderer, and
 * both transformers reset to the adapter's item count on each data change. Setting a
 * TouchDispatcher as the gesture listener makes this view one of its observers.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.chart.listener.TouchDispatcher;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.renderer.MarkerRenderer;
import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.view.adapter.BarAdapter;
import com.selbelor.charting.formatter.LargeValueFormatter;
import com.selbelor.charting.charts.CombinedChart;
import com.selbelor.charting.components.XAxis;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.listener.OnChartGestureListener;

public class AvgVolumeChartView<T extends BarAdapter> extends ChartView<T> implements TouchDispatcher.TouchObserver {

  public AvgVolumeChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Moves this view's observer registration from the old TouchDispatcher to the new one.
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
    return new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.VOLUME};
  }

  @Override
  protected void init() {
    super.init();
    xAxisRenderer = new MarkerRenderer(viewPortHandler, xAxis, leftAxisTransformer);
  }

  /**
   * xChartMax follows the viewport's right edge, so deltaX spans only the visible window.
   */
  @Override
  protected void calcMinMax() {
    super.calcMinMax();
    //更新当前窗口最大index和最小index
    xChartMax = getHighestVisibleXIndex();
    deltaX = Math.abs(xChartMax - xChartMin);
  }

  @Override
  protected void initChart() {
    setFullScreen(false);
    setMaxVisibleValueCount(0);
    setDescription("");
    setTouchEnabled(true);
    setDragDecelerationFrictionCoef(0.95f);
    setDragEnabled(true);
    setScaleEnabled(true);
    setDrawGridBackground(true);
    setHighlightPerDragEnabled(true);
    setPinchZoom(true);
    setScaleYEnabled(false);

    // Only the bottom gets an offset of 5; the other sides fill the view.
    setViewPortOffsets(0, 0, 0, 5);

    ChartTheme.VolumeColors volumeColors = ChartTheme.defaultTheme.volumeColors;
    setGridBackgroundColor(volumeColors.background);

    XAxis xAxis = getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawLabels(false);
    xAxis.setDrawGridLines(true);
    xAxis.setGridColor(volumeColors.borderColor);
    xAxis.setTextColor(volumeColors.gridColor);
    xAxis.setDrawAxisLine(true);
    xAxis.setLabelsToSkip(2);
    xAxis.setAxisLineWidth(0.5f);
    xAxis.setAxisLineColor(volumeColors.textColor);

    YAxis leftAxis = getAxisLeft();
    leftAxis.setDrawGridLines(true);
    leftAxis.setLabelCount(3);
    leftAxis.setSpaceTop(0f);
    leftAxis.setSpaceBottom(0f);
    // Volume starts at zero with no extra space above or below the data, and LargeValueFormatter
    // shortens big volume labels.
    leftAxis.setStartAtZero(true);
    leftAxis.setDrawAxisLine(true);
    leftAxis.setTextColor(volumeColors.labelColor);
    leftAxis.setValueFormatter(new LargeValueFormatter());
    leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    leftAxis.setGridColor(volumeColors.borderColor);
    leftAxis.setAxisLineWidth(0.5f);

    // Only the left axis is shown.
    getAxisRight().setEnabled(false);
    getAxisRight().setDrawAxisLine(true);

    getLegend().setEnabled(false);
  }

  @Override
  public void notifyDataSetChanged() {
    // Markers are rebuilt from the current content rectangle after the base refresh.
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
  }

  @Override
  public QuotePoint getChartItem(int index) {
    // Volume bars supply no quote, so callers always get null.
    return null;
  }

  @Override
  public int getHighestVisibleXIndex() {
    float[] pts = new float[] {viewPortHandler.getRight(), viewPortHandler.getBottom()};
    getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(pts);
    return (int) pts[0];
  }

  @Override
  public void highlightTouch(MotionEvent event) {
    // Touches are ignored while the view is not visible or has no height, so no highlight is
    // computed for a chart that cannot show it.
    if (getVisibility() != View.VISIBLE || getHeight() <= 0) return;

    super.highlightTouch(event);
  }


}
