/*
 * Clears the owning cache's forward-adjusted daily, weekly and monthly bars when a pushed quote
 * falls on a different trading day than the cache's current latest quote.
 */
package com.nortevio.stock.chart.quote;

import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;

public class TradeDateUpdater {

    private StockChartDataCache owner;

    public TradeDateUpdater(StockChartDataCache owner) {
        this.owner = owner;
    }

    void refreshOnNewData(QuoteData latest) {
        if (isNewTradeDate(latest)) {
            owner.clearData(LineType.k1d, FQType.QFQ);
            owner.clearData(LineType.k1w, FQType.QFQ);
            owner.clearData(LineType.k1M, FQType.QFQ);
        }
    }

    boolean isNewTradeDate(QuoteData latest) {
        // A quote with a zero close never counts. With no latest quote, any other quote is new;
        // otherwise only the yyyy-MM-dd day is compared.
        if (latest != null && latest.close != 0.0f) {
            return owner.latestQuote == null || !owner.latestQuote.tradeDate.toString("yyyy-MM-dd").equals(latest.tradeDate.toString("yyyy-MM-dd"));
        } else {
            return false;
        }
    }
}
