/*
 * A chart provider that also gives the bar renderers its bar data.
 */
package com.selbelor.charting.interfaces;

import com.selbelor.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleDataProvider {

    BarData getBarData();
}
