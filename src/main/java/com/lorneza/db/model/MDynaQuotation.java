/*
 * Persists one quotation snapshot per stock as an ActiveAndroid row in tab_fd_dyna_quotation and
 * converts it to and from the in-memory DynaQuotation. fromDynaQuotation builds a new unsaved row,
 * updateFrom overwrites an existing row in place, and toDynaQuotation reads a row back; all three
 * copy the same fourteen value fields one to one. None of them copies the stock link, so a caller
 * must set it and call save() before MStock.getDynaQuotation can find the row.
 */
package com.lorneza.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorneza.data.DynaQuotation;

@Table(name = "tab_fd_dyna_quotation")
public class MDynaQuotation extends Model {
    @Column(name = "_trading_day")
    public long tradingDay; // 交易日
    @Column(name = "_time")
    public long time; // 交易所时间
    @Column(name = "_highest_price")
    public double highestPrice; // 最高价
    @Column(name = "_lowest_price")
    public double lowestPrice; // 最低价
    @Column(name = "_last_price")
    public double lastPrice; // 现价
    @Column(name = "_volume")
    public long volume; // 总成交量
    @Column(name = "_amount")
    public double amount; // 总成交额
    @Column(name = "_tick_count")
    public long tickCount;
    @Column(name = "_avg")
    public double avg;
    @Column(name = "_wk52_high")
    public double wk52High;
    @Column(name = "_wk52_low")
    public double wk52Low;
    @Column(name = "_pe_ratio")
    public double peRatio;
    @Column(name = "_shares_out")
    public double sharesOut;
    @Column(name = "_shares_out_total_float")
    public double sharesOutTotalFloat;
    /**
     * Stored as a reference to the owning MStock row; MStock finds quotations by this column, so a
     * row left with a null stock belongs to no stock.
     */
    @Column(name = "_stock")
    public MStock stock;

    /**
     * Returns a fresh row with no id and no stock, and nothing is written until save() is called.
     * A null argument throws NullPointerException on the first field read.
     */
    public static MDynaQuotation fromDynaQuotation(DynaQuotation dynaQuotation) {
        MDynaQuotation quotation = new MDynaQuotation();
        quotation.tradingDay = dynaQuotation.tradingDay;
        quotation.time = dynaQuotation.time;
        quotation.highestPrice = dynaQuotation.highestPrice;
        quotation.lowestPrice = dynaQuotation.lowestPrice;
        quotation.lastPrice = dynaQuotation.lastPrice;
        quotation.volume = dynaQuotation.volume;
        quotation.amount = dynaQuotation.amount;
        quotation.tickCount = dynaQuotation.tickCount;
        quotation.avg = dynaQuotation.avg;
        quotation.wk52High = dynaQuotation.wk52High;
        quotation.wk52Low = dynaQuotation.wk52Low;
        quotation.peRatio = dynaQuotation.peRatio;
        quotation.sharesOut = dynaQuotation.sharesOut;
        quotation.sharesOutTotalFloat = dynaQuotation.sharesOutTotalFloat;
        return quotation;
    }

    /**
     * Builds a new DynaQuotation on each call, so changes to the result never reach this row; the
     * stock link is not carried over.
     */
    public DynaQuotation toDynaQuotation() {
        DynaQuotation dynaQuotation = new DynaQuotation();
        dynaQuotation.tradingDay = tradingDay;
        dynaQuotation.time = time;
        dynaQuotation.highestPrice = highestPrice;
        dynaQuotation.lowestPrice = lowestPrice;
        dynaQuotation.lastPrice = lastPrice;
        dynaQuotation.volume = volume;
        dynaQuotation.amount = amount;
        dynaQuotation.tickCount = tickCount;
        dynaQuotation.avg = avg;
        dynaQuotation.wk52High = wk52High;
        dynaQuotation.wk52Low = wk52Low;
        dynaQuotation.peRatio = peRatio;
        dynaQuotation.sharesOut = sharesOut;
        dynaQuotation.sharesOutTotalFloat = sharesOutTotalFloat;
        return dynaQuotation;
    }

    /**
     * Null input is a no-op. The id and stock link stay untouched, so a save() afterwards updates
     * the same row instead of inserting a new one.
     */
    public void updateFrom(DynaQuotation dynaQuotation) {
        if (dynaQuotation == null)
            return;
        tradingDay = dynaQuotation.tradingDay;
        time = dynaQuotation.time;
        highestPrice = dynaQuotation.highestPrice;
        lowestPrice = dynaQuotation.lowestPrice;
        lastPrice = dynaQuotation.lastPrice;
        volume = dynaQuotation.volume;
        amount = dynaQuotation.amount;
        tickCount = dynaQuotation.tickCount;
        avg = dynaQuotation.avg;
        wk52High = dynaQuotation.wk52High;
        wk52Low = dynaQuotation.wk52Low;
        peRatio = dynaQuotation.peRatio;
        sharesOut = dynaQuotation.sharesOut;
        sharesOutTotalFloat = dynaQuotation.sharesOutTotalFloat;
    }
}
