/*
 * A chart provider that also gives its line data, read by LineRenderer.
 */
package com.selbelor.charting.interfaces;

import com.selbelor.charting.data.LineData;

public interface LineDataProvider extends BarLineScatterCandleDataProvider {

    LineData getLineData();
}
