/*
 * Upserts the static-data row that belongs to a stock. save tries update, which finds the row by
 * the stock's id and overwrites it, and falls back to insert when no row exists.
 */
package com.lorneza.db.dao;

import com.activeandroid.query.Select;
import com.lorneza.data.Stock;
import com.lorneza.db.model.MStatic;
import com.lorneza.db.model.MStock;

/**
 * <p/>
 * Static data access object
 *
 */
public class StaticDao {
    public MStatic insert(MStock stock, Stock.Static s) {
        if (s == null) {
            return null;
        }
        MStatic ms = MStatic.fromStatic(s);
        ms.stock = stock;
        ms.save();
        return ms;
    }

    public MStatic update(MStock stock, Stock.Static s) {
        MStatic ms = findByStock(stock);
        if (ms != null) {
            ms.updateFrom(s);
            ms.save();
        }
        return ms;
    }

    public MStatic save(MStock stock, Stock.Static s) {
        MStatic ms = update(stock, s);
        if (ms == null) {
            return insert(stock, s);
        }
        return ms;
    }

    public MStatic findByStock(MStock stock) {
        return findByStockId(stock.getId());
    }

    public MStatic findByStockId(long stockId) {
        // Matches rows by the _stock column, which holds the parent id, so the stock must already
        // have been saved.
        return new Select().from(MStatic.class).where("_stock=?", stockId).executeSingle();
    }
}
