/*
 * Formats data-point values as volume text with a settable suffix, overriding
 * DefaultValueFormatter's value formatting; negatives are clamped to zero first.
 */
package com.nortevio.stock.chart.formatter;

import com.nortevio.stock.chart.util.QuoteFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class SuffixValueFormatter extends DefaultValueFormatter {

    /**
     * Stays null until setSuffix is called, and is passed to formatVolume as it stands.
     */
    private String suffix;

    public SuffixValueFormatter() {
        // Zero digits for the parent; the override below does not call the parent's formatting.
        super(0);
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    private String formatValue(float v) {
        float val = v < 0 ? 0 : v;
        return QuoteFormatter.formatVolume(Double.parseDouble(String.valueOf(val)), 2, suffix);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatValue(value);
    }
}
