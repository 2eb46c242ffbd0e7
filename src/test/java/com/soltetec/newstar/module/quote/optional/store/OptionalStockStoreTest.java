/*
 * Adds a stock to the watchlist store, then reads it back through the manager after dropping the
 * manager's cache, so the answers come from storage. It checks which groups the stock lands in,
 * that a second add of the same code is refused, and that removing the stock through the manager
 * clears it from the store.
 */
package com.soltetec.newstar.module.quote.optional.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorneza.data.Stock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OptionalStockStoreTest {

    @Test
    public void addedStockIsStoredInItsGroupsAndRemovedFromAll() {
        // The test starts from an empty cache, so that no state from an earlier test is reused.
        OptionalStockManager.clearCache();
        Stock stock = new Stock();
        stock.name = "腾讯控股";
        stock.market = "HKEX";
        stock.exchange = "HKEX";
        stock.symbol = "00700";
        // The stock is marked pinned here, but the check below shows that it is stored unpinned.
        stock.isTop = true;

        OptionalStockStore.addStock(stock);

        // Read back from storage (the manager's cache is dropped first): the stock stands in the
        // 港股 group and the 全部 group, unpinned.
        OptionalStockManager.clearCache();
        assertTrue(OptionalStockManager.isOptionalStock(stock));
        // The group names are sorted first, so the comparison does not depend on the order
        // getGroupsOfStock returns.
        assertEquals(Arrays.asList("全部", "港股"), sorted(OptionalStockManager.getGroupsOfStock(stock)));
        assertEquals(1, OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.ALL).size());
        assertFalse(OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.HK).get(0).isTop);

        // A second add of the same code (other case) is refused.
        Stock again = new Stock();
        again.name = stock.name;
        // Only the case of the market differs from the first stock. The count staying at 1 shows
        // that the duplicate is refused.
        again.market = "hkex";
        again.exchange = "HKEX";
        again.symbol = "00700";
        OptionalStockStore.addStock(again);
        assertEquals(1, OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.ALL).size());

        OptionalStockManager.removeStock(stock);
        // The cache is dropped again so that the checks read storage after the removal.
        OptionalStockManager.clearCache();
        assertFalse(OptionalStockManager.isOptionalStock(stock));
        assertTrue(OptionalStockStore.loadStockListByType(OptionalStockManager.MarketGroup.HK).isEmpty());
    }

    /**
     * This sorts the given list in place and returns the same list, not a copy.
     */
    private static java.util.List<String> sorted(java.util.List<String> names) {
        java.util.Collections.sort(names);
        return names;
    }
}
