/*
 * Plain record of five string fields with no behaviour, one entry of HotStockData.
 */
package com.sina.ggt.httpprovider.data.optional.hotstock;

/** One hot stock: its code, name, market, symbol and exchange. */
public class HotStockBean {
    public String eicode;
    public String securityName;
    public String securityMarket;
    public String securityNo;
    public String exchange;
}
