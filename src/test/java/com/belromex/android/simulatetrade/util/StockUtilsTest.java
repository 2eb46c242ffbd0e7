/*
 * Checks that StockUtils answers for stocks missing a name or a market rather than throwing: two
 * stocks that differ only in a null versus set name are not the same stock, and a stock with a
 * null market still gets a type from its exchange.
 */
package com.belromex.android.simulatetrade.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorneza.data.Stock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StockUtilsTest {

    @Test
    public void aStockWithoutNameOrMarketGivesAnAnswerInsteadOfCrashing() {
        // Same market, symbol and exchange as the next stock; only the name is null here.
        Stock held = stock("sh", "600000", "SHSE", null);
        Stock shown = stock("sh", "600000", "SHSE", "Pufa Bank");
        // The expected answer is false, so the name takes part in the comparison and a null name
        // is compared without an exception.
        assertFalse(StockUtils.isSameStock(held, shown));

        Stock noMarket = stock(null, "00700", "HKEX", "Tencent");
        // With market null the type must come from elsewhere, here the HKEX exchange; the test
        // pins the result to 3.
        assertEquals(Integer.valueOf(3), StockUtils.getStockType(noMarket));
    }

    /**
     * Builds a bare Stock with only these four fields set, leaving the rest at their defaults.
     */
    private static Stock stock(String market, String symbol, String exchange, String name) {
        Stock stock = new Stock();
        stock.market = market;
        stock.symbol = symbol;
        stock.exchange = exchange;
        stock.name = name;
        return stock;
    }
}
