/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Axis settings: range, label count and the formatter of its labels. */
public abstract class AxisBase {
    private IAxisValueFormatter valueFormatter;
    public float mAxisMinimum;
    public float mAxisMaximum;
    public float mAxisRange;
    private int labelCount = 6;

    public void setValueFormatter(IAxisValueFormatter formatter) { this.valueFormatter = formatter; }

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

    /** The label of a value through the axis's formatter, or the plain number without one. */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getFormattedValue(value, this);
    }

    public void setLabelCount(int count) { this.labelCount = count; }
    public int getLabelCount() { return labelCount; }

    public void setAxisMinimum(float min) { mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum); }
    public void setAxisMaximum(float max) { mAxisMaximum = max; mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum); }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }
}
