/*
 * Contract for something that can report whether it is active and can be told to activate.
 */
package com.nortevio.stock.chart.listener;

public interface ActivationListener {
  boolean isActive();
  void onActivate();
}
