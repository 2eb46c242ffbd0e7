/*
 * Search categories, each pairing a numeric code with the filter string sent to the search API.
 * SUMMARY joins the three single-type filters.
 */
package com.soltetec.newstar.module.search;

public enum SearchType {
    SUMMARY(0,"stock,plate,news")/*综合*/,
    STOCK(1,"stock")/*证券*/,
    BK(2,"plate")/*板块*/,
    NEWS(3,"news")/*新闻*/;

    public int code;
    public String filter;

    SearchType(int code, String filter){
        this.code = code;
        this.filter = filter;
    }

}
