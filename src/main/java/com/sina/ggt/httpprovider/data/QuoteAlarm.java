/*
 * Models a quote alarm and its stocks, caching their symbols in one joined string for quick
 * membership checks.
 */
package com.sina.ggt.httpprovider.data;

import android.text.TextUtils;

import com.lorneza.data.Stock;

import java.util.List;

/**
 * 盘口异动
 */
public class QuoteAlarm {


    public long AlarmTime;
    public String MarketID;
    public String RuleId;
    public String RuleSubType;
    public String InstrumentName;

    public List<AlarmStock> Stocks;

    public String stockFlag;//symbol&symbol&...

    public boolean isSelected;

    /**
     * Returns false until setStockFlag has filled stockFlag; after that it is a plain text search
     * of the joined symbols.
     */
    public boolean isStockIn(Stock stock) {
        if (stockFlag == null) {
            return false;
        }
        return stockFlag.contains(stock.symbol);
    }

    /**
     * Builds stockFlag only once: a non-empty value returns early, so later calls keep the first
     * result. Symbols A and B give A&B&.
     */
    public void setStockFlag() {
        if (!TextUtils.isEmpty(stockFlag)) {
            return;
        }
        if (stockFlag == null) {
            stockFlag = "";
        }
        for (int i = 0; i < Stocks.size(); i++) {
            stockFlag += Stocks.get(i).Symbol + "&";
        }
    }

    public static class AlarmStock implements Comparable<AlarmStock> {
        public String Exchange;
        public String Market;
        public String Name;
        public double PriceLimit;
        public String Symbol;

        /**
         * Sorts higher PriceLimit first: 5.0 against 3.0 returns -1, and equal limits return 0.
         */
        @Override
        public int compareTo(AlarmStock alarmStock) {
            if (PriceLimit > alarmStock.PriceLimit) {
                return -1;
            } else if (PriceLimit < alarmStock.PriceLimit) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
