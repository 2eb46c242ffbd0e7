/*
 * Reads and writes the dynamic quotation row linked to a stock. save acts as an upsert: update
 * finds the row by the stock's id and overwrites it, and only when none exists does insert create
 * a row that points at the stock. A null quotation is ignored and yields null.
 */
package com.lorneza.db.dao;

import com.activeandroid.query.Select;
import com.lorneza.data.DynaQuotation;
import com.lorneza.db.model.MDynaQuotation;
import com.lorneza.db.model.MStock;

/**
 * <p/>
 * Dynamic quotation data access object
 *
 */
public class DynaQuotationDao {

    public MDynaQuotation insert(MStock stock, DynaQuotation d) {
        if (d == null) {
            return null;
        }
        MDynaQuotation mdq = MDynaQuotation.fromDynaQuotation(d);
        mdq.stock = stock;
        mdq.save();
        return mdq;
    }

    public MDynaQuotation update(MStock stock, DynaQuotation d) {
        if (d == null) {
            return null;
        }
        MDynaQuotation mdq = findByStock(stock);
        if (mdq != null) {
            mdq.updateFrom(d);
            mdq.save();
        }
        return mdq;
    }

    public MDynaQuotation save(MStock stock, DynaQuotation d) {
        if (d == null) {
            return null;
        }
        MDynaQuotation mdq = update(stock, d);
        if (mdq == null) {
            return insert(stock, d);
        }
        return mdq;
    }

    /**
     * The stock must already be saved, because its id is the lookup key.
     */
    public MDynaQuotation findByStock(MStock stock) {
        return findByStockId(stock.getId());
    }

    public MDynaQuotation findByStockId(long stockId) {
        // executeSingle returns the first row whose _stock column matches, or null when there is
        // none.
        return new Select().from(MDynaQuotation.class).where("_stock=?", stockId).executeSingle();
    }
}
