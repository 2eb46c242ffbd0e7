/*
 * Receives single and double taps on a chart with their touch event; the gesture listeners here
 * ignore the returned boolean.
 */
package com.nortevio.stock.chart.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.charts.Chart;

public interface ChartTapListener {
  boolean onSingleTap(Chart chart, MotionEvent event);
  boolean onDoubleTap(Chart chart, MotionEvent event);
}
