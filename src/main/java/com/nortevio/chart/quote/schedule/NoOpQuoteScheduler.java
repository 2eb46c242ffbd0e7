/*
 * QuoteScheduler whose methods all do nothing. Scheduling requests are dropped and no callback is
 * ever invoked.
 */
package com.nortevio.chart.quote.schedule;

import com.nortevio.chart.model.PeriodType;

public class NoOpQuoteScheduler implements QuoteScheduler {
    @Override
    public void setCallback(QuoteCallback callback) {

    }

    @Override
    public void cancel(String category, PeriodType lineType) {

    }

    @Override
    public void schedule(String category, PeriodType lineType, long delay, long period) {

    }
}
