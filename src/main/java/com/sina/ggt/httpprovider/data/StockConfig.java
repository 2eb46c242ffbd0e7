/*
 * Configured stock list taken from the payload key stock_config, together with a count. Each
 * ConfigStock carries a market, a symbol and descriptive strings, and getMarketCode joins market
 * and symbol into one key.
 */
package com.sina.ggt.httpprovider.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockConfig {
    /**
     * stock_config : [{"id":"1","name":"上证指数","ei":1,"exchange":"XSHG","market":"sh","symbol":"000001","type":"0","level":"1","mark":"usr"},{"id":"2","name":"深证成指","ei":14,"exchange":"XSHE","market":"sz","symbol":"399001","type":"0","level":"1","mark":"usr"},{"id":"3","name":"恒生指数","ei":0,"exchange":"HKEX","market":"hk","symbol":"HSI","type":"0","level":"1","mark":"usr"},{"id":"4","name":"沪港通上证880","ei":0,"exchange":"XSHG","market":"sh","symbol":"000160","type":"0","level":"1","mark":"usr"},{"id":"5","name":"创业板","ei":6,"exchange":"XSHE","market":"sz","symbol":"399006","type":"0","level":"1","mark":"usr"},{"id":"6","name":"比特币","ei":0,"exchange":"FX","market":"fx","symbol":"sbtcusd","type":"0","level":"1","mark":"usr"}]
     * count : 6
     */


    public int count;
    /**
     * The payload key is stock_config, mapped to this field by its SerializedName.
     */
    @SerializedName("stock_config")
    public List<ConfigStock> stockConfig;

    /**
     * One configured instrument. The sample rows show market as a short lowercase prefix such as
     * sh, sz, hk or fx, and symbol as the code within that market.
     */
    public static class ConfigStock {
        /**
         * id : 1
         * name : 上证指数
         * ei : 1
         * exchange : XSHG
         * market : sh
         * symbol : 000001
         * type : 0
         * level : 1
         * mark : usr
         */

        public int id;
        public String name;
        public String ei;
        public String exchange;
        public String market;
        public String symbol;
        public String type;
        public String level;
        public String mark;

        /**
         * Concatenates market then symbol with no separator. For example, market sh and symbol
         * 000001 give sh000001, and market sz with symbol 399006 gives sz399006.
         */
        public String getMarketCode() {
            String s = market + symbol;
            if(s == null){
                s = "";
            }
            return s;
        }
    }
}
