/*
 * Given the value and its axis, returns the label's text.
 */
package com.selbelor.charting.formatter;

import com.selbelor.charting.components.YAxis;

/**
 * Turns a y value into the label text of its axis.
 */
public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
