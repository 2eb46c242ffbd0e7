/*
 * A chart provider that also gives its candle data.
 */
package com.selbelor.charting.interfaces;

import com.selbelor.charting.data.CandleData;

public interface CandleDataProvider extends BarLineScatterCandleDataProvider {

    CandleData getCandleData();
}
