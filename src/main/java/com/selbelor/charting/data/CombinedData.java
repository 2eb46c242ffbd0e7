package com.selbelor.charting.data;

import java.util.List;

/**
 * The candle, line and bar data that one chart draws over the same x labels.
 */
public class CombinedData {
    private final List<String> xVals;
    private CandleData candleData;
    private LineData lineData;
    private BarData barData;

    public CombinedData(List<String> xVals) {
        this.xVals = xVals;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public void setData(CandleData data) {
        candleData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }
}
