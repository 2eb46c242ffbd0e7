/*
 * Checks that an indicator gives correct lines when the quote list it was given is shortened in
 * place: setLines and setOverlays receive the same list object, first with ten quotes and then
 * with seven, and calculate must return seven MA values computed from the shorter list.
 */
package com.nortevio.chart.indicator2;

import static org.junit.Assert.assertEquals;

import com.nortevio.chart.model.LineData2;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The line cache of the chart module's indicators when their quotes change. */
@RunWith(RobolectricTestRunner.class)
public class AbstractIndicatorTest {

    /** the close sits in volume, as the source fills it */
    private static QuotePoint bar(float close) {
        // open is set to the close as well, so both fields hold the same value for each bar.
        QuotePoint p = new QuotePoint();
        p.open = close;
        p.volume = close;
        return p;
    }

    @Test
    public void aShorterListInTheSameObjectIsRecomputedNotEmptied() {
        List<QuotePoint> quotes = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            quotes.add(bar(10f + i));
        }
        MaIndicator ma = new MaIndicator();
        // Closes 10 to 19 for the ten bars.
        ma.setLines("SH.600001", PeriodType.k1d, quotes);

        // Removes the last three quotes from the same list object, leaving closes 10 to 16.
        quotes.subList(7, 10).clear();
        // The same object as passed to setLines, now shorter; the test expects a recompute over
        // seven quotes rather than an empty or stale result.
        ma.setOverlays("SH.600001", PeriodType.k1d, quotes);

        assertEquals(7, quotes.size());
        List<LineData2> lines = ma.calculate("SH.600001", PeriodType.k1d);
        // One value per remaining quote.
        assertEquals(7, lines.get(0).values.length);
        assertEquals(12f, lines.get(0).values[4], 1e-4f);   // MA5 of 10..14
    }
}
