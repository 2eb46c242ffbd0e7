/*
 * Formats entry values with a fixed count of decimals; the entry and view port handler are not
 * used.
 */
package com.selbelor.charting.formatter;

import com.selbelor.charting.data.Entry;
import com.selbelor.charting.transform.ViewPortHandler;

import java.util.Locale;

/**
 * Formats a value with a fixed number of decimal digits.
 */
public class DefaultValueFormatter implements ValueFormatter {
    private int digits;

    public DefaultValueFormatter(int digits) {
        setup(digits);
    }

    public void setup(int digits) {
        this.digits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, ViewPortHandler viewPortHandler) {
        // Builds a pattern such as "%.2f" from digits, which are clamped to 0 or more; Locale.US
        // keeps a dot, so 3.14159 gives "3.14".
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
