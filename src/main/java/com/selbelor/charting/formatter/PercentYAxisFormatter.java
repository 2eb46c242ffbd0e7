/*
 * Adds a percent sign without scaling: the value is taken as already in percent.
 */
package com.selbelor.charting.formatter;

import com.selbelor.charting.components.YAxis;

import java.util.Locale;

/**
 * Axis labels of values that are percentages: the value with its decimals and a "%".
 */
public class PercentYAxisFormatter implements YAxisValueFormatter {

    private final int digits;

    public PercentYAxisFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // With 1 digit, 12.5 gives "12.5%" and 0.5 gives "0.5%".
        return String.format(Locale.US, "%." + digits + "f", value) + "%";
    }
}
