/*
 * Quote identity with a Hong Kong exchange check.
 */
package com.sina.ggt.httpprovider.data;

public class StockQuotation {

    /**
     * name : 上证金融地产
     * symbol : 000032
     * exchange : XSHG
     * market : sh
     */

    public String name;
    public String symbol;
    public String exchange;
    public String market;

    /**
     * Case-insensitive match on HK, HKEX or HKSE. For example, hkex gives true, while XSHG and
     * null give false.
     */
    public boolean isHkExchange() {
        return "HK".equalsIgnoreCase(exchange) ||
                "HKEX".equalsIgnoreCase(exchange) ||
                "HKSE".equalsIgnoreCase(exchange);
    }
}
