/*
 * Checks DmiIndicator's lines against its static computeDmi. One test feeds 20 synthetic bars,
 * then a 21st through setOverlays, and expects the first line's last value to equal a full
 * computation over all 21 bars with parameters 14 and 6. The other sets parameters 5 and 3 on the
 * DMI config and expects the lines to follow them.
 */
package com.nortevio.chart.indicator2;

import static org.junit.Assert.assertEquals;

import com.nortevio.chart.indicator.IndicatorConfig;
import com.nortevio.chart.indicator.IndicatorFactory;
import com.nortevio.chart.model.PeriodType;
import com.nortevio.chart.model.QuotePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The chart module's DMI lines as new quotes arrive. */
@RunWith(RobolectricTestRunner.class)
public class DmiIndicatorTest {

    /** high in low, low in close, close in volume, as the source fills them */
    private static QuotePoint bar(int i) {
        // Example: i = 4 gives close = 10 + 1 + 2 = 13, so open 13, low 14, close 12 and volume
        // 13.
        float close = 10f + i % 3 + i * 0.5f;
        QuotePoint p = new QuotePoint();
        p.open = close;
        p.low = close + 1f;
        p.close = close - 1f;
        p.volume = close;
        return p;
    }

    @Test
    public void aNewQuoteGetsTheValuesOfAFullComputation() {
        List<QuotePoint> quotes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            quotes.add(bar(i));
        }
        DmiIndicator dmi = new DmiIndicator();
        // Each call gets its own copy, so adding bar 20 to quotes afterwards leaves the list
        // handed to setLines at 20 bars.
        dmi.setLines("SH.600001", PeriodType.k1d, new ArrayList<>(quotes));
        quotes.add(bar(20));
        dmi.setOverlays("SH.600001", PeriodType.k1d, new ArrayList<>(quotes));

        float[][] full = DmiIndicator.computeDmi(quotes, 0, 21, 14, 6);
        float[] pdi = dmi.calculate("SH.600001", PeriodType.k1d).get(0).values;
        assertEquals(21, pdi.length);
        assertEquals(full[0][20], pdi[20], 1e-4f);
    }

    @Test
    public void configuredParametersDriveTheLines() {
        List<QuotePoint> quotes = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            quotes.add(bar(i));
        }
        IndicatorConfig config = IndicatorFactory.getConfig("DMI");
        config.setParams(new int[]{5, 3});
        try {
            DmiIndicator dmi = new DmiIndicator();
            dmi.setLines("SH.600002", PeriodType.k1d, quotes);

            float[][] full = DmiIndicator.computeDmi(quotes, 0, 20, 5, 3);
            float[] pdi = dmi.calculate("SH.600002", PeriodType.k1d).get(0).values;
            assertEquals(full[0][10], pdi[10], 1e-4f);
        } finally {
            // Resetting in finally clears the 5 and 3 set above even when an assertion fails, so
            // later readers of this config do not get them.
            config.setParams(null);
        }
    }
}
