/*
 * Formats axis labels with a fixed count of decimals, never fewer than 0; the axis is not used.
 */
package com.selbelor.charting.formatter;

import com.selbelor.charting.components.YAxis;

import java.util.Locale;

/**
 * Axis labels with a fixed number of decimals.
 */
public class DefaultYAxisValueFormatter implements YAxisValueFormatter {

    private int digits;

    public DefaultYAxisValueFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    /** the same formatter, now with this many decimals */
    public DefaultYAxisValueFormatter setDigits(int digits) {
        this.digits = Math.max(0, digits);
        // Returns this, so the call can be chained; every user of this formatter sees the new
        // count.
        return this;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
