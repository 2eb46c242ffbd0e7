/*
 * The implementer gets the value, its entry and the view port handler, and returns the text to
 * draw.
 */
package com.selbelor.charting.formatter;

import com.selbelor.charting.data.Entry;
import com.selbelor.charting.transform.ViewPortHandler;

/**
 * Turns an entry's value into the text drawn for it.
 */
public interface ValueFormatter {
    String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler);
}
