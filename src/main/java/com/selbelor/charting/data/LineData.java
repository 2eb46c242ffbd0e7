/*
 * Line data with an empty x label list; a null set list also becomes empty.
 */
package com.selbelor.charting.data;

import java.util.List;

/**
 * Line sets; the intraday chart lays them out on trading minutes, so they carry no x labels.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData(List<LineDataSet> dataSets) {
        super(null, dataSets);
    }
}
