/*
 * Checks what CandleAdapter.createData builds from six quotes when the range is set to quotes 1 to
 * 5. The observer builds the data inside onChanged, and the latch hands it to the test thread. The
 * test thread then checks the first candle's fields and x label, the y span of the candles and the
 * MA5 line. Starting and stopping the cache schedulers bracket each test.
 */
package com.nortevio.chart.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;
import com.nortevio.chart.scheduler.CacheSchedulerManager;
import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.data.CandleData;
import com.selbelor.charting.data.CandleEntry;
import com.selbelor.charting.data.CombinedData;
import com.selbelor.charting.data.LineData;
import com.selbelor.charting.data.LineDataSet;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The K-line chart of the chart module: quotes given to its adapter become the candles of the
 * visible range, with the MA lines over them.
 */
@RunWith(RobolectricTestRunner.class)
public class CandleAdapterTest {

    @Before
    public void setUp() {
        CacheSchedulerManager.startCacheSchedulers();
    }

    @After
    public void tearDown() {
        CacheSchedulerManager.stopCacheSchedulers();
    }

    /** Points hold high in low, low in close and close in volume, as the K-line source fills them. */
    private static QuotePoint point(int day, float close) {
        QuotePoint p = new QuotePoint();
        p.time = new DateTime(2020, 3, day, 0, 0);
        // With close c this gives open c-0.5, high c+1, low c-1 and close c, so the quote for the
        // 3rd with c 11 becomes open 10.5, high 12, low 10, close 11.
        p.open = close - 0.5f;
        p.low = close + 1f;
        p.close = close - 1f;
        p.volume = close;
        return p;
    }

    @Test
    public void updatedQuotesBecomeCandlesAndMovingAverageOfTheRange() throws Exception {
        final List<QuotePoint> quotes = new ArrayList<>();
        float[] closes = {10f, 11f, 12f, 13f, 14f, 16f};
        for (int i = 0; i < closes.length; i++) {
            quotes.add(point(2 + i, closes[i]));
        }
        final CandleAdapter adapter = new CandleAdapter();
        // The end index is exclusive, so the range holds quotes 1 to 5, five candles, which the
        // entry count of 5 confirms.
        adapter.setRange(1, 6);
        final CombinedData[] built = new CombinedData[1];
        final CountDownLatch changed = new CountDownLatch(1);
        adapter.registerObserver(new ChartDataSource.Observer2() {
            @Override
            public void onChanged() {
                // Built on the notifying thread before countDown, so the array slot is already
                // set, and visible to the test thread, once await returns true.
                built[0] = adapter.createData();
                changed.countDown();
            }
        });

        adapter.update(quotes, "TEST.SH", PeriodType.k1d, "MA");
        assertTrue(changed.await(5, TimeUnit.SECONDS));

        CombinedData data = built[0];
        CandleData candles = data.getCandleData();
        assertEquals(5, candles.getDataSetByIndex(0).getEntryCount());
        CandleEntry first = candles.getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(0, first.getXIndex());           // x restarts at the range's first quote
        assertEquals(12f, first.getHigh(), 0f);
        assertEquals(10f, first.getLow(), 0f);
        assertEquals(10.5f, first.getOpen(), 0f);
        assertEquals(11f, first.getClose(), 0f);
        // The candle carries the very QuotePoint object from the input list as its data.
        assertSame(quotes.get(1), first.getData());
        // The x label is the quote's day written as year/month/day.
        assertEquals("2020/03/03", data.getXVals().get(0));
        // the candles span the lowest low (10) to the highest high (17) of the range
        assertEquals(10f, candles.getYMin(YAxis.AxisDependency.LEFT), 0f);
        // 17 is the high of the last quote, 16 + 1, and 10 is the low of quote 1, 11 - 1.
        assertEquals(17f, candles.getYMax(YAxis.AxisDependency.LEFT), 0f);
        assertTrue(candles.getDataSetByIndex(0).isHighlightEnabled());

        // MA5 starts at the fifth quote: (10+11+12+13+14)/5 = 12, then (11+12+13+14+16)/5 = 13.2;
        // MA10 and MA20 have too few quotes and stay empty
        LineData lines = data.getLineData();
        LineDataSet ma5 = lines.getDataSetByIndex(0);
        // Only x indexes 3 and 4 have MA5 values, so the line holds two entries.
        assertEquals(2, ma5.getEntryCount());
        // Index 2 is quote 3 of the full list, whose window reaches back over only four quotes.
        assertNull(ma5.getEntryForXIndexWithNull(2));
        // This average includes quote 0, which lies before the range, so the MA windows run over
        // the full list and not just the visible part.
        assertEquals(12f, ma5.getEntryForXIndexWithNull(3).getVal(), 1e-5f);
        assertEquals(13.2f, ma5.getEntryForXIndexWithNull(4).getVal(), 1e-5f);
        assertEquals(0, lines.getDataSetByIndex(1).getEntryCount());
        // MA lines take no highlight, while the candle set does.
        assertFalse(ma5.isHighlightEnabled());
    }
}
