/*
 * Upserts stock rows keyed by market and symbol. update finds an existing row and overwrites its
 * fields, and save inserts a new row only when update finds none. save returns the saved row with
 * its id, which the other DAOs need as the parent key.
 */
package com.lorneza.db.dao;

import com.activeandroid.query.Select;
import com.lorneza.data.Stock;
import com.lorneza.db.model.MStock;

/**
 * <p/>
 * Stock data access object
 *
 */
public class StockDao {

    public MStock insert(Stock stock) {
        if (stock == null) {
            return null;
        }
        //插入股票数据
        MStock ms = MStock.fromStock(stock);
        ms.save();
        return ms;
    }

    public MStock update(Stock stock) {
        if (stock == null) {
            return null;
        }
        MStock ms = findByMarketAndSymbol(stock.market, stock.symbol);
        if (ms != null) {
            ms.updateFrom(stock);
            ms.save();
        }
        return ms;
    }

    public MStock save(Stock stock) {
        MStock ms = update(stock);
        if (ms == null) {
            ms = insert(stock);
        }
        return ms;
    }

    public MStock findByMarketAndSymbol(String market, String symbol) {
        // The two conditions are combined with AND, and executeSingle yields the first match or
        // null.
        return new Select().from(MStock.class).where(" _market=?", market).and(" _symbol=?", symbol).executeSingle();
    }

}
