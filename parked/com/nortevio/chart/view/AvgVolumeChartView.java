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
import com.selbelor.charting.c.g;
import com.selbelor.charting.charts.CombinedChart;
import com.selbelor.charting.components.e_2;
import com.selbelor.charting.components.f_2;
import com.selbelor.charting.f.b_2;

/**
 * Volume bar chart for the intraday view, sharing touch handling with the price chart.
 */
public class AvgVolumeChartView<T extends BarAdapter> extends ChartView<T> implements TouchDispatcher.TouchObserver {

  public AvgVolumeChartView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setOnChartGestureListener(b_2 l) {
    // Moves this view's observer registration to the new dispatcher.
    if (getOnChartGestureListener() != null && getOnChartGestureListener() instanceof TouchDispatcher) {
      ((TouchDispatcher) getOnChartGestureListener()).removeObserver(this);
    }
    super.setOnChartGestureListener(l);

    if (l != null && l instanceof TouchDispatcher) {
      ((TouchDispatcher) l).addObserver(this);
    }
  }

  @Override
  protected CombinedChart.a_2[] createChartTypes() {
    return new CombinedChart.a_2[]{CombinedChart.a_2.VOLUME};
  }

  @Override
  protected void c() {
    super.c();
    t = new MarkerRenderer(L, o, r);
  }

  @Override
  protected void d() {
    super.d();
    //更新当前窗口最大index和最小index
    E = getHighestVisibleXIndex();
    C = Math.abs(E - D);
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

    // The fourth offset is 5, unlike the price chart, which uses 0 on every side.
    a(0, 0, 0, 5);

    ChartTheme.VolumeColors volumeColors = ChartTheme.defaultTheme.volumeColors;
    setGridBackgroundColor(volumeColors.background);

    e_2 xAxis = getXAxis();
    xAxis.a(e_2.a_2.BOTTOM);
    xAxis.c(false);
    xAxis.a(true);
    xAxis.a(volumeColors.borderColor);
    xAxis.c(volumeColors.gridColor);
    xAxis.b(true);
    xAxis.d(2);
    xAxis.b(0.5f);
    xAxis.b(volumeColors.textColor);

    f_2 leftAxis = getAxisLeft();
    leftAxis.a(true);
    leftAxis.d(3);
    // Left axis values are set to zero, which suits volume starting from zero.
    leftAxis.d(0f);
    leftAxis.e(0f);
    leftAxis.e(true);
    leftAxis.b(true);
    leftAxis.c(volumeColors.labelColor);
    leftAxis.a(new g());
    leftAxis.a(f_2.b_2.INSIDE_CHART);
    leftAxis.a(volumeColors.borderColor);
    leftAxis.b(0.5f);

    getAxisRight().d(false);
    getAxisRight().b(true);

    getLegend().d(false);
  }

  @Override
  public void f() {
    super.f();
    ((MarkerRenderer) t).setMarkers(adapter.getMarkerLabels(L.k()));
  }

  @Override
  protected void onDataChanged() {
    int count = adapter.getBarCount();
    r.a();
    s.a();
    r.a(count);
    s.a(count);
  }

  /**
   * Returns null, so callers must not expect a point from the volume chart.
   */
  @Override
  public QuotePoint getChartItem(int index) {
    return null;
  }

  @Override
  public int getHighestVisibleXIndex() {
    float[] pts = new float[] {L.g(), L.h()};
    a(f_2.a_2.LEFT).b(pts);
    return (int) pts[0];
  }

  @Override
  public void a(MotionEvent event) {
    // Hidden or zero-height views ignore forwarded events, which avoids mapping touches with no
    // layout size.
    if (getVisibility() != View.VISIBLE || getHeight() <= 0) return;

    super.a(event);
  }


}
