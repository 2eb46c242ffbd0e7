/*
 * Wraps a response: a numeric code, a message string and an AIExamineInfo payload in data.
 */
package com.sina.ggt.httpprovider.data.quote.select;

public class StarStockResult {

    /**
     * code : 1
     * msg : 响应成功
     * data : {"thType":"N2","siteCode":"std_site_08","sessionCount":9.852465E7,"ratio":100}
     */

    public int code;
    public String msg;
    public AIExamineInfo data;
}
