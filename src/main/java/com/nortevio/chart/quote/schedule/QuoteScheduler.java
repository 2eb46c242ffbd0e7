/*
 * Contract for timed quote refreshes per category and period type, reported through a
 * QuoteCallback.
 */
package com.nortevio.chart.quote.schedule;

import com.nortevio.chart.model.PeriodType;

public interface QuoteScheduler {
    void setCallback(QuoteCallback callback);
    void cancel(String category, PeriodType lineType);
    void schedule(String category, PeriodType lineType, long delayMillis, long periodMillis);
}
