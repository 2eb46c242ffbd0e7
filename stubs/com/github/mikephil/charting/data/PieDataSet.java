/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie: the gap between slices, and where values and labels are drawn. */
public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    /** Customised copy: the colours of the lines to values outside the slices, one per slice. */
    private List<Integer> valueLineColors;
    private float valueTextSize = 13f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() { return sliceSpace; }
    /**
     * Clamped to 0 to 20 as the library does, but kept in dp, while the library stores the result
     * in pixels.
     */
    public void setSliceSpace(float spaceDp) { sliceSpace = Math.max(0f, Math.min(20f, spaceDp)); }
    public ValuePosition getXValuePosition() { return xValuePosition; }
    public void setXValuePosition(ValuePosition position) { xValuePosition = position; }
    public ValuePosition getYValuePosition() { return yValuePosition; }
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }
    public void setValueLineColors(List<Integer> colors) { valueLineColors = colors; }

    public int getValueLineColor(int index) {
        return valueLineColors == null || valueLineColors.isEmpty() ? getColor(index) : valueLineColors.get(index % valueLineColors.size());
    }

    public float getValueTextSize() { return valueTextSize; }
    /**
     * Stored as given, like the parent stub, while the library converts dp to pixels.
     */
    public void setValueTextSize(float sizeDp) { valueTextSize = sizeDp; }

    /** The sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : getValues()) sum += Math.abs(e.getValue());
        return sum;
    }

    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;

    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }

    public float getValueLinePart1Length() { return valueLinePart1Length; }

    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }

    public float getValueLinePart2Length() { return valueLinePart2Length; }
}
