/*
 * Upserts the statistics row linked to a stock. save first tries update, which locates the row
 * through the stock's id and overwrites its fields. When no row exists, save falls back to insert,
 * which creates one pointing at the stock.
 */
package com.lorneza.db.dao;

import com.activeandroid.query.Select;
import com.lorneza.data.Stock;
import com.lorneza.db.model.MStatistics;
import com.lorneza.db.model.MStock;

/**
 * <p/>
 * Statistics data access object
 *
 */
public class StatisticsDao {
    public MStatistics insert(MStock stock, Stock.Statistics s) {
        if (s == null) {
            return null;
        }
        MStatistics ms = MStatistics.fromStatistics(s);
        ms.stock = stock;
        ms.save();
        return ms;
    }

    public MStatistics update(MStock stock, Stock.Statistics s) {
        // Returns null both for null input and when the stock has no row yet. save treats either
        // case as a cue to insert, and insert again returns null for null input.
        if (s == null) {
            return null;
        }
        MStatistics ms = findByStock(stock);
        if (ms != null) {
            ms.updateFrom(s);
            ms.save();
        }
        return ms;
    }

    public MStatistics save(MStock stock, Stock.Statistics s) {
        if (s == null) {
            return null;
        }
        MStatistics ms = update(stock, s);
        if (ms == null) {
            return insert(stock, s);
        }
        return ms;
    }

    public MStatistics findByStock(MStock stock) {
        return findByStockId(stock.getId());
    }

    public MStatistics findByStockId(long stockId) {
        return new Select().from(MStatistics.class).where("_stock=?", stockId).executeSingle();
    }
}
