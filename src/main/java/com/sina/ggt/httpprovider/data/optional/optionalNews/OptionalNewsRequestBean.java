/*
 * Paged news request filtered by stocks and by an array of type codes.
 */
package com.sina.ggt.httpprovider.data.optional.optionalNews;

public class OptionalNewsRequestBean {
    public OptionalNewsStockBean[] stocks;
    //是：1为新闻；2为公告；3为研报
    public int[] types;
    public int pageNo;
    public int pageSize;
}
