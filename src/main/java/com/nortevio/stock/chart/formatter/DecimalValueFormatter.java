/*
 * Formats chart axis values as decimal text with a fixed number of fraction digits, using a
 * DecimalFormat that is rebuilt whenever the digit count changes.
 */
package com.nortevio.stock.chart.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter implements IAxisValueFormatter {
    protected DecimalFormat formatter;
    protected int decimals = 0;

    public DecimalValueFormatter(int decimals) {
        updatePattern(decimals);
    }

    /**
     * Rebuilds only when the count differs, so repeated calls with the same value keep the current
     * formatter.
     */
    public void setDecimals(int decimals) {
        if (this.decimals != decimals) {
            updatePattern(decimals);
        }
    }

    // Builds a pattern such as "#0" or "#0.00" with the given number of decimals
    private void updatePattern(int decimals) {
        this.decimals = decimals;
        StringBuffer b = new StringBuffer();
        for(int i = 0; i < decimals; i++) {
            // The point is added only before the first zero, and a count of zero or less skips the
            // loop and leaves the pattern "#0".
            if(i == 0) {
                b.append(".");
            }
            b.append("0");
        }

        formatter = new DecimalFormat("#0"+b.toString());
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The float widens to double here; with 2 decimals, 3.14159 comes out as "3.14".
        return formatter.format(value);
    }
}
