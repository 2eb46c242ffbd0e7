/*
 * Feeds short daily series built by one helper into the moving average, MACD, CCI and Williams %R
 * calculations, and compares chosen points with values worked out by hand. Points without enough
 * history must come out as NaN, and the indicator objects must return their lines under the same
 * code, line type and adjustment type they were given.
 */
package com.nortevio.stock.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortevio.stock.chart.indicator.line.WrIndicator;
import com.nortevio.stock.chart.indicator2.CciIndex;
import com.nortevio.stock.chart.indicator2.MacdIndicator;
import com.nortevio.stock.chart.indicator2.MaIndicator;
import com.nortevio.stock.chart.model.FQType;
import com.nortevio.stock.chart.model.IndexLineData;
import com.nortevio.stock.chart.model.LineType;
import com.nortevio.stock.chart.model.QuoteData;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The indicator lines that the K-line chart draws, on short series worked out by hand. */
@RunWith(RobolectricTestRunner.class)
public class ChartIndicatorTest {

    /**
     * Each bar opens and closes at the given value, with high one above and low one below, on
     * consecutive days. Tests override high and low where they need another range.
     */
    static List<QuoteData> bars(float... closes) {
        List<QuoteData> list = new ArrayList<>();
        for (int i = 0; i < closes.length; i++) {
            QuoteData q = new QuoteData();
            q.open = closes[i];
            q.close = closes[i];
            q.high = closes[i] + 1;
            q.low = closes[i] - 1;
            q.tradeDate = new DateTime(2020, 1, 1 + i, 0, 0);
            list.add(q);
        }
        return list;
    }

    @Test
    public void movingAveragesOfTheDailyKLine() {
        MaIndicator ma = new MaIndicator();
        // The lines are stored under code, line type and adjustment type, and getIndexLines must
        // be asked with the same three to get them back.
        ma.setIndexLines("sh600000", LineType.k1d, bars(10, 11, 12, 13, 14, 15), FQType.QFQ);
        List<IndexLineData> lines = ma.getIndexLines("sh600000", LineType.k1d, FQType.QFQ);

        assertEquals("MA5", lines.get(0).name);
        float[] ma5 = lines.get(0).data;
        // MA5 stays NaN until index 4, the first bar with five closes behind it.
        assertTrue(Float.isNaN(ma5[3]));
        assertEquals(12f, ma5[4], 1e-4);   // (10+11+12+13+14)/5
        assertEquals(13f, ma5[5], 1e-4);   // (11+12+13+14+15)/5
        assertTrue(Float.isNaN(lines.get(1).data[5]));   // MA10 needs ten bars

        // The arguments 3, 4, 6 ask for a three-bar average over indices 4 and 5 only, stored from
        // index 0 of the result: (12+13+14)/3 = 13 and (13+14+15)/3 = 14.
        float[] ma3 = MaIndicator.calculateMovingAverage(bars(10, 11, 12, 13, 14, 15), 3, 4, 6);
        assertEquals(13f, ma3[0], 1e-4);
        assertEquals(14f, ma3[1], 1e-4);
    }

    @Test
    public void macdDifDeaAndHistogram() {
        MacdIndicator macd = new MacdIndicator();
        // With two bars, the first seeds both EMAs with its close of 10, so DIF at index 0 is 0.
        macd.setIndexLines("sh600000", LineType.k1d, bars(10, 12), FQType.QFQ);
        List<IndexLineData> lines = macd.getIndexLines("sh600000", LineType.k1d, FQType.QFQ);

        // EMA12 = 10 + 2*2/13, EMA26 = 10 + 2*2/27, DIF = 56/351; DEA = DIF*2/10; MACD = 2*(DIF-DEA)
        float dif = 56f / 351f;
        assertEquals(0f, lines.get(0).data[0], 1e-5);
        // Worked out: EMA12 ≈ 10.3077 and EMA26 ≈ 10.1481 give DIF ≈ 0.1595, DEA ≈ 0.0319 and MACD
        // ≈ 0.2553.
        assertEquals(dif, lines.get(0).data[1], 1e-5);
        assertEquals(dif * 0.2f, lines.get(1).data[1], 1e-5);
        assertEquals(2 * (dif - dif * 0.2f), lines.get(2).data[1], 1e-5);
        // The third line, MACD, carries barLine, so it is drawn as bars.
        assertTrue(lines.get(2).barLine);
    }

    @Test
    public void commodityChannelIndexOfTypicalPrices() {
        // highs two above and lows one below the closes 10, 11, 13: typical prices are
        // 10 1/3, 11 1/3, 13 1/3, their mean 11 2/3 and mean deviation 10/9
        List<QuoteData> quotes = bars(10, 11, 13);
        for (QuoteData q : quotes) {
            q.high = q.close + 2;
            q.low = q.close - 1;
        }
        // Over indices 0 to 3 with a three-bar window, only index 2 has a full window, so index 1
        // is NaN.
        float[] cci = CciIndex.computeCci(quotes, 0, 3, 3);
        assertTrue(Float.isNaN(cci[1]));
        assertEquals(100f, cci[2], 1e-2);   // (13 1/3 - 11 2/3) / (10/9) / 0.015
    }

    @Test
    public void williamsPercentRange() {
        // closes 10, 12, 11: highs 11, 13, 12 and lows 9, 11, 10; over three bars HH 13, LL 9
        float[] wr = WrIndicator.calculateWr(bars(10, 12, 11), 3, 0, 3);
        // The value is measured down from the highest high, so a close at the high gives 0 and a
        // close at the lowest low gives 100.
        assertEquals(50f, wr[2], 1e-4);   // (13-11)/(13-9)*100
    }
}
