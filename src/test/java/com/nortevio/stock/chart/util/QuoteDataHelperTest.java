/*
 * Merges successive live quotes into a minute bar and checks that each merge adds to the bar's
 * volume only the growth in the cumulative totalVolume since the previous quote, never the whole
 * total.
 */
package com.nortevio.stock.chart.util;

import static org.junit.Assert.assertEquals;

import com.nortevio.stock.chart.model.QuoteData;

import org.junit.Test;

/** Live quotes merged into the minute bar that is still open. */
public class QuoteDataHelperTest {

    private static QuoteData quote(float close, double totalVolume) {
        QuoteData q = new QuoteData();
        q.open = close;
        q.high = close;
        q.low = close;
        q.close = close;
        q.totalVolume = totalVolume;
        return q;
    }

    @Test
    public void eachQuoteAddsOnlyItsOwnVolumeToTheMinuteBar() {
        // The open bar already holds 100 of volume, with a cumulative total of 1000.
        QuoteData bar = quote(10f, 1000);
        bar.volume = 100;

        QuoteData once = QuoteDataHelper.mergeMinute(bar, quote(10.1f, 1010));
        QuoteData twice = QuoteDataHelper.mergeMinute(once, quote(10.2f, 1025));

        // 1010 − 1000 = 10 on top of 100 gives 110. Then 1025 − 1010 = 15 gives 125, so the merged
        // bar must carry the latest total, 1010, forward.
        assertEquals(110, once.volume, 0);
        assertEquals(125, twice.volume, 0);
    }
}
