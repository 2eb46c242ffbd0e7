/*
 * Axis formatter that looks up the label for an index as IndexAxisValueFormatter does and shortens
 * it to its first three characters plus "...".
 */
package com.soltetec.newstar.module.quote.quote.quotelist.widget;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.Collection;

/**
 * 截短轴标签名称的Formatter
 */

public class TruncatedLabelFormatter extends IndexAxisValueFormatter {
    public TruncatedLabelFormatter() {
        super();
    }

    public TruncatedLabelFormatter(Collection<String> values) {
        super(values);
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        String s = super.getFormattedValue(value, axis);
        String result = s;
        // For example, "ABCDE" becomes "ABC...", while a label of three characters is left
        // unchanged.
        if (result.length() > 3) {
            result = result.substring(0, 3) + "...";
        }
        return result;
    }

}
