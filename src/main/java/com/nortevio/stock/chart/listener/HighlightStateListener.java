/*
 * Told when a chart highlight session begins and when it is cleared; both gesture listeners call
 * it.
 */
package com.nortevio.stock.chart.listener;

public interface HighlightStateListener {
  void onHighlightStart();
  void onHighlightEnd();
}
