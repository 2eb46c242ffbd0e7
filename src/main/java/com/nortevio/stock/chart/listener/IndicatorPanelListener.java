/*
 * Lets an indicator panel report opening, closing, resetting and line changes, and query or select
 * lines by index.
 */
package com.nortevio.stock.chart.listener;

import com.nortevio.stock.chart.model.LineType;

public interface IndicatorPanelListener {
  void onOpen();
  void onClose();
  void onReset();
  void onLineChanged(LineType line, String name);
  boolean isLineVisible(int index);
  void selectLine(int index);
  void refresh();
}
