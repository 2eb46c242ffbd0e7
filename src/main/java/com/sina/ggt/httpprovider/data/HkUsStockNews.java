/*
 * News entry with source, title, url, id and a long order value that is used as given.
 */
package com.sina.ggt.httpprovider.data;

public class HkUsStockNews {
    public String source;
    public String title;
    public String url;
    public long order;
    public String id;
    public String p_url; //PC部网页链接
}
