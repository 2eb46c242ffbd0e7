/*
 * Declares how chart quote data is delivered. One QuoteListener receiver, read and replaced
 * through getReceiver and setReceiver, hears refreshes, query starts and loaded lists, and reports
 * whether it is loading. A separate QuoteDataCallback receives single QuoteData updates.
 */
package com.nortevio.stock.chart.quote;

import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QueryType;
import com.nortevio.stock.chart.model.QuoteData;

import java.util.List;

public interface QuoteCallbacks {

    QuoteListener getReceiver();

    void setReceiver(QuoteListener listener);

    void setQuoteCallback(QuoteDataCallback callback);

    interface QuoteDataCallback {
        void onQuoteData(QuoteData quoteData);
    }

    interface QuoteListener {
        void onRefresh(LineType quoteType, FQType fqType);

        void onQueryStarted(String tag, LineType quoteType, QueryType queryType, FQType quoteFQType);

        void onDataLoaded(List<QuoteData> data, String tag, LineType quoteType, QueryType queryType, FQType quoteFQType);

        boolean isLoading();
    }
}
