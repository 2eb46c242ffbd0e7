/*
 * Keeps one in-memory Stock per lowercased market code and writes its changes to the database in
 * delayed batches. Each save method merges the incoming data into the cached Stock through
 * cacheStock, records which parts changed as bit flags through markDirty, then calls
 * scheduleFlush. A flush runs on the single worker thread and waits 15 seconds so that later
 * changes join the same batch. It then swaps out the pending map and writes each flagged part
 * inside one ActiveAndroid transaction, using the four DAOs. Because the flush reads the cached
 * Stock, it writes the latest values rather than the values present when the part was marked.
 */
package com.lorneza.db;

import android.text.TextUtils;
import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.lorneza.data.Stock;
import com.lorneza.db.dao.DynaQuotationDao;
import com.lorneza.db.dao.StaticDao;
import com.lorneza.db.dao.StatisticsDao;
import com.lorneza.db.dao.StockDao;
import com.lorneza.db.model.MDynaQuotation;
import com.lorneza.db.model.MStatic;
import com.lorneza.db.model.MStatistics;
import com.lorneza.db.model.MStock;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 股票缓存，DB 线程处理
 */
public class StockCache {

    private static volatile StockCache instance = null;
    /**
     * A single thread, so flush jobs run one after another and their transactions never overlap.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by lowercased market code, holding the merged Stock that flushes read from. It is
     * guarded by its own monitor through getCached and putCached.
     */
    private HashMap<String, Stock> stockCache = new HashMap<>();
    /**
     * Maps each market code to an OR of the FLAG_ bits still to be written. It is guarded by this
     * instance's monitor and replaced by a fresh map at each flush.
     */
    private HashMap<String, Integer> pendingFlags = new HashMap<>();
    /**
     * True while a flush job is queued or running, so scheduleFlush queues at most one job at a
     * time. The job's finally block clears it.
     */
    private boolean flushing = false;

    private DynaQuotationDao dynaQuotationDao = new DynaQuotationDao();
    private StaticDao staticDao = new StaticDao();
    private StatisticsDao statisticsDao = new StatisticsDao();
    private StockDao stockDao = new StockDao();

    public static StockCache getInstance() {
        if (instance == null) {
            instance = new StockCache();
        }
        return instance;
    }

    /**
     * Each flag is a distinct bit, so one int can mark any mix of parts: 1 is the stock row, 2
     * statistics, 4 static and 8 the dynamic quotation.
     */
    private static final int FLAG_STOCK = 0x01;
    private static final int FLAG_STATISTICS = (0x01 << 1);
    private static final int FLAG_STATIC = (0x01 << 2);
    private static final int FLAG_DYNA_QUOTATION = (0x01 << 3);

    /**
     * ORs the new bit into any existing one. For example, marking 2 and then 8 for the same code
     * leaves 10, so the next flush writes both parts.
     */
    private synchronized void markDirty(String markerCode, int flag) {
        Integer cur = pendingFlags.get(markerCode);
        if (cur == null) {
            pendingFlags.put(markerCode, flag);
        } else {
            pendingFlags.put(markerCode, flag | cur);
        }
    }

    // Writes the pending changes to the database after a 15 second delay on the worker thread
    private synchronized void scheduleFlush() {
        // Returns early when a job is already queued, so repeated saves within the delay only add
        // flags to the same batch.
        if (flushing || pendingFlags == null || pendingFlags.isEmpty()) {
            return;
        }
        flushing = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // During the delay, saves made by other threads keep accumulating in
                    // pendingFlags. An interrupt only shortens the wait.
                    Thread.sleep(15000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final HashMap<String, Integer> flags;
                // The swap uses the same lock as markDirty, so any mark made after this point
                // lands in the fresh map for a later batch.
                synchronized (StockCache.this) {
                    flags = pendingFlags;
                    pendingFlags = new HashMap<>();
                }
                if (flags == null || flags.isEmpty()) {
                    return;
                }

                long t0 = System.currentTimeMillis();
                try {

                    Log.i("FdzqDbHelper", "---- start cache stock data to db ----");

                    // All rows in the batch share one transaction. If a DAO throws,
                    // setTransactionSuccessful is skipped, and endTransaction in finally rolls the
                    // batch back.
                    ActiveAndroid.beginTransaction();

                    for (String markCode : flags.keySet()) {
                        Integer flag = flags.get(markCode);
                        if (flag == null || flag == 0) {
                            continue;
                        }
                        // Reads the current cached Stock. A code with no cached entry is skipped.
                        Stock s = getCached(markCode);
                        if (s == null) {
                            continue;
                        }


                        MStock stock = stockDao.findByMarketAndSymbol(s.market, s.symbol);
                        // The stock row is written when it is flagged or when no row exists yet,
                        // because the child rows need its id. For example, flag 2 for a stock with
                        // no row first inserts the stock and then its statistics.
                        if (((flag & FLAG_STOCK) == FLAG_STOCK) || stock == null) {
                            stock = stockDao.save(s);
                        }

                        // Each child part is written only when it is flagged, a parent row exists
                        // and the cached Stock actually holds that part.
                        if (((flag & FLAG_STATISTICS) == FLAG_STATISTICS) && stock != null && s.statistics != null) {
                            statisticsDao.save(stock, s.statistics);
                        }

                        if (((flag & FLAG_STATIC) == FLAG_STATIC) && stock != null && s.astatic != null) {
                            staticDao.save(stock, s.astatic);
                        }

                        if (((flag & FLAG_DYNA_QUOTATION) == FLAG_DYNA_QUOTATION) && stock != null && s.dynaQuotation != null) {
                            dynaQuotationDao.save(stock, s.dynaQuotation);
                        }
                    }

                    ActiveAndroid.setTransactionSuccessful();

                } finally {
                    flushing = false;
                    ActiveAndroid.endTransaction();
                    long t = System.currentTimeMillis();
                    Log.i("FdzqDbHelper", "---- start cache stock data to db ---- use time: " + (t - t0));
                }
            }
        });
    }

    /**
     * Returns the cached Stock for this stock's market code, creating the entry on the first
     * request.
     */
    public Stock cacheStock(Stock stock) {
        // The first lookup takes only the map lock; a second lookup inside the class lock keeps
        // two threads from both inserting.
        Stock result = getCached(stock.getMarketCode().toLowerCase());
        if (result == null) {
            synchronized (StockCache.class) {
                result = stockCache.get(stock.getMarketCode().toLowerCase());
                if (result == null) {
                    // An invalid stock is cached as given and is never loaded from the database.
                    if(!isValid(stock)) {
                        putCached(stock.getMarketCode().toLowerCase(), stock);
                        result = stock;
                    } else {
                        // A valid stock that is not yet cached is looked up in the database first,
                        // so parts saved earlier are restored.
                        result = loadStock(stock.getMarket(), stock.symbol);
                        if (result == null) {
                            result = stock;
                            putCached(stock.getMarketCode().toLowerCase(), stock);
                            // saveBasic re-enters cacheStock, which now finds the entry cached
                            // just above and returns it, then marks every part for writing.
                            saveBasic(stock);
                        } else {
                            // The incoming data is copied onto the loaded record, and that record
                            // becomes the cached object.
                            result.copy(stock);
                            putCached(result.getMarketCode().toLowerCase(), result);
                        }
                    }
                }
            }
        }

        return result;
    }

    private Stock getCached(String key) {
        synchronized (stockCache) {
            return stockCache.get(key);
        }
    }

    private void putCached(String key, Stock value) {
        synchronized (stockCache) {
            stockCache.put(key, value);
        }
    }

    /**
     *  检查股票数据是否有效
     */
    private boolean isValid(Stock stock) {
        // A stock that lacks any of market, symbol or exchange is treated as invalid.
        boolean isValid = stock != null && !TextUtils.isEmpty(stock.market)&& !TextUtils.isEmpty(stock.symbol) && !TextUtils.isEmpty(stock.exchange);

        if(!isValid) {
            Log.i("FdzqDbHelper", "stock is not valid, market or symbol is null or empty");
        }

        return isValid;
    }

    /**
     * Caches the stock and marks all of its data for writing to the database.
     */
    public void saveBasic(Stock stock) {
        // Unlike markDirty, this replaces the entry with all four bits, so the flush rewrites the
        // stock row and every part the cached Stock holds.
        if (stock == null || !isValid(stock)) {
            return;
        }
        Stock s = cacheStock(stock);
        if (s != null) {
            s.copy(stock);
            synchronized (this) {
                pendingFlags.put(stock.getMarketCode().toLowerCase(), FLAG_STOCK | FLAG_STATISTICS | FLAG_STATIC | FLAG_DYNA_QUOTATION);
            }
            scheduleFlush();
        }
    }

    public void saveStock(Stock stock) {
        if (stock == null || !isValid(stock)) {
            return;
        }
        Stock s = cacheStock(stock);
        if (s != null) {
            // Copies the incoming data into the shared cached object. Only the stock row is
            // flagged, so the child parts wait for their own marks.
            s.copy(stock);
            markDirty(stock.getMarketCode().toLowerCase(), FLAG_STOCK);
            scheduleFlush();
        }
    }

    public void saveStatistics(Stock stock) {
        if (stock == null || stock.statistics == null || !isValid(stock)) {
            return;
        }
        Stock s = cacheStock(stock);
        if (s != null) {
            // Only the statistics part of the cached object is replaced. The other parts keep
            // their cached values.
            s.statistics = stock.statistics;
            markDirty(stock.getMarketCode().toLowerCase(), FLAG_STATISTICS);
            scheduleFlush();
        }
    }

    public void saveStatic(Stock stock) {
        if (stock == null || stock.astatic == null || !isValid(stock)) {
            return;
        }
        Stock s = cacheStock(stock);
        if (s != null) {
            // Follows the same pattern as saveStatistics, for the static part only.
            s.astatic = stock.astatic;
            markDirty(stock.getMarketCode().toLowerCase(), FLAG_STATIC);
            scheduleFlush();
        }
    }

    public void saveDynaQuotation(Stock stock) {
        if (stock == null || stock.dynaQuotation == null || !isValid(stock)) {
            return;
        }
        Stock s = cacheStock(stock);
        if (s != null) {
            // Follows the same pattern as saveStatistics, for the dynamic quotation part only.
            s.dynaQuotation = stock.dynaQuotation;
            markDirty(stock.getMarketCode().toLowerCase(), FLAG_DYNA_QUOTATION);
            scheduleFlush();
        }
    }

    /**
     * Rebuilds a Stock from its stock row plus any linked statistics, static and dynamic quotation
     * rows. It returns null when no row matches the market and symbol, and it runs on the caller's
     * thread.
     */
    public Stock loadStock(String market, String symbol) {
        MStock stock = stockDao.findByMarketAndSymbol(market, symbol);
        if (stock == null) {
            return null;
        }
        Stock result = stock.toStock();
        MStatistics s = stock.getStatistics();
        if (s != null) {
            result.statistics = s.toStatistics();
        }

        MStatic staticData = stock.getStatic();
        if (staticData != null) {
            result.astatic = staticData.toStatic();
        }

        MDynaQuotation dq = stock.getDynaQuotation();
        if (dq != null) {
            result.dynaQuotation = dq.toDynaQuotation();
        }
        return result;
    }
}
