/*
 * Candle data built around a single candle set, drawn over the given x labels.
 */
package com.selbelor.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, new ArrayList<CandleDataSet>());
        addDataSet(dataSet);
    }
}
