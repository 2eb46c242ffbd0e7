/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    String getLabel();
    int getEntryCount();
    T getEntryForIndex(int index);
    List<T> getEntriesForXValue(float xValue);
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    int getColor();
    int getColor(int index);
    YAxis.AxisDependency getAxisDependency();
    boolean isVisible();
    boolean isHighlightEnabled();
    boolean isDrawValuesEnabled();
    IValueFormatter getValueFormatter();
    int getValueTextColor(int index);
    float getValueTextSize();
}
