/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CandleData extends BarLineScatterCandleBubbleData<ICandleDataSet> {
    public CandleData() { super(); }

    public CandleData(List<ICandleDataSet> dataSets) { super(dataSets); }

    public CandleData(ICandleDataSet... dataSets) { super(new ArrayList<>(Arrays.asList(dataSets))); }

}
