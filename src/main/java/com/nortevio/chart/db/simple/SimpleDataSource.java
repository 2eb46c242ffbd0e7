/*
 * KLineDataAccess that keeps no data of its own: saves are ignored and getKLineData returns null.
 * Counts and the latest point come from the QuoteDataProvider instance for the symbol.
 */
package com.nortevio.chart.db.simple;

import com.nortevio.chart.db.KLineDataAccess;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.chart.provider.QuoteDataProvider;

public class SimpleDataSource implements KLineDataAccess {

    /**
     * Has no effect, so nothing passed here is seen by the readers below.
     */
    @Override
    public void saveKLineData(QuoteSeries kLineData, String symbol, PeriodType periodType, QueryDirection direction) {

    }

    @Override
    public QuoteSeries getKLineData(String symbol, PeriodType periodType) {
        return null;
    }

    @Override
    public int getCount(String symbol, PeriodType periodType) {
        // Asks the provider obtained for this symbol for its count of quotes in the given period.
        return QuoteDataProvider.getInstance(symbol).getQuoteCount(periodType);
    }

    @Override
    public QuotePoint getLatestKLine(String symbol, PeriodType periodType) {
        return QuoteDataProvider.getInstance(symbol).getLastData(periodType);
    }
}
