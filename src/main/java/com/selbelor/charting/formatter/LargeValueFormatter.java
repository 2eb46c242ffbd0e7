/*
 * The unit is chosen by absolute value, so negative values shrink too.
 */
package com.selbelor.charting.formatter;

import com.selbelor.charting.components.YAxis;

import java.util.Locale;

/**
 * Axis labels of large amounts (volumes): in 亿 (10^8) or 万 (10^4) with two decimals, smaller
 * values whole.
 */
public class LargeValueFormatter implements YAxisValueFormatter {

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        float abs = Math.abs(value);
        // 123456789 gives "1.23亿", -20000 gives "-2.00万" and 999 gives "999".
        if (abs >= 1e8f) return String.format(Locale.US, "%.2f亿", value / 1e8f);
        if (abs >= 1e4f) return String.format(Locale.US, "%.2f万", value / 1e4f);
        return String.format(Locale.US, "%.0f", value);
    }
}
