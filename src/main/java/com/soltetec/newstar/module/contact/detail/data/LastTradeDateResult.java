/*
 * Holds a trading date, returned by getTradingDate, and a list of kline trading days.
 */
package com.soltetec.newstar.module.contact.detail.data;

import java.util.List;

public class LastTradeDateResult {
    public long data;
    public List<Kline> KlineData;

    public long getTradingDate() {
        return data;
    }

    public static class Kline {
        public long TradingDay;
    }
}
