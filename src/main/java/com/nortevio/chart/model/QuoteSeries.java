/*
 * A list of quote points plus instrument info; copy gives a new list that holds the same point
 * objects and the same info.
 */
package com.nortevio.chart.model;

import java.util.ArrayList;
import java.util.List;

public class QuoteSeries {

    public List<QuotePoint> points = new ArrayList<>();
    public InstrumentInfo info;

    public QuoteSeries copy() {
        QuoteSeries series = new QuoteSeries();
        series.points = new ArrayList<>(points);
        series.info = info;
        return series;
    }
}
