/*
 * Checks that QuoteDataProvider loads K-lines through whichever ChartManager is registered.
 * TableSource logs each request as text, answers a plain fetch with three daily points, and
 * answers an end-bounded fetch with two points ending the day before that end. The test registers
 * the source and ties a listener to a provider for one code. After a normal load and then a
 * history load, it checks the logged requests, the point count and the first point held.
 * Registration is static state shared by every test, so tearDown registers a plain ChartManager
 * again.
 */
package com.nortevio.chart.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortevio.chart.data.Category;
import com.nortevio.chart.data.CategoryProvider;
import com.nortevio.chart.manager.ChartManager;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QueryDirection;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.model.QuoteSeries;
import com.nortevio.retrofitadapter2.exception.ApiException;

import io.reactivex.Observable;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The chart module loads K-lines through the source the app registers with ChartManager: today's
 * points first, then history ending at the first point it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDataProviderTest {

    /** The app's K-line source, answering from a table and noting what it was asked. */
    static class TableSource extends ChartManager {
        /**
         * Request log in call order, read by index: entry 0 is the plain fetch, 1 is the history
         * fetch of the normal load and 2 is the scroll-back fetch.
         */
        final List<String> requests = new ArrayList<>();

        @Override
        public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType) {
            requests.add(marketId + "/" + instrumentCode + "/" + lineType.code);
            return Observable.just(series(new DateTime(2020, 3, 10, 0, 0), 3));
        }

        @Override
        public Observable<QuoteSeries> fetchQuoteData(String marketId, String instrumentCode, PeriodType lineType, long end) {
            requests.add(marketId + "/" + instrumentCode + "/" + lineType.code + " until " + end);
            // end arrives in seconds, like the test's march10 and march8 values, so it is scaled
            // back to milliseconds; with end on the 10th this yields points for the 8th and 9th,
            // the two days just before the first point held.
            return Observable.just(series(new DateTime(end * 1000).minusDays(2), 2));
        }

        @Override
        public void unsubscribe() {
            // The only trace of unsubscribe, checked after ChartManager.getInstance().clear().
            requests.add("off");
        }
    }

    /** Daily points from the first day on. */
    private static QuoteSeries series(DateTime first, int days) {
        QuoteSeries series = new QuoteSeries();
        for (int i = 0; i < days; i++) {
            QuotePoint p = new QuotePoint();
            p.time = first.plusDays(i);
            series.points.add(p);
        }
        return series;
    }

    private DataProvider.Listener listener;

    @After
    public void tearDown() {
        // Puts a base ChartManager back so TableSource does not answer for later tests run in the
        // same process.
        ChartManager.registerProvider(new ChartManager());
    }

    @Test
    public void loadsTodayThenHistoryThroughTheRegisteredSource() throws Exception {
        // Registers the category for SH.600000 before the provider for that code is built; the
        // logged requests show market and code sent apart, as SH and 600000.
        CategoryProvider.add(new Category.Builder().market("SH").securityId("600000")
                .tradeTime(new Category.TradeTime.Builder().duration(new int[]{570, 690, 780, 900}).build())
                .build());
        TableSource source = new TableSource();
        ChartManager.init();
        ChartManager.registerProvider(source);

        final BlockingQueue<List<QuotePoint>> loaded = new LinkedBlockingQueue<>();
        // held here: the provider keeps its listener weakly
        listener = new DataProvider.Listener() {
            @Override
            public void onError(ApiException error, String categoryId, PeriodType period, QueryDirection direction) {
            }

            @Override
            public void onDataLoaded(List<QuotePoint> quotePoints, String categoryId, PeriodType period, QueryDirection direction) {
                loaded.add(quotePoints);
            }
        };
        QuoteDataProvider provider = QuoteDataProvider.getInstance("SH.600000");
        provider.observeSession(listener);

        // today's three points are few, so history ending at the first of them is added in front
        provider.loadData(PeriodType.k1d, QueryDirection.NORMAL);
        // Blocks up to five seconds for the listener's first delivery; a null result means nothing
        // arrived in time.
        assertTrue(loaded.poll(5, TimeUnit.SECONDS) != null);
        // Seconds since the epoch, the unit the source receives as end.
        long march10 = new DateTime(2020, 3, 10, 0, 0).getMillis() / 1000;
        assertEquals("SH/600000/1d", source.requests.get(0));
        assertEquals("SH/600000/1d until " + march10, source.requests.get(1));
        // Three points for the 10th to 12th plus two history points for the 8th and 9th give 5.
        assertEquals(5, provider.getQuoteCount(PeriodType.k1d));
        assertEquals(new DateTime(2020, 3, 8, 0, 0), provider.getFirstData(PeriodType.k1d).time);

        // scrolling back asks for history ending at the first point held
        provider.loadData(PeriodType.k1d, QueryDirection.HISTORY);
        assertTrue(loaded.poll(5, TimeUnit.SECONDS) != null);
        long march8 = new DateTime(2020, 3, 8, 0, 0).getMillis() / 1000;
        assertEquals("SH/600000/1d until " + march8, source.requests.get(2));
        // The 5 held plus the 6th and 7th from the second history fetch give 7, and the first
        // point moves to the 6th.
        assertEquals(7, provider.getQuoteCount(PeriodType.k1d));
        assertEquals(new DateTime(2020, 3, 6, 0, 0), provider.getFirstData(PeriodType.k1d).time);

        // Clearing the manager must reach the registered source's unsubscribe, which logs "off".
        ChartManager.getInstance().clear();
        assertTrue(source.requests.contains("off"));
    }
}
