/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

/** Customised copy: the x axis label of a highlighted entry. */
public interface IEntryLabelFormatter {
    String getFormattedLabel(Entry entry, AxisBase axis);
}
