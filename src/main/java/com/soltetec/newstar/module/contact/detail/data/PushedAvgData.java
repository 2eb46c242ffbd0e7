/*
 * Wraps one pushed average-price sample into chart data. toAvgQuotData copies the sample's time,
 * trading day and average into a single QuotePoint. It then puts that point in a one-item
 * CategoryGroup tagged with the sample's market and instrument, so a single push can flow through
 * code that expects grouped series.
 */
package com.soltetec.newstar.module.contact.detail.data;

import com.nortevio.chart.model.CategoryGroup;
import com.nortevio.chart.model.QuotePoint;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class PushedAvgData {

    public DateTime time;
    public DateTime tradingDay;
    public float average;

    public String market;
    public String instrument;

    public CategoryGroup toAvgQuotData() {
        List<QuotePoint> quotePoints = new ArrayList<>();
        QuotePoint quotePoint = new QuotePoint();
        quotePoint.time = time;
        quotePoint.tradingDay = tradingDay;
        quotePoint.average = average;
        quotePoints.add(quotePoint);

        CategoryGroup categoryGR = new CategoryGroup();
        categoryGR.market = market;
        categoryGR.instrument = instrument;

        categoryGR.setItems(quotePoints);
        return categoryGR;
    }

}
