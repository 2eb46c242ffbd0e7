/*
 * Writes stocks through StockDao and StatisticsDao inside an ActiveAndroid transaction and reads
 * them back with StockDbManager.findStock, keyed by market and symbol. Saving the same market and
 * symbol again updates the one stock row and its statistics; an unstored stock is returned as the
 * same object passed in. The second test leaves out setTransactionSuccessful, so ending the
 * transaction rolls the insert back.
 */
package com.lorneza.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Select;
import com.lorneza.data.Stock;
import com.lorneza.db.dao.StatisticsDao;
import com.lorneza.db.dao.StockDao;
import com.lorneza.db.model.MStock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stocks written the way StockCache flushes them (one transaction, stock row first, then its
 * statistics row) are found again by StockDbManager.
 */
@RunWith(RobolectricTestRunner.class)
public class StockDbManagerTest {

    /**
     * Releases ActiveAndroid's static database state so the next test opens it afresh.
     */
    @After
    public void tearDown() {
        ActiveAndroid.dispose();
    }

    /**
     * Every stock gets exchange SSE, so the found stock's exchange proves the row's fields were
     * copied back.
     */
    private static Stock stock(String name, String market, String symbol) {
        Stock stock = new Stock();
        stock.name = name;
        stock.market = market;
        stock.symbol = symbol;
        stock.exchange = "SSE";
        return stock;
    }

    @Test
    public void savedStockIsReadBackWithItsStatisticsAndSavingAgainUpdatesIt() {
        StockDao stockDao = new StockDao();
        StatisticsDao statisticsDao = new StatisticsDao();
        Stock stock = stock("Bank", "sh", "600000");
        stock.statistics = new Stock.Statistics();
        stock.statistics.preClosePrice = 10.5;

        // begin, mark successful, end: endTransaction commits only when setTransactionSuccessful
        // ran first, and it sits in finally so the transaction is always closed.
        ActiveAndroid.beginTransaction();
        try {
            // The stock row is saved first because StatisticsDao.save takes the returned MStock
            // row to attach the statistics to.
            MStock row = stockDao.save(stock);
            statisticsDao.save(row, stock.statistics);
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

        // The query stock has an empty name; name, exchange and statistics must all come from the
        // stored rows.
        Stock found = StockDbManager.getInstance().findStock(stock("", "sh", "600000"));
        assertEquals("Bank", found.name);
        assertEquals("SSE", found.exchange);
        assertEquals(10.5, found.statistics.preClosePrice, 0);

        // Same market and symbol: the row is updated, not added; its statistics row too.
        Stock renamed = stock("Bank Renamed", "sh", "600000");
        renamed.statistics = new Stock.Statistics();
        renamed.statistics.preClosePrice = 11;
        // Saved outside a transaction this time, to show a lone save also reaches the table.
        MStock row = stockDao.save(renamed);
        statisticsDao.save(row, renamed.statistics);
        // Still one row, so the second save updated the sh/600000 row instead of adding one.
        assertEquals(1, new Select().from(MStock.class).count());
        found = StockDbManager.getInstance().findStock(stock("", "sh", "600000"));
        assertEquals("Bank Renamed", found.name);
        assertEquals(11, found.statistics.preClosePrice, 0);

        // A stock that is not stored comes back as given.
        Stock unknown = stock("", "sz", "000001");
        // assertSame: for an unknown stock the very object passed in comes back, not a copy.
        assertSame(unknown, StockDbManager.getInstance().findStock(unknown));
        // The DAO returns null, not an empty row, when nothing matches.
        assertNull(stockDao.findByMarketAndSymbol("sz", "000001"));
    }

    @Test
    public void failedTransactionLeavesNothingStored() {
        // No setTransactionSuccessful here, so endTransaction discards the save.
        ActiveAndroid.beginTransaction();
        try {
            new StockDao().save(stock("Gone", "sh", "600001"));
        } finally {
            ActiveAndroid.endTransaction();
        }
        // The rolled-back row must not be found afterwards.
        assertNull(new StockDao().findByMarketAndSymbol("sh", "600001"));
    }
}
