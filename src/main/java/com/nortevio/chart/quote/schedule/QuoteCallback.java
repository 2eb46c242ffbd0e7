/*
 * Receives the category and period type of each scheduled quote refresh.
 */
package com.nortevio.chart.quote.schedule;

import com.nortevio.chart.model.PeriodType;

public interface QuoteCallback {
    void onQuoteUpdate(String category, PeriodType lineType);
}
