/*
 * getTradingDate returns the top-level data value; each KlineData entry carries its own
 * TradingDay, which that getter does not read.
 */
package com.sina.ggt.httpprovider.data;

import java.util.List;

public class LastTradeDateResult {

    public long data;
    public List<Kline> KlineData;

   public long  getTradingDate(){
       return data;
   }

    public static class Kline {
        public long TradingDay;
    }
}
