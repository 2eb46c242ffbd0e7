/*
 * Builds watchlist groups from raw lists and checks three rules. A group keeps at most 300 stocks,
 * and a stock past that limit also leaves the other groups. Codes that differ only in case count
 * once, with the later entry kept. Pinned stocks come first.
 */
package com.soltetec.newstar.module.quote.optional.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorneza.data.Stock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StockGroupUtilsTest {

    /**
     * The stock helper sets only the market, symbol and pin flag, which are the fields the
     * grouping reads.
     */
    private static Stock stock(String market, String symbol, boolean top) {
        Stock stock = new Stock();
        stock.market = market;
        stock.symbol = symbol;
        stock.isTop = top;
        return stock;
    }

    @Test
    public void watchlistGroupsKeepThreeHundredStocksOnceEachWithPinnedOnesFirst() {
        // The full group holds 302 stocks: the two past the first 300 leave every group.
        List<Stock> all = new ArrayList<>();
        for (int i = 0; i < 302; i++) {
            // Here i runs from 0 to 301, so the symbols go from "000000" to "000301". The entry at
            // index 301 falls past the 300 limit.
            all.add(stock("sh", String.format("%06d", i), false));
        }
        Stock late = all.get(301);
        // Both "000001" and "000002" also sit within the first 300 of the full group. "SH" and
        // "sh" with "000002" are the case duplicates, and the last entry repeats the late stock.
        List<Stock> hs = new ArrayList<>(Arrays.asList(
                stock("sh", "000001", false),
                stock("SH", "000002", false),
                stock("sh", "000002", true),
                stock(late.market, late.symbol, false)));

        // Sort field 1 and sort order 2 must pass through to the built group unchanged.
        List<StockGroup> groups = StockGroupUtils.buildGroups(Arrays.asList(
                new StockGroup("全部", all, 1, 2),
                new StockGroup("沪深", hs, 0, 0)));

        assertEquals(2, groups.size());
        assertEquals("全部", groups.get(0).getName());
        assertEquals(300, groups.get(0).getStocks().size());
        assertEquals(1, groups.get(0).getSortField());
        assertEquals(2, groups.get(0).getSortOrder());

        // The late stock is gone; codes differing only in case count once (the later entry, here
        // pinned, wins) and the pinned stock comes first.
        List<Stock> hsBuilt = groups.get(1).getStocks();
        // Four entries become two. The late "000301" is dropped, and the two "000002" entries
        // merge into the pinned one, which is placed ahead of "000001".
        assertEquals(2, hsBuilt.size());
        assertTrue(hsBuilt.get(0).isTop);
        assertEquals("000002", hsBuilt.get(0).symbol);
        assertEquals("000001", hsBuilt.get(1).symbol);
    }
}
