/*
 * Turns a list of QuoteData into MPAndroidChart candle data through ChartDataUtil.buildCandleData.
 * The test checks the window the start and end arguments select, the x positions that restart at
 * 0, the entry prices, and the y range of the window. It also checks the theme colours for rising
 * and falling candles, the decimals for the high and low labels, and that a null list gives empty
 * data.
 */
package com.nortevio.stock.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.nortevio.stock.chart.util.ChartDataUtil;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A K-line series becomes the candle entries that the chart draws. */
@RunWith(RobolectricTestRunner.class)
public class KLineEntriesTest {

    /**
     * A bar on the given day with explicit prices.
     */
    private static QuoteData bar(int day, float open, float high, float low, float close) {
        QuoteData q = new QuoteData();
        q.open = open;
        q.high = high;
        q.low = low;
        q.close = close;
        q.tradeDate = new DateTime(2020, 3, day, 0, 0);
        return q;
    }

    @Test
    public void visibleWindowOfQuotesBecomesCandles() {
        List<QuoteData> quotes = new ArrayList<>();
        quotes.add(bar(2, 10f, 11f, 9f, 10.5f));
        quotes.add(bar(3, 10.5f, 12f, 10f, 11.8f));
        quotes.add(bar(4, 11.8f, 12.5f, 8.5f, 9f));

        // Start 1 and end 5 select quotes 1 and 2 only, since the list ends at index 2, giving two
        // candles. The final 2 is the decimal count for the high and low labels.
        CandleData data = ChartDataUtil.buildCandleData(quotes, LineType.k1d, 1, 5, 2);

        ICandleDataSet set = data.getDataSetByIndex(0);
        assertEquals(2, set.getEntryCount());
        CandleEntry first = set.getEntryForIndex(0);
        assertEquals(0f, first.getX(), 0f);          // x restarts at the window's first quote
        assertEquals(12f, first.getHigh(), 0f);
        assertEquals(10f, first.getLow(), 0f);
        assertEquals(10.5f, first.getOpen(), 0f);
        assertEquals(11.8f, first.getClose(), 0f);
        // Each entry keeps its QuoteData as data (the same object, not a copy), so a highlighted
        // candle leads back to its bar.
        assertSame(quotes.get(1), first.getData());
        assertEquals(1f, set.getEntryForIndex(1).getX(), 0f);
        // the y range spans lowest low to highest high of the window
        assertEquals(8.5f, data.getYMin(), 0f);
        // The y range covers window bars only: lows 10 and 8.5, highs 12 and 12.5. Quote 0's
        // values do not count.
        assertEquals(12.5f, data.getYMax(), 0f);

        CandleDataSet candles = (CandleDataSet) set;
        // Falling candles take the theme's axis colour and rising ones its line colour.
        assertEquals(ChartTheme.current.fillTheme.axisColor, candles.getDecreasingColor());
        assertEquals(ChartTheme.current.fillTheme.lineColor, candles.getIncreasingColor());
        assertEquals(2, candles.getHighAndLowDecimal());
        // A null list yields candle data with no entries rather than an exception.
        assertEquals(0, ChartDataUtil.buildCandleData(null, LineType.k1d, 0, 1, 2).getEntryCount());
    }
}
