/*
 * Turns volume values into text with a unit, for both axis labels and data-point labels, sending
 * both paths through one helper so they render alike.
 */
package com.nortevio.stock.chart.formatter;

import com.nortevio.stock.chart.util.QuoteFormatter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LotValueFormatter implements IAxisValueFormatter, IValueFormatter {

    /**
     * Unit string handed to formatVolume; setUnit replaces it for all later calls.
     */
    private String unit = "手";

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String formatValue(float v) {
        // Negative values are clamped to zero before formatting.
        float val = v < 0 ? 0 : v;
        // Going through String.valueOf keeps the float's shortest decimal form, so 0.1f reaches
        // formatVolume as 0.1 rather than 0.10000000149.
        return QuoteFormatter.formatVolume(Double.parseDouble(String.valueOf(val)), 2, unit);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatValue(value);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return formatValue(value);
    }
}
