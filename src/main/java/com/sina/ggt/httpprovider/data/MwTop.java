/*
 * Market-watch flash item whose fields are all Strings, including pubtime, titile, stocks and
 * sentimental.
 */
package com.sina.ggt.httpprovider.data;

/**
 * Mw = Market watch = 盯盘快讯
 */
public class MwTop {

    public String pubtime;
    public String titile;
    public String stocks;
    public String url;
    public String sentimental;

}
