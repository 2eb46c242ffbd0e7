/*
 * Holds one process-wide quote source. getInstance creates the plain manager on first use, and
 * registerProvider replaces whatever instance is held, before or after that. The fetch methods all
 * funnel into the two fetchQuoteData overloads, which emit an empty Observable in the plain
 * manager. clear funnels into unsubscribe, a no-op here.
 */
package com.nortevio.chart.manager;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuoteSeries;

import io.reactivex.Observable;

/**
 * Entry point of the chart module for quote data. The app registers its own source (a subclass
 * that overrides fetchQuoteData and unsubscribe); until then the plain manager answers with no data.
 */
public class ChartManager {
    private static ChartManager instance;

    public static void init() {
        if (instance == null) {
            instance = new ChartManager();
        }
    }

    public static void registerProvider(ChartManager provider) {
        // Replaces unconditionally; passing null makes the next getInstance create a plain manager
        // again.
        instance = provider;
    }

    public static ChartManager getInstance() {
        init();
        return instance;
    }

    /**
     * Points of today for the instrument.
     */
    public Observable<QuoteSeries> fetchToday(String marketId, String instrumentCode, PeriodType period) {
        return fetchQuoteData(marketId, instrumentCode, period);
    }

    /**
     * Points from startTime (seconds) on.
     */
    public Observable<QuoteSeries> fetchFuture(String marketId, String instrumentCode, PeriodType period, long startTime) {
        return fetchQuoteData(marketId, instrumentCode, period, startTime);
    }

    /**
     * Points up to endTime (seconds); the source is handed the end time only.
     */
    public Observable<QuoteSeries> fetchHistory(String marketId, String instrumentCode, PeriodType period, long startTime, long endTime) {
        // Example: fetchHistory(m, c, p, 100, 200) calls fetchQuoteData(m, c, p, 200), and the 100
        // is never read.
        return fetchQuoteData(marketId, instrumentCode, period, endTime);
    }

    /**
     * Drops the live subscription of the registered source.
     */
    public void clear() {
        unsubscribe();
    }

    public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType, long end) {
        // An empty Observable completes at once with no items.
        return Observable.empty();
    }

    public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType) {
        return Observable.empty();
    }

    public void unsubscribe() {
    }
}
