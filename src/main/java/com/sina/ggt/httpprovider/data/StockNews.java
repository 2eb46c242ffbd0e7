/*
 * Public-field news record; getTitle is its only accessor, and the other fields are read directly.
 */
package com.sina.ggt.httpprovider.data;

/**
 * A news article of a stock or subject: title, source, times (milliseconds; sortTimestamp is the
 * paging cursor) and its link and picture.
 */
public class StockNews {
    public String newsId;
    public String newsType;
    public String title;
    public String source;
    public long publishTime;
    public long showTime;
    public long sortTimestamp;
    public AttributeBean attribute;

    public String getTitle() {
        return title;
    }

    /**
     * Nested holder of the article's link and picture url, reached through attribute.
     */
    public static class AttributeBean {
        public String url;
        public String imageUrl;
    }
}
