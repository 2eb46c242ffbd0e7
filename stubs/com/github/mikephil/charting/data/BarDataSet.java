/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float barBorderWidth;
    /** Customised copy: colours of rising and falling bars, and a highlight of its own. */
    private int increaseColor;
    private int decreaseColor;
    private boolean customHighLight;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public float getBarBorderWidth() { return barBorderWidth; }
    public void setBarBorderWidth(float width) { this.barBorderWidth = width; }
    public int getIncreaseColor() { return increaseColor; }
    public void setIncreaseColor(int color) { this.increaseColor = color; }
    public int getDecreaseColor() { return decreaseColor; }
    public void setDecreaseColor(int color) { this.decreaseColor = color; }
    public boolean isCustomHighLight() { return customHighLight; }
    public void setCustomHighLight(boolean custom) { this.customHighLight = custom; }
}
