/*
 * Contract for storing and reading candle series keyed by symbol and period: saving takes a query
 * direction, and readers return a whole series, its row count or its newest point.
 */
package com.nortevio.chart.db;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;

public interface KLineDataAccess {
    void saveKLineData(QuoteSeries kLineData, String symbol, PeriodType periodType, QueryDirection direction);
    QuoteSeries getKLineData(String symbol, PeriodType periodType);
    int getCount(String symbol, PeriodType periodType);
    QuotePoint getLatestKLine(String symbol, PeriodType periodType);
}
