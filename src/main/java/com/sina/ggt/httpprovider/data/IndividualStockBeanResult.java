/*
 * Wraps a list of alert entries, each of which can be turned into a Stock.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

import java.util.List;

public class IndividualStockBeanResult {

    public List<IndividualStockBean> data;

    public static class IndividualStockBean {

        public String Name;  //股票名称
        public String Market; //市场（sz，sh）
        public String Symbol; //股票代码
        public String Result; //结果
        public long Alarmtime; //时间
        public String RuleType; //类型（zt，dt，swing）

        /**
         * Builds a new Stock on every call. Market sh maps to exchange SHA and sz to SZA, ignoring
         * case, while any other value or null leaves exchange unset. For example, Market Sz gives
         * SZA.
         */
        public Stock getStock() {
            Stock stock = new Stock();
            stock.symbol = Symbol;
            stock.name = Name;
            stock.market = Market;
            if ("sh".equalsIgnoreCase(Market)) {
                stock.exchange = "SHA";
            }
            if ("sz".equalsIgnoreCase(Market)) {

                stock.exchange = "SZA";
            }
            return stock;
        }
    }

}
