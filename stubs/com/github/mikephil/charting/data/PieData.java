/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;

/** A pie has one data set. */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(Collections.singletonList(dataSet)));
    }

    public PieDataSet getDataSet() { return getDataSetByIndex(0); }

    public void setValueTextSize(float sizeDp) { getDataSet().setValueTextSize(sizeDp); }

    public void setValueTextColor(int color) { getDataSet().setValueTextColor(color); }
}
