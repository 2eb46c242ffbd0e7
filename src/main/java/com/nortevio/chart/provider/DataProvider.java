/*
 * Declares the callback contract a provider uses to report, per category, period and direction,
 * either a failed load with its ApiException or the loaded quote points.
 */
package com.nortevio.chart.provider;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.retrofitadapter2.exception.ApiException;

import java.util.List;

public interface DataProvider {

    interface Listener {

        void onError(ApiException error, String categoryId, PeriodType period, QueryDirection direction);

        void onDataLoaded(List<QuotePoint> quotePoints, String categoryId, PeriodType period, QueryDirection direction);
    }
}
