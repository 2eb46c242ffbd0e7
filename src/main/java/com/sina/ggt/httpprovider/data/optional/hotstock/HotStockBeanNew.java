/*
 * Holds the same stock data as HotStockBean, under the shorter field names name, market and code.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock;

/** One hot stock of HotStockNew: its ei code, exchange, name, market and code. */
public class HotStockBeanNew {
    public String eicode;
    public String exchange;
    public String name;
    public String market;
    public String code;
}
