/*
 * Stores the basic identity of a stock (names, symbol, exchange, market, status, level and loan
 * terms) in tab_fd_stock. It is the parent of the MStatistics, MStatic and MDynaQuotation rows
 * that point back to it through their _stock column. Conversions to and from Stock flatten the
 * optional icon into the level, loanPercent and loanRate columns and rebuild it on the way back.
 */
package com.lorneza.db.model;

import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorneza.data.Stock;

import java.util.List;

@Table(name = "tab_fd_stock")
public class MStock extends Model {
    @Column(name = "_name")
    public String name;
    @Column(name = "_enName")
    public String enName;
    @Column(name = "_symbol")
    public String symbol;
    @Column(name = "_exchange")
    public String exchange;
    @Column(name = "_market")
    public String market;
    @Column(name = "_ei")
    public String ei;
    @Column(name = "_status")
    public int status;
    @Column(name = "_level")
    public String level;
    @Column(name = "_loan_percent")
    public String loanPercent;
    @Column(name = "_loan_rate")
    public String loanRate;

    /**
     * getMany queries the child table for rows whose _stock equals this row's id, so it finds
     * nothing until this stock has been saved. With several matches only the first is used, and an
     * empty result gives null; the two getters below work the same way.
     */
    public MStatistics getStatistics() {
        List<MStatistics> statisticsList = getMany(MStatistics.class, "_stock");
        return statisticsList == null || statisticsList.isEmpty() ? null : statisticsList.get(0);
    }

    public MStatic getStatic() {
        List<MStatic> statics = getMany(MStatic.class, "_stock");
        return statics == null || statics.isEmpty() ? null : statics.get(0);
    }

    public MDynaQuotation getDynaQuotation() {
        List<MDynaQuotation> dynaQuotations = getMany(MDynaQuotation.class, "_stock");
        return dynaQuotations == null || dynaQuotations.isEmpty() ? null : dynaQuotations.get(0);
    }

    public static MStock fromStock(Stock stock) {
        MStock mStock = new MStock();
        mStock.name = stock.name;
        mStock.enName = stock.enName;
        mStock.symbol = stock.symbol;
        mStock.exchange = stock.exchange;
        mStock.market = stock.market;
        mStock.ei = stock.ei;
        mStock.status = stock.status;
        mStock.level = stock.level;

        // When an icon is present, its level replaces the stock's own level written just above, so
        // icon.level wins.
        if (null != stock.icon) {
            mStock.loanPercent = stock.icon.loanPercent;
            mStock.level = stock.icon.level;
            mStock.loanRate = stock.icon.loanRate;
        }

        return mStock;
    }

    public Stock toStock() {
        Stock stock = new Stock();
        stock.name = name;
        stock.enName = enName;
        stock.symbol = symbol;
        stock.exchange = exchange;
        stock.market = market;
        stock.ei = ei;
        stock.status = status;
        stock.level = level;
        // The icon is rebuilt only when loanPercent is non-empty. A stock saved with an icon whose
        // loanPercent is "" or null comes back with no icon, and a rebuilt icon shares the single
        // stored level.
        if (!TextUtils.isEmpty(loanPercent)) {
            Stock.Icon icon = new Stock.Icon();
            icon.level = level;
            icon.loanPercent = loanPercent;
            icon.loanRate = loanRate;
            stock.icon = icon;
        }
        return stock;
    }

    public void updateFrom(Stock stock) {
        if (stock == null)
            return;
        name = stock.name;
        enName = stock.enName;
        symbol = stock.symbol;
        exchange = stock.exchange;
        market = stock.market;
        ei = stock.ei;
        status = stock.status;
        level = stock.level;
        // Without an icon, the previous loanPercent and loanRate are kept rather than cleared,
        // while level is still overwritten from stock.level.
        if (null != stock.icon) {
            loanPercent = stock.icon.loanPercent;
            loanRate = stock.icon.loanRate;
            level = stock.icon.level;
        }
    }
}
